package work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A {@link Runnable} that cancels the notification with the given id through the service.
 */
public class CancelNotificationTask implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationTask(
            SystemForegroundService service,
            int notificationId) {

        this.service = service;
        this.notificationId = notificationId;
    }

    /**
     * Cancels only the id captured at construction. The field is final, so a queued task always
     * targets that id.
     */
    @Override
    public void run() {
        service.cancelNotification(notificationId);
    }
}
