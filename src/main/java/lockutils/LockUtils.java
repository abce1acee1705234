package lockutils;

/**
 * Which automation locks can take part in scenes.
 */
public final class LockUtils {
    private LockUtils() {
    }

    /**
     * August locks (device type id 1) are driven through their own partner service, not by scene
     * actions, so scenes leave them out.
     */
    public static boolean isExcludedLock(long deviceTypeId) {
        return deviceTypeId == 1;
    }
}
