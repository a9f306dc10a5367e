/*
 * Plain holder for one dialog's texts, views, click handler and cancel flag, shared by the code
 * that builds the dialog and by handlers that act on it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogHolder {

  public String title;

  public String message;

  public TextView messageView;

  public Button positiveButton;

  public Button negativeButton;

  public Button neutralButton;

  public ImageView icon;

  public ProgressBar progressBar;

  public Activity activity;

  public Dialog dialog;

  public View.OnClickListener clickListener;

  /**
   * Defaults to true, so the dialog can be cancelled unless this is cleared.
   */
  public boolean cancelable = true;

  public DialogHolder(Activity activity) {

    this.activity = activity;
  }
}
