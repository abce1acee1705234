package lockstatus;

/**
 * Reading of a lock's device status id (AutomationLockInfo.getLockStatus).
 */
public final class LockStatusUtils {

    private LockStatusUtils() {
    }

    /** Status 0 (unknown) and 3 (offline) mean the lock cannot be reached; any other id is online. */
    public static boolean isOnline(int lockStatus) {
        return lockStatus != 0 && lockStatus != 3;
    }
}
