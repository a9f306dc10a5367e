package b.d.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

/**
 * Key events go through KeyEventDispatcher first, and a is moved to CREATED before state is saved.
 */
public class c_2 extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public LifecycleRegistry a = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return a;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View view = this.getWindow().getDecorView();
        // If dispatchBeforeHierarchy consumes the event, no other handler sees it.
        if (view != null && KeyEventDispatcher.dispatchBeforeHierarchy(view, event)) {
            return true;
        }
        return KeyEventDispatcher.dispatchKeyEvent(this, view, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Window window = this.getWindow();
        View view = window.getDecorView();
        if (view != null && KeyEventDispatcher.dispatchBeforeHierarchy(view, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // a must reach CREATED before the state is saved.
        this.a.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);
    }
}
