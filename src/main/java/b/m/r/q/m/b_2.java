package b.m.r.q.m;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class b_2 implements a_2 {
    public final Executor a;
    public final Executor c;
    public final Handler b;

    /**
     * Every instance creates its own main-looper Handler, so construct on any thread.
     */
    public b_2(Executor executor) {
        this.b = new Handler(Looper.getMainLooper());
        // Runs the given tasks on the main thread.
        this.c = new Executor() {
            @Override
            public void execute(Runnable command) {
                // Handler.post queues the task on the main looper and runs it later, never inline.
                b_2.this.b.post(command);
            }
        };
        // The given executor is passed to SerialExecutor, which runs its tasks one at a time.
        this.a = new SerialExecutor(executor);
    }
}
