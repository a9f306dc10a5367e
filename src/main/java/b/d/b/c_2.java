package b.d.b;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import b.g.n;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Key events go through b.d.f.h first, and a is moved to CREATED before state is saved.
 */
public class c_2 extends Activity implements b.g.g, b.d.f.b_2.a_2 {
    public b.g.h a = new b.g.h(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View view = this.getWindow().getDecorView();
        // If h.b consumes the event, no other handler sees it.
        if (view != null && b.d.f.h.b(view, event)) {
            return true;
        }
        // From API 28 the platform dispatch is reached through a(KeyEvent). Below that, the steps
        // are repeated here so the menu key can reach the action bar.
        if (Build.VERSION.SDK_INT >= 28) {
            return this.a(event);
        }
        onUserInteraction();
        Window window = getWindow();
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            ActionBar actionBar = getActionBar();
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // The action bar's onMenuKeyEvent is looked up once by reflection
                if (!b.d.f.b_2.a) {
                    try {
                        b.d.f.b_2.b = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException ignored) {
                    }
                    // This is set even when the method is missing, so the lookup is not retried.
                    // The result lives in static fields shared by every instance.
                    b.d.f.b_2.a = true;
                }
                boolean handled = false;
                Method onMenuKeyEvent = b.d.f.b_2.b;
                if (onMenuKeyEvent != null) {
                    try {
                        handled = (Boolean) onMenuKeyEvent.invoke(actionBar, event);
                    } catch (IllegalAccessException | InvocationTargetException ignored) {
                    }
                }
                if (handled) {
                    return true;
                }
            }
        }
        if (window.superDispatchKeyEvent(event)) {
            return true;
        }
        View decorView = window.getDecorView();
        if (b.d.f.h.a(decorView, event)) {
            return true;
        }
        // The last step is KeyEvent.dispatch, with this activity as callback and the decor view's
        // dispatcher state when there is a decor view.
        return event.dispatch(this, decorView != null ? decorView.getKeyDispatcherState() : null, this);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Window window = this.getWindow();
        View view = window.getDecorView();
        if (view != null && b.d.f.h.b(view, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // a must reach CREATED before the state is saved.
        this.a.a(b.g.f.b_2.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean a(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n.a(this);
    }
}
