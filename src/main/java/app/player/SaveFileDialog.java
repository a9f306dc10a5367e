package app.player;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.marker.MediaListener;
import app.menu.adapter.MenuAdapter;
import app.sheet.model.SheetItemState;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.AppUtils;
import app.ui.LayoutUtils;

import app.settings.AppSettings;

import java.io.File;
import java.util.ArrayList;

public class SaveFileDialog extends DialogFragment
{
    public Dialog dialog;

    public ListView listView;

    public Activity activity;
    public Button saveButton;
    public MenuAdapter adapter;

    // The file extension for the output file
    public String extension;

    // The file name the output is saved under
    public String savedFileName;

    // The list of options shown in the dialog
    public ArrayList<SheetItemState> entries = new ArrayList<SheetItemState>();

    // Whether the chosen folder's path may contain spaces
    public boolean allowSpaces = true;

    // Target that performs the save when confirmed
    public MediaListener captureTarget;

    public SaveFileDialog( String extension, MediaListener captureTarget )
    {
        this.extension = extension;

        this.captureTarget = captureTarget;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        // Stores the host activity, which the click listeners later use through this dialog.
        dialog = AppUtils.createDialog(activity = getActivity());
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.setContentView(LayoutIds.dialog_confirm_save_file);
        dialog.show();

        // Populate the references to the views in the layout
        listView = dialog.findViewById(ViewIds.lv);
        saveButton = dialog.findViewById(ViewIds.btSave);

        // Set up the header with the back button
        LayoutUtils.setupTitledToolbar(activity, dialog.findViewById(ViewIds.header),
                DrawableRes.ic_back, new ConfirmClickListener(this), "");

        // Update the save button label for supported types
        switch (extension)
        {
            case "jpg":
            case "png":
            case "gif":
                saveButton.setText(getString(StringIds.savePhoto));
                break;

            case "mp3":
                saveButton.setText(getString(StringIds.saveAudio));
                break;

            case "mp4":
                saveButton.setText(getString(StringIds.saveVideo));
                break;
        }

        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        AppUtils.applyTheme(activity, saveButton);

        // Get the location to save the file and create a timestamp based filename
        String location = AppSettings.getSavedLocation(activity);
        // The date pattern comes from the settings, so the name is unique only down to that
        // pattern's precision.
        String filename = DateFormat.format(AppSettings.getFileNameFormat(activity),
                System.currentTimeMillis()).toString() + "." + extension;

        // Append an integer to the file name if it already exists
        if (new File(location, filename).exists())
        {
            // Only runs when the timestamp name is already taken at the save location.
            filename = AppUtils.getUniqueFileName(location, filename, 0);
        }

        savedFileName = filename;

        // Create the list of items to display in the dialog
        entries.add(new SheetItemState(0, getString(StringIds.savedLocation), AppSettings.getSavedLocation(activity), false, false, false, false));
        entries.add(new SheetItemState(0, getString(StringIds.fileName), savedFileName, false, false, false, false));

        // Alert the adapter to insert all items into the dialog's ListView
        adapter = new MenuAdapter(activity, entries);
        listView.setAdapter(adapter);
        // The listeners hold this dialog and change entries, savedFileName and adapter directly.
        listView.setOnItemClickListener(new SaveOptionClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));

        return dialog;
    }

    @Override
    public void onResume()
    {
        // Fill the ad container
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));

        // Set after the ad container has been filled.
        super.onResume();
    }
}
