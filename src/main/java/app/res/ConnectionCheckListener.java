/*
 * Click handler that starts a DevIdFetcher on a new background thread when AppUtils.isOnline
 * reports a connection, and otherwise shows the errorInternet message without any network work.
 */
package app.res;

import android.app.Activity;
import android.view.View;

import app.ui.AppUtils;

public final class ConnectionCheckListener implements View.OnClickListener
{
  public final Activity activity;

  public void onClick(View view)
  {
    if (AppUtils.isOnline(this.activity))
    {
      // The fetch does blocking network I/O, so it runs off the UI thread and reports back through
      // runOnUiThread.
      Thread thread = new Thread(new DevIdFetcher(this.activity));
      thread.start();
      return;
    }
    AppUtils.showMessage(this.activity, this.activity.getString(StringIds.errorInternet));
  }

  public ConnectionCheckListener(Activity activity)
  {
    this.activity = activity;
  }
}
