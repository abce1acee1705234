/*
 * Holds fixed lists of integer codes and a map from network type names to small integers. The
 * static initializers fill them once, when the class loads. Only the event and alert lists have
 * getters, and those getters return read-only views.
 */
package app.automation5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceEventCodes {
    public static final List<Integer> eventCodes = new ArrayList();
    public static final List<Integer> alertCodes = new ArrayList();
    public static final List<Integer> troubleCodes = new ArrayList<>();
    public static final Map<String, Integer> networkTypes = new HashMap();

    /**
     * The view is backed by the public list, so it reflects any change made through the field
     * itself.
     */
    public static List<Integer> getEventCodes() {
        return Collections.unmodifiableList(eventCodes);
    }

    public static List<Integer> getAlertCodes() {
        return Collections.unmodifiableList(alertCodes);
    }

    static {
        // Alert codes keep insertion order, so list positions follow this sequence.
        alertCodes.add(Integer.valueOf(10200));
        alertCodes.add(Integer.valueOf(10211));
        alertCodes.add(0);
        alertCodes.add(Integer.valueOf(10214));
    }

    static {
        // Twenty event codes in insertion order, not sorted. A contains check is unaffected, but
        // index positions follow this order.
        eventCodes.add(10201);
        eventCodes.add(10202);
        eventCodes.add(10205);
        eventCodes.add(10206);
        eventCodes.add(10203);
        eventCodes.add(10204);
        eventCodes.add(10209);
        eventCodes.add(10210);
        eventCodes.add(10218);
        eventCodes.add(10219);
        eventCodes.add(10220);
        eventCodes.add(10221);
        eventCodes.add(10222);
        eventCodes.add(10223);
        eventCodes.add(10224);
        eventCodes.add(10225);
        eventCodes.add(10230);
        eventCodes.add(10231);
        eventCodes.add(10232);
        eventCodes.add(10233);
    }

    static {
        troubleCodes.add(Integer.valueOf(10207));
        troubleCodes.add(Integer.valueOf(10215));
        troubleCodes.add(Integer.valueOf(10212));
        troubleCodes.add(Integer.valueOf(10104));
    }

    static {
        // A HashMap gives no defined iteration order over the three names.
        networkTypes.put("ethernet", 1);
        networkTypes.put("wifi", 2);
        networkTypes.put("cellular", 3);
    }
}
