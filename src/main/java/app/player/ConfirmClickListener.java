package app.player;

import android.view.View;

import app.settings.AppSettings;

public class ConfirmClickListener implements View.OnClickListener
{
    final public SaveFileDialog dialog;

    public ConfirmClickListener( SaveFileDialog dialog )
    {
        this.dialog = dialog;
    }

    // Close the dialog when the back button is tapped
    @Override
    public void onClick( View v )
    {
        // Runs before the dialog is dismissed.
        AppSettings.animateClick(v);

        dialog.dismiss();
    }
}
