package app.main.callbacks;

import com.pelvitec.imageplace.MainActivity;

/**
 * Holds the main activity for a result callback; this class adds no behaviour of its own.
 */
public class ResultCallback implements c.c.b.a.k.c_2<c.c.b.a.h.c_2> {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity)
    {
        this.activity = activity;
    }
}
