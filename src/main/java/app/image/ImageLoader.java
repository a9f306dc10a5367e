package app.image;

import android.content.Context;
import android.widget.ImageView;

import app.res2.DrawableRes;

import c.e.a.t;
import c.e.a.x;

import java.io.File;

// Helpers to load an image file into an ImageView with optional placeholder and
// error drawables.
public class ImageLoader
{
    // Loads an image file into an ImageView, with a clock placeholder and a broken link
    // error drawable when isVideoPlaceholder is set.
    public static void loadImage( Context context, File imageFile, ImageView targetView, boolean isVideoPlaceholder )
    {
        x request;

        if (isVideoPlaceholder)
        {
            request = t.a(context).a(imageFile);
            request.b(DrawableRes.ic_xxl_clock_gray_padding_20);
            request.a(DrawableRes.ic_xxl_link_broken_gray_padding_20);
        }
        else
        {
            request = t.a(context).a(imageFile);
        }

        // Shared final step for both branches: the request is built first, and only this call and
        // the next one run it, so any option set on the request must come before them.
        request.a(context);

        request.a(targetView, null);
    }

    // Loads an image file into an ImageView and always sets placeholder and error drawables:
    // the clock and broken link icons when isVideoPlaceholder is set, otherwise a single pixel.
    public static void loadImageWithFallback( Context context, File imageFile, ImageView targetView, boolean isVideoPlaceholder )
    {
        x request;
        int fallbackDrawable;

        if (isVideoPlaceholder)
        {
            request = t.a(context).a(imageFile);
            request.b(DrawableRes.ic_xxl_clock_gray_padding_20);

            fallbackDrawable = DrawableRes.ic_xxl_link_broken_gray_padding_20;
        }
        else
        {
            request = t.a(context).a(imageFile);
            request.b(DrawableRes.one_pixel);

            fallbackDrawable = DrawableRes.one_pixel;
        }

        // Both branches pass through here, so this version always sets an error drawable as well
        // as a placeholder.
        request.a(fallbackDrawable);

        request.c_4 = true;
        request.b.e = true;

        request.a(context);

        request.a(targetView, null);
    }
}
