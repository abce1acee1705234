package product;

import com.caldeto.tc2.core.utils.AppHelper;

import app.location2.GeofenceManager;

/**
 * Which product line the selected location runs on, where event playback differs.
 */
public final class ProductUtils {
    private ProductUtils() {
    }

    /**
     * The Pro AIO Plus line: an EMEA location whose security panel is one of the all-in-one panel
     * types (20, 21, 22). Its snapshot events carry TMS media ids.
     */
    public static boolean isProAioPlus() {
        int panelType = AppHelper.getPanelType2();
        return GeofenceManager.isEmeaLocation() && (panelType == 20 || panelType == 21 || panelType == 22);
    }
}
