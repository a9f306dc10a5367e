package app.dialog;

import android.view.View;

import app.settings.AppSettings;

/**
 * Click handler that animates the click and then closes the dialog held by the shared holder.
 */
public class DialogDismissListener implements View.OnClickListener {
  public final DialogHolder holder;

  @Override
  public void onClick(View v) {
    AppSettings.animateClick(v);
    // The holder may not have a dialog yet, so dismissal is skipped when none is set.
    if (holder.dialog != null) {
      holder.dialog.dismiss();
    }
  }

  public DialogDismissListener(DialogHolder holder) {
    this.holder = holder;
  }
}
