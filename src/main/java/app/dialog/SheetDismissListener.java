/*
 * On click, dismisses the sheet's dialog and, when a listener is set, passes 14 minus the sheet's
 * stored progress to setBrightness on the listener's view, as a tap outside the sheet does.
 */
package app.dialog;

import android.view.View;

import app.settings.AppSettings;
import app.ui.actions.ViewHolder;
import com.pelvitec.imageplace.Editor;

public class SheetDismissListener implements View.OnClickListener {
  public final ActionSheet2 sheet;

  @Override
  public void onClick(View v) {
    // The click animates first, whether or not a listener is set.
    AppSettings.animateClick(v);
    sheet.dialog.dismiss();
    if (sheet.listener != null) {
      Editor.setBrightness(((ViewHolder) sheet.listener).view, 14 - sheet.progress);
    }
  }

  public SheetDismissListener(ActionSheet2 sheet) {
    this.sheet = sheet;
  }
}
