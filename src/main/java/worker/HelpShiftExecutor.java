package worker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Helpshift requests in order on one background thread; the screens they open are shown
 * from the main thread.
 */
public final class HelpShiftExecutor {
    public final ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "helpshift-worker");
        thread.setDaemon(true);
        return thread;
    });

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
