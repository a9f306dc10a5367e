package app.res;

import android.app.Activity;
import android.view.View;

import app.settings.AppSettings;

/**
 * Hands the stored URL to AppSettings.a on click; nothing is checked here.
 */
public final class OpenUrlClickListener implements View.OnClickListener
{
  public final Activity activity;
  public final String url;

  public OpenUrlClickListener(Activity paramOpenActivity, String paramString)
  {
    this.activity = paramOpenActivity;
    this.url = paramString;
  }

  public void onClick(View paramView)
  {
    Activity localOpenActivity = this.activity;
    String str = this.url;
    AppSettings.openMoreApps(localOpenActivity, str);
  }
}
