package app.res;

import android.app.Activity;
import android.view.View;

import app.settings.AppSettings;

/**
 * Hands the stored URL to AppSettings.openMoreApps on click; nothing is checked here.
 */
public final class OpenUrlClickListener implements View.OnClickListener
{
  public final Activity activity;
  public final String url;

  public OpenUrlClickListener(Activity activity, String url)
  {
    this.activity = activity;
    this.url = url;
  }

  public void onClick(View view)
  {
    AppSettings.openMoreApps(this.activity, this.url);
  }
}
