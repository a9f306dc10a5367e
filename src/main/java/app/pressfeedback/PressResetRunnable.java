/*
 * Clears the pressed state of a child view and of its PressFeedbackView, posts the reset task only
 * while the parent is not scrolling, and sets the parent's pendingPress to 0.
 */
package app.pressfeedback;

import android.view.View;

public class PressResetRunnable implements Runnable {
  public final View view;
  public final PressFeedbackView.ResetTask task;

  public final PressFeedbackView parent;

  @Override
  public void run() {
    view.setPressed(false);
    parent.setPressed(false);
    if (!parent.scrolling){
      parent.post(task);
    }
    parent.pendingPress = 0;
  }

  public PressResetRunnable(PressFeedbackView parent, View view, PressFeedbackView.ResetTask task) {
    this.parent = parent;
    this.view = view;
    this.task = task;
  }
}
