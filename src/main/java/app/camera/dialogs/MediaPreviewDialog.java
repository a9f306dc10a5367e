/*
 * Shows a captured file full screen, with actions to use it, view its info or delete it.
 * onCreateDialog styles the toolbar white over a blurred header. Images show a placeholder while
 * PreviewBitmapLoader decodes them on a background thread; videos show a thumbnail and a play icon
 * handled by VideoPlayClickListener. A tap on the media calls ToggleControlsListener to hide or
 * show the header and footer. The three footer buttons share onClick. Use passes the path to
 * MediaUseCallback and closes; delete runs only after confirmation in an ActionSheet.
 */
package app.camera.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.Strings;
import app.res.ids.ViewIds;
import app.dialog.ActionSheet;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import androidx.fragment.app.DialogFragment;
import app.settings.AppSettings;

import com.desasdk.media.views.PinchImageView;

import java.io.File;

public class MediaPreviewDialog extends DialogFragment implements View.OnClickListener {

    /**
     * file and listener come from the constructor. The helper listeners read file, activity,
     * imageView, header and footer directly.
     */
    public File file;
    public MediaUseCallback listener;

    public Activity activity;
    public Dialog dialog;

    public PinchImageView imageView;
    public View header;
    public View footer;

    public MediaPreviewDialog(File file, MediaUseCallback listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_confirm_use_media);
        dialog.show();

        // Kept as fields so ToggleControlsListener can fade both bars.
        header = dialog.findViewById(ViewIds.header);
        footer = dialog.findViewById(ViewIds.footer);

        imageView = (PinchImageView) dialog.findViewById(ViewIds.iv);

        LayoutUtils.setupTitledToolbar(activity, dialog.findViewById(ViewIds.header), DrawableIds.ic_back, new PreviewCloseListener(this), file.getName());
        header.setBackgroundColor(AppUtils.getColor(activity, ColorIds.crystalBlur));
        ((ImageView) dialog.findViewById(ViewIds.ivLeft)).setColorFilter(AppUtils.getColor(activity, ColorRes.white), PorterDuff.Mode.SRC_IN);
        ((TextView) dialog.findViewById(ViewIds.tvTitle)).setTextColor(Color.WHITE);

        //load media into image view
        if (AppUtils.getMimeType(file).startsWith("image")) {
            //image
            imageView.setImageResource(DrawableIds.ic_xxl_clock_gray_padding_20);
            //load bitmap in background
            new Thread(new PreviewBitmapLoader(this)).start();
        } else {
            //video
            dialog.findViewById(ViewIds.ivPlay).setVisibility(View.VISIBLE);
            // Files whose MIME type does not start with "image" end up here. They get a thumbnail
            // keyed by their path instead of a background decode.
            AppUtils.loadVideoThumb(activity, AppUtils.thumbKey(file.getPath()), file.getPath(), imageView, false);
            // The play icon plays the video; a tap on the image toggles the controls.
            dialog.findViewById(ViewIds.ivPlay).setOnClickListener(new VideoPlayClickListener(this));
        }

        // Set in both branches, so images and videos both toggle the controls.
        imageView.setOnClickListener(new ToggleControlsListener(this));
        // These three buttons all route to this.onClick, which tells them apart by view id.
        dialog.findViewById(ViewIds.layoutUse).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutInfo).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutDelete).setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);
        if (v.getId() == ViewIds.layoutUse) {
            listener.onMediaUsed(file.getPath());
            dismiss();
        }
        else if (v.getId() == ViewIds.layoutInfo) {
            // Info shows the file details and leaves the preview open.
            AppUtils.showFileInfo(activity, file);
        }
        else if (v.getId() == ViewIds.layoutDelete) {
            // Nothing is deleted until the sheet's OK button is pressed. Without that press the
            // file and the preview stay as they are.
            final ActionSheet sheet = new ActionSheet(activity);
            sheet.addHeader(activity.getString(Strings.confirmDeleteItem));
            sheet.addOkButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the file is deleted and the deletion reported, the preview closes
                    // because it no longer has a file to show.
                    AppUtils.deleteFile(file);
                    AppUtils.notifyFileDeleted(activity, file);
                    dismiss();
                }
            });
            sheet.show();
        }
    }

    @Override
    public void onStart() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onStart();
    }

    public interface MediaUseCallback {
        /**
         * Receives file.getPath(), the path exactly as the File holds it.
         */
        public void onMediaUsed(String path);
    }
}
