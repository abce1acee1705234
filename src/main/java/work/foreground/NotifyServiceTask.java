package work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A {@link Runnable} that posts the given notification under the given id through the service.
 */
public class NotifyServiceTask implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotifyServiceTask(
            SystemForegroundService service,
            int notificationId,
            Notification notification) {

        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    /**
     * Posts exactly the id and notification captured at construction. The fields are final, so a
     * queued task cannot be pointed elsewhere.
     */
    @Override
    public void run() {
       service.notify(notificationId, notification);
    }
}
