package app.player;

import android.view.View;
import android.widget.AdapterView;

import app.callback.FileCallback;
import app.dialog.InputSheet;
import app.res2.StringIds;
import app.ui.AppUtils;
import app.util.StringAndParcelUtils;

import app.settings.AppSettings;

import java.io.File;

public class SaveOptionClickListener implements AdapterView.OnItemClickListener
{
    final public SaveFileDialog dialog;

    public SaveOptionClickListener( SaveFileDialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View view, final int position, long id )
    {
        // First item: let the user pick the folder to save into
        if (position == 0)
        {
            // Only show the picker if it is not already shown
            if (AppUtils.canShowDialog(dialog.getChildFragmentManager(), FolderPickerFragment.class.getSimpleName()))
            {
                // The position is captured so the callback updates the same list entry that was
                // tapped.
                FileCallback callback = new FileCallback()
                {
                    @Override
                    public void onFile( File file )
                    {
                        // Do not allow the selected folder to contain spaces if allowSpaces is false
                        if (!dialog.allowSpaces && file.getPath().contains(" "))
                        {
                            // Shows an error; the stored location stays as it was.
                            AppUtils.showMessage(dialog.activity, dialog.getString(StringIds.folderNameNotValid));
                        }

                        // Store the chosen save location, and update the item shown
                        else
                        {
                            // The location is saved before the list is refreshed, so the subtitle
                            // matches what was stored.
                            AppUtils.putString(dialog.activity, "savedLocation", file.getPath());
                            dialog.entries.get(position).subtitle = file.getPath();
                            dialog.adapter.notifyDataSetChanged();
                        }
                    }

                };

                FolderPickerFragment picker = new FolderPickerFragment(callback);
                picker.show(dialog.getChildFragmentManager(), FolderPickerFragment.class.getSimpleName());
            }
        }

        // Second item: show a sheet with a text input to set the file name
        else if (position == 1)
        {
            final InputSheet sheet;

            sheet = new InputSheet(dialog.activity);

            sheet.addTitle(dialog.getString(StringIds.fileName));
            sheet.hint = dialog.getString(StringIds.enterFileName);

            // Remove the extension before showing the text field
            sheet.initialText = dialog.savedFileName.replace(StringAndParcelUtils.startBuilder(".")
                    .append(dialog.extension).toString(), "");

            sheet.selectAllText = true;

            // Only dismiss the sheet when the name is accepted
            sheet.dismissOnOk = false;

            // Update the record of the file name if it is valid
            sheet.inputListener = new InputSheet.InputListener()
            {
                @Override
                public void onInput( String string )
                {
                    // Only letters, digits and underscores are allowed in the file name
                    if (!string.matches("[a-zA-Z0-9_]*"))
                    {
                        AppUtils.showMessage(dialog.activity, dialog.getString(StringIds.fileNameInvalid));
                    }

                    // Reject a name that already exists in the save location
                    else if (new File(AppSettings.getSavedLocation(dialog.activity) + File.separator + string +
                            "." + dialog.extension).exists())
                    {
                        AppUtils.showMessage(dialog.activity, dialog.getString(StringIds.fileNameExisted));
                    }

                    // Update the record of the save file name and update the item shown
                    else
                    {
                        // The extension is added back here because it was taken off the initial
                        // text.
                        dialog.savedFileName = string + "." + dialog.extension;
                        dialog.entries.get(position).subtitle = dialog.savedFileName;
                        dialog.adapter.notifyDataSetChanged();

                        // Because dismissOnOk is false, this is the only place the sheet is
                        // closed.
                        sheet.dismiss();
                    }
                }

            };

            sheet.show();
        }
    }
}
