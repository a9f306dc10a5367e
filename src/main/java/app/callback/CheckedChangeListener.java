/*
 * One-method callback given the new checked state, so a lambda can implement it.
 */
package app.callback;

public interface CheckedChangeListener {

    void onCheckedChanged(boolean isChecked);
}
