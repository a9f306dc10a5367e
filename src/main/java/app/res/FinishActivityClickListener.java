package app.res;

import android.app.Activity;
import android.view.View;

import app.settings.AppSettings;

/**
 * Calls AppSettings.animateClick on the tapped view before finishing the activity.
 */
public final class FinishActivityClickListener implements View.OnClickListener
{
  public final Activity activity;

  public FinishActivityClickListener(Activity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    AppSettings.animateClick(view);
    this.activity.finish();
  }
}
