package partner;

/**
 * The partner device kinds that can be added to a location (the tiles of the "add a partner
 * device" list). Each id is the kind's position in that list: PartnerDeviceAddNewFragment
 * numbers the tiles it shows, in order, when it is created, so the ids follow which partners the
 * location supports. The values below are those of the full list, less the kinds listed only
 * with a feature (August, TCC, Brilliant, Carrier): those start at an id no tile has, since the
 * fragment numbers them only when their feature is on.
 */
public final class DeviceType {
    public static int AUGUST = -2;
    /** Honeywell Home (Lyric) thermostats, the partner every location offers. */
    public static int LYRIC = 1;
    /** Total Connect Comfort thermostats. */
    public static int TCC = -3;
    public static int BRILLIANT = -4;
    public static int GENIE = 4;
    public static int OVERHEAD = 5;
    /** Chamberlain MyQ garage doors. */
    public static int CHAMBERLAIN = 6;
    public static int CARRIER = -5;
    /** The "manage devices" tile, last in the list. */
    public static int MANAGE_DEVICES = 8;
    /** How many tiles the list shows. */
    public static int COUNT = 9;
    /** Not a partner: what an unknown kind is taken as. */
    public static final int DEFAULT_PARTNER = -1;

    private DeviceType() {
    }

    /** The store package of a partner's own app, or null for a kind without one. */
    public static String getAppPackageName(int deviceType) {
        if (deviceType == AUGUST) {
            return "com.august.luna";
        } else if (deviceType == LYRIC) {
            return "com.honeywell.android.lyric";
        } else if (deviceType == TCC) {
            return "com.honeywell.mobile.android.totalComfort";
        } else if (deviceType == CHAMBERLAIN) {
            return "com.chamberlain.android.liftmaster.myq";
        } else if (deviceType == CARRIER) {
            return "com.myinfinity";
        } else if (deviceType == BRILLIANT) {
            return "tech.brilliant.app";
        }
        return null;
    }
}
