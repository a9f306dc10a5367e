package app.dialog;

import android.view.View;

import b.d.b.b_2;
import app.ui.actions.ViewHolder;
import c.c.b.a.g.a.ke2;

public class SheetDismissListener implements View.OnClickListener {
  public final ActionSheet2 sheet;

  @Override
  public void onClick(View v) {
    // Logging runs first so the click is recorded regardless of the listener.
    b_2.a(v);
    sheet.dialog.dismiss();
    if (sheet.listener != null) {
      // Reports 14 minus the stored sheet progress, not the live bar value.
      ke2.a(((ViewHolder) sheet.listener).view, 14 - sheet.progress);
    }
  }

  public SheetDismissListener(ActionSheet2 sheet) {
    this.sheet = sheet;
  }
}
