package app.image;

import android.content.Context;
import android.widget.ImageView;

import app.res2.DrawableRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

// Helpers to load an image file into an ImageView with optional placeholder and
// error drawables.
public class ImageLoader
{
    // Loads an image file into an ImageView, with a clock placeholder and a broken link
    // error drawable when isVideoPlaceholder is set.
    public static void loadImage( Context context, File imageFile, ImageView targetView, boolean isVideoPlaceholder )
    {
        RequestCreator request;

        if (isVideoPlaceholder)
        {
            request = Picasso.with(context).load(imageFile);
            request.placeholder(DrawableRes.ic_xxl_clock_gray_padding_20);
            request.error(DrawableRes.ic_xxl_link_broken_gray_padding_20);
        }
        else
        {
            request = Picasso.with(context).load(imageFile);
        }

        // Shared final step for both branches: the request is built first, and only this call and
        // the next one run it, so any option set on the request must come before them.
        request.tag(context);

        request.into(targetView, null);
    }

    // Loads an image file into an ImageView and always sets placeholder and error drawables:
    // the clock and broken link icons when isVideoPlaceholder is set, otherwise a single pixel.
    public static void loadImageWithFallback( Context context, File imageFile, ImageView targetView, boolean isVideoPlaceholder )
    {
        RequestCreator request;
        int fallbackDrawable;

        if (isVideoPlaceholder)
        {
            request = Picasso.with(context).load(imageFile);
            request.placeholder(DrawableRes.ic_xxl_clock_gray_padding_20);

            fallbackDrawable = DrawableRes.ic_xxl_link_broken_gray_padding_20;
        }
        else
        {
            request = Picasso.with(context).load(imageFile);
            request.placeholder(DrawableRes.one_pixel);

            fallbackDrawable = DrawableRes.one_pixel;
        }

        // Both branches pass through here, so this version always sets an error drawable as well
        // as a placeholder.
        request.error(fallbackDrawable);

        request.fit();
        request.centerCrop();

        request.tag(context);

        request.into(targetView, null);
    }
}
