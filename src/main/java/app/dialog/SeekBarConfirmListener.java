/*
 * On click, animates the clicked view, then dismisses the sheet's dialog; the seek bar is read
 * only when the sheet has a listener.
 */
package app.dialog;

import android.view.View;
import android.widget.SeekBar;

import app.settings.AppSettings;

public class SeekBarConfirmListener implements View.OnClickListener {
  public final ActionSheet2 sheet;
  public final SeekBar seekBar;

  @Override
  public void onClick(View v) {
    // The click animates before dismissal, even when no listener is set.
    AppSettings.animateClick(v);
    sheet.dialog.dismiss();
    if (sheet.listener != null) {
      seekBar.getProgress();
    }
  }

  public SeekBarConfirmListener(ActionSheet2 sheet, SeekBar seekBar) {
    this.sheet = sheet;
    this.seekBar = seekBar;
  }
}
