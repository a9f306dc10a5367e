/*
 * Long-press handler for the file browser list that pops up a menu for a file row other than row
 * 0, offering select, open, open with, and info. Select passes the file to the browser fragment's
 * listener and closes the browser. Open sends a VIEW intent with a file URI and the MIME type from
 * AppUtils. Open with lets the user force a broad type, and info shows file details. The long
 * press is reported as handled in every case.
 */
package app.player;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import app.dialog.ActionSheet;
import app.res.FileOpenRes;
import app.res2.StringIds;
import app.ui.AppUtils;

import java.io.File;

public class FileLongClickListener implements AdapterView.OnItemLongClickListener {

    public final FileBrowserFragment fragment;

    public FileLongClickListener(final FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Row 0 and directories get no menu, but the press is still consumed below.
        if (position != 0) {
            final File target = fragment.items.get(position).file;
            if (!target.isDirectory()) {
                PopupMenu popupMenu = new PopupMenu(fragment.activity, v);
                popupMenu.getMenu().add(fragment.getString(StringIds.select));
                popupMenu.getMenu().add(fragment.getString(StringIds.open));
                popupMenu.getMenu().add(fragment.getString(StringIds.openWith));
                popupMenu.getMenu().add(fragment.getString(StringIds.info));
                // The action is chosen by comparing the clicked title with the same localized
                // strings used to build the menu, so the four labels must differ; if two were
                // equal, the earlier branch would always win.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getTitle().equals(fragment.getString(StringIds.select))) {
                            fragment.listener.onFile(target);
                            fragment.dismiss();
                        } else if (item.getTitle().equals(fragment.getString(StringIds.open))) {
                            Activity context = fragment.activity;
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // allow a file:// uri to be handed to another app
                                    try {
                                        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Intent intent = new Intent();
                                // NEW_TASK lets the viewing app start in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.fromFile(target), AppUtils.getMimeType(target));
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                AppUtils.showMessage(context, context.getString(StringIds.cannotOpenFile));
                            }
                        } else if (item.getTitle().equals(fragment.getString(StringIds.openWith))) {
                            Activity context = fragment.activity;
                            final ActionSheet actionSheet = new ActionSheet(context);
                            actionSheet.addHeader(context.getString(StringIds.openWith));
                            // The label array needs at least five entries, and indexes 0 to 4 pair
                            // in order with the text, image, audio, video and APK types, so
                            // reordering the array mislabels the options.
                            String name = context.getResources().getStringArray(FileOpenRes.openFileWith)[0];
                            AppUtils.addOpenWithOption(context, actionSheet, name, target, "text/*");
                            name = context.getResources().getStringArray(FileOpenRes.openFileWith)[1];
                            AppUtils.addOpenWithOption(context, actionSheet, name, target, "image/*");
                            name = context.getResources().getStringArray(FileOpenRes.openFileWith)[2];
                            AppUtils.addOpenWithOption(context, actionSheet, name, target, "audio/*");
                            name = context.getResources().getStringArray(FileOpenRes.openFileWith)[3];
                            AppUtils.addOpenWithOption(context, actionSheet, name, target, "video/*");
                            name = context.getResources().getStringArray(FileOpenRes.openFileWith)[4];
                            AppUtils.addOpenWithOption(context, actionSheet, name, target,
                                    "application/vnd.android.package-archive");
                            actionSheet.show();
                        } else if (item.getTitle().equals(fragment.getString(StringIds.info))) {
                            AppUtils.showFileInfo(fragment.activity, target);
                        }
                        // Every menu click is reported as handled, including a title that matches
                        // none of the branches.
                        return true;
                    }
                });
                popupMenu.show();
            }

        }
        // The long press is consumed, so the list does not also pick the file when it ends.
        return true;
    }
}
