package app.res;

import android.app.Activity;
import android.view.View;

import b.d.b.b_2;

/**
 * Calls b_2.a on the tapped view before finishing the activity.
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
    b_2.a(paramView);
    this.activity.finish();
  }
}
