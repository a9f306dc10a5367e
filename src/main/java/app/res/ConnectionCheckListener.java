package app.res;

import android.app.Activity;
import android.view.View;

import app.ui.AppUtils;

public final class ConnectionCheckListener implements View.OnClickListener
{
  public final Activity activity;

  /**
   * Only starts the fetch when online; otherwise it shows the internet error and makes no request.
   */
  public void onClick(View paramView)
  {
    Activity localOpenActivity1 = this.activity;
    if ((AppUtils.isOnline(localOpenActivity1)))
    {
      // The network call runs on a new thread because blocking the UI thread with it is not
      // allowed.
      Thread thread = new Thread(new DevIdFetcher(this.activity));
      thread.start();
      return;
    }
    Activity activity = this.activity;
    String str = this.activity.getString(StringIds.errorInternet);
    AppUtils.showMessage(activity, str);
  }

  public ConnectionCheckListener(Activity paramOpenActivity)
  {
    this.activity = paramOpenActivity;
  }
}
