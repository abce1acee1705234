package sort;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;

import java.util.Comparator;

/** Orders partner locations by name, ignoring case; locations without a name go last. */
public final class LocationComparators {
    public static final Comparator<DeviceLocationInfo> BY_NAME = (a, b) -> {
        String x = a.getLocationName(), y = b.getLocationName();
        if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
        return x.compareToIgnoreCase(y);
    };

    private LocationComparators() {
    }
}
