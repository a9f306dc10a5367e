/*
 * Handles taps on the settings list. Row 0 picks the save folder through a FolderPickerFragment,
 * and row 1 picks a file-name pattern from an action sheet. Each choice is written to a preference
 * and copied into the tapped row's subtitle, and then the adapter is refreshed. The row numbers
 * must therefore match the order in which SettingsFragment adds its items.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;
import app.callback.FileCallback;
import app.dialog.ActionSheet;
import app.res2.StringIds;
import app.settings.AppSettings;
import app.ui.AppUtils;

import java.io.File;

public class FolderOptionsItemClickListener implements AdapterView.OnItemClickListener {

    public final SettingsFragment fragment;

    public FolderOptionsItemClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        if (position == 0) {
            // The picker opens only if AppUtils.canShowDialog accepts its tag in the child
            // fragment manager, and it is then shown under that same tag.
            if (AppUtils.canShowDialog(fragment.getChildFragmentManager(), FolderPickerFragment.class.getSimpleName())) {
                FolderPickerFragment folderPickerFragment = new FolderPickerFragment(new FileCallback() {
                    @Override
                    public void onFile(File file) {
                        // When the settings fragment disallows spaces, a chosen path such as one
                        // ending in "My Photos" is refused with a message, and neither the
                        // preference nor the row changes.
                        if (!fragment.allowSpaces && file.getPath().contains(" ")) {
                            AppUtils.showMessage(fragment.activity, fragment.getString(StringIds.folderNameNotValid));
                        } else {
                            AppUtils.putString(fragment.activity, "savedLocation", file.getPath());
                            fragment.settingItems.get(position).subtitle = file.getPath();
                            fragment.settingsAdapter.notifyDataSetChanged();
                        }
                    }
                });
                folderPickerFragment.show(fragment.getChildFragmentManager(), FolderPickerFragment.class.getSimpleName());
            }
        } else if (position == 1) {
            final ActionSheet actionSheet = new ActionSheet(fragment.activity);
            actionSheet.addHeader(fragment.getString(StringIds.fileNameFormat));
            // The third argument is false only for the pattern already stored and true for the
            // other one.
            actionSheet.addButton("yyyyMMdd_kkmmss", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.putString(fragment.activity, "fileNameFormat", "yyyyMMdd_kkmmss");
                    // position is final, so this listener, created now and run later, still
                    // updates the row that opened the sheet.
                    fragment.settingItems.get(position).subtitle = "yyyyMMdd_kkmmss";
                    fragment.settingsAdapter.notifyDataSetChanged();
                }
            }, !AppSettings.getFileNameFormat(fragment.activity).equals("yyyyMMdd_kkmmss"));
            actionSheet.addButton("ddMMyyyy_kkmmss", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.putString(fragment.activity, "fileNameFormat", "ddMMyyyy_kkmmss");
                    fragment.settingItems.get(position).subtitle = "ddMMyyyy_kkmmss";
                    fragment.settingsAdapter.notifyDataSetChanged();
                }
            }, !AppSettings.getFileNameFormat(fragment.activity).equals("ddMMyyyy_kkmmss"));
            actionSheet.show();
        }
    }
}
