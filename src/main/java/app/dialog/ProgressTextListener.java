/*
 * Keeps a seek bar's label and the editor's brightness in step with an ActionSheet2. Each change
 * writes "progress/max", plus the unit when one is set, and at or above the minimum passes 14
 * minus progress to setBrightness on the listener's view. When the user lets go below the minimum,
 * the bar and label snap back to it.
 */
package app.dialog;

import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.AppUtils;
import app.ui.actions.ViewHolder;
import com.pelvitec.imageplace.Editor;

public class ProgressTextListener implements SeekBar.OnSeekBarChangeListener {
  public final ActionSheet2 sheet;
  public final TextView label;

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // With max 100 and unit "%", progress 30 reads "30/100 %".
    label.setText(AppUtils.isEmpty(sheet.unit) ? progress + "/" + sheet.maxProgress : progress
        + "/"
        + sheet.maxProgress
        + " "
        + sheet.unit);
    if (sheet.listener != null && progress >= sheet.minProgress) Editor.setBrightness(
        ((ViewHolder) sheet.listener).view,
        14 - progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    int progress = seekBar.getProgress();
    if (progress < sheet.minProgress) {
      label.setText(AppUtils.isEmpty(sheet.unit) ? sheet.minProgress
          + "/"
          + sheet.maxProgress : sheet.minProgress
          + "/"
          + sheet.maxProgress
          + " "
          + sheet.unit);
      seekBar.setProgress(sheet.minProgress);
    }
  }

  public ProgressTextListener(ActionSheet2 sheet, TextView label) {
    this.sheet = sheet;
    this.label = label;
  }
}
