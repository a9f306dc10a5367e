/*
 * Click handler that saves "confirmExit" as false through AppUtils.putBoolean and then finishes
 * the activity, so the write is made before the activity closes.
 */
package app.res;

import android.app.Activity;
import android.view.View;

import app.ui.AppUtils;

public final class ConfirmExitClickListener implements View.OnClickListener
{
  public final Activity activity;

  public void onClick(View view)
  {
    AppUtils.putBoolean(this.activity, "confirmExit", false);
    this.activity.finish();
  }

  public ConfirmExitClickListener(Activity activity)
  {
    this.activity = activity;
  }
}
