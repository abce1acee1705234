package com.localytics.androidx;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.FutureTask;

/**
 * Handler on the main looper that runs the {@link FutureTask} passed in {@code Message#obj}.
 *
 */
public class MainThreadHandler extends Handler
{
    public static final String TAG = MainThreadHandler.class.getSimpleName();

    public LiveLogger logger;

    // Note: Must have a "main" looper so that messages arrive on that thread
    public MainThreadHandler(LiveLogger logger)
    {
        // With the main looper, handleMessage and each task's run execute on the main thread,
        // whatever thread sends the message.
        super(Looper.getMainLooper());
        this.logger = logger;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        // Only what == 1 is handled, and msg.obj must then be a FutureTask or the cast throws;
        // other messages are ignored.
        if (msg.what == 1)
        {
            logger.log(Log.DEBUG, String.format("%s handler received MESSAGE_GET_VALUE", TAG), null);
            FutureTask task = (FutureTask) msg.obj;
            task.run();
        }
    }
}
