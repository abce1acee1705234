package events;

import android.util.SparseArray;

import com.adssecurity.adsaniware.R;

/**
 * The classes of push message the app shows, each with the title its notification gets
 * (NotificationHelper). A push of a class not listed here is not shown (TCGcmListenerService).
 */
public final class ExceptionSOS {
    /** A message whose title is sent with it. */
    public static final int MESSAGE_CLASS_ID = 81000;

    private static SparseArray<Integer> titleResources;

    private ExceptionSOS() {
    }

    public static synchronized SparseArray<Integer> getTitleResources() {
        if (titleResources == null) {
            titleResources = new SparseArray<>();
            titleResources.put(10000, R.string.security_alert);
            titleResources.put(20000, R.string.video);
            titleResources.put(30000, R.string.gps);
            titleResources.put(40000, R.string.automation);
            titleResources.put(60000, R.string.camera);
            titleResources.put(80000, R.string.doorbell);
            titleResources.put(80003, R.string.doorbell);
            titleResources.put(80007, R.string.doorbell);
            titleResources.put(80008, R.string.doorbell);
            titleResources.put(MESSAGE_CLASS_ID, R.string.notifications);
        }
        return titleResources;
    }
}
