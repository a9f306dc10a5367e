package app.res;

import android.app.Activity;
import android.view.View;

import app.settings.AppSettings;

/**
 * Calls AppSettings.a on the tapped view before finishing the activity.
 */
public final class FinishActivityClickListener implements View.OnClickListener
{
  public final Activity activity;

  public FinishActivityClickListener(Activity paramOpenActivity)
  {
    this.activity = paramOpenActivity;
  }

  public void onClick(View paramView)
  {
    AppSettings.animateClick(paramView);
    this.activity.finish();
  }
}
