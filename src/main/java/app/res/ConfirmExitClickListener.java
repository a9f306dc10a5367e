package app.res;

import android.app.Activity;
import android.view.View;

import app.ui.AppUtils;

/**
 * Clears the "confirmExit" preference and then closes, so later exits skip the confirmation.
 */
public final class ConfirmExitClickListener implements View.OnClickListener
{
  public final Activity activity;

  public void onClick(View paramView)
  {
    Activity localOpenActivity = this.activity;
    AppUtils.putBoolean(localOpenActivity, "confirmExit", false);
    this.activity.finish();
  }

  public ConfirmExitClickListener(Activity paramOpenActivity)
  {
    this.activity = paramOpenActivity;
  }
}
