/*
 * Holds the shared state of a bottom action sheet: the progress range, progress and unit read by
 * the seek bar listeners, and the dialog, layout and listener they act on. The constructor
 * inflates and themes the layout. Tapping the outer view dismisses the dialog and, if a listener
 * is set, passes 14 minus progress to setBrightness on its view.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.R;
import app.callback.Dismissable;
import app.ui.AppUtils;
import app.ui.actions.ViewHolder;
import com.pelvitec.imageplace.Editor;

public class ActionSheet2 {
  public int minProgress = 0;
  public int maxProgress = 100;
  public int progress = 0;
  public String unit = "";
  public boolean showUnit = false;
  // Clears the backdrop so the photo shows behind the rows.
  public boolean transparentBackground = false;
  public Dialog dialog;
  public Activity activity;
  public View rootView;
  public LinearLayout actionLayout;
  /**
   * Must be a ViewHolder when set, since the handlers cast it to reach its view.
   */
  public Dismissable listener;

  public ActionSheet2(Activity activity) {
    this.activity = activity;
    rootView = LayoutInflater.from(activity).inflate(R.layout.action_sheet_parent_bottom, null);
    actionLayout = (LinearLayout) rootView.findViewById(R.id.llAction);
    AppUtils.applyTheme(activity, actionLayout);
    rootView.findViewById(R.id.rlParent).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) Editor.setBrightness(((ViewHolder) listener).view, 14 - progress);
      }
    });
  }

}
