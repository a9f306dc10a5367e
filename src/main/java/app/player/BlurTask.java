/*
 * Decodes the fragment's media file into a bitmap on a worker thread, then on the UI thread blurs
 * it with RenderScript and shows it in the given image view. It reads the fragment's activity and
 * path, and the image view stays hidden when no bitmap comes back.
 */
package app.player;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;

import app.ui.AppUtils;

public class BlurTask implements Runnable
{
    public final VideoDialogFragment fragment;
    public final ImageView imageView;

    public BlurTask(VideoDialogFragment fragment, ImageView imageView)
    {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void run()
    {
        // This decode runs on the worker thread that the fragment starts, so only the blur and the
        // view update go to the UI thread.
        final Bitmap source = AppUtils.loadBitmap(fragment.activity, fragment.path);

        fragment.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Audio without embedded art keeps the plain background.
                if (source == null) return;
                imageView.setVisibility(View.VISIBLE);

                // The output bitmap matches the source in size and density, in the
                // four-bytes-per-pixel format that the U8_4 element describes.
                final Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                output.setDensity(source.getDensity());

                final RenderScript renderScript = RenderScript.create(fragment.activity);
                final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

                final Allocation inAllocation = Allocation.createFromBitmap(renderScript, source);
                final Allocation outAllocation = Allocation.createFromBitmap(renderScript, output);

                // The radius is in pixels, so the blur is light.
                blurScript.setRadius(2);
                blurScript.setInput(inAllocation);
                blurScript.forEach(outAllocation);
                // forEach writes only into the allocation, so the result has to be copied back
                // into the bitmap before it can be shown.
                outAllocation.copyTo(output);

                // The context is destroyed once the pixels are copied out.
                renderScript.destroy();

                imageView.setImageBitmap(output);
            }
        });
    }
}
