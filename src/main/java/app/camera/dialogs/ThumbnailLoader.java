/*
 * Runs on the UI thread once a recording has ended, and first passes the video file to
 * AppUtils.scanFile. Without a recordListener on the effect dialog, it shows a thumbnail of the
 * video that opens a VideoDialogFragment when tapped and fades out after one second. With a
 * recordListener, it opens MediaPreviewDialog instead. The file goes to that listener only when
 * the user picks use, and then the effect dialog is dismissed.
 */
package app.camera.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import app.res.ids.AnimIds;
import app.player.VideoDialogFragment;
import app.ui.AppUtils;
import app.settings.AppSettings;

import java.io.File;

public class ThumbnailLoader implements Runnable {
    public final RecordCallback holder;

    public ThumbnailLoader(RecordCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AppUtils.scanFile(holder.owner.activity, new File(holder.owner.videoPath));

        // A null recordListener selects the in-place thumbnail; otherwise the user confirms in a
        // preview.
        if (holder.owner.recordListener == null) {
            Bitmap bitmap = AppUtils.createVideoThumbnail(holder.owner.activity, holder.owner.videoPath);
            holder.owner.thumbnailView.setVisibility(View.VISIBLE);
            holder.owner.thumbnailView.setImageBitmap(bitmap);
            holder.owner.thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AppUtils.canShowDialog is checked with the class simple name, which is also
                    // the tag passed to show.
                    if (AppUtils.canShowDialog(holder.owner.getFragmentManager(), VideoDialogFragment.class.getSimpleName())) {
                        new VideoDialogFragment(holder.owner.videoPath).show(holder.owner.getFragmentManager(), VideoDialogFragment.class.getSimpleName());
                    }
                }
            });

            // new Handler() uses the current thread's looper, which is the UI thread here. After
            // 1000 ms the done animation starts and the thumbnail is hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppSettings.startAnimation(holder.owner.activity, holder.owner.thumbnailView, com.pelvitec.imageplace.R.anim.take_picture_done);
                    holder.owner.thumbnailView.setVisibility(View.GONE);
                }
            }, 1000);
        } else {
            //open media preview dialog
            if (AppUtils.canShowDialog(holder.owner.getFragmentManager(), MediaPreviewDialog.class.getSimpleName())) {
                // The preview dismisses itself after calling onMediaUsed. The callback below then
                // closes the effect dialog too.
                MediaPreviewDialog dialog = new MediaPreviewDialog(new File(holder.owner.videoPath), new MediaPreviewDialog.MediaUseCallback() {
                    @Override
                    public void onMediaUsed(String path) {
                        // recordListener is checked again at tap time because the preview may be
                        // used long after it opened.
                        if (holder.owner.recordListener != null) {
                            holder.owner.recordListener.onRecordFinished(new File(holder.owner.videoPath));
                            holder.owner.dismiss();
                        }
                    }
                });
                dialog.show(holder.owner.getFragmentManager(), MediaPreviewDialog.class.getSimpleName());
            }
        }
    }
}
