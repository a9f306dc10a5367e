/*
 * Wraps a single view as a Dismissable so it can be set as a sheet's listener.
 */
package app.ui.actions;

import android.view.View;

import app.callback.Dismissable;

public final class ViewHolder implements Dismissable {
    
    public final View view;
    
    public ViewHolder(View view) {
        this.view = view;
    }
}
