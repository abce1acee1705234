package sort;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;

import java.util.Comparator;

/**
 * Orders partner locations by their id, numerically when both ids are numbers, as the partner
 * numbered them.
 */
public final class LocationIndexComparators {
    public static final Comparator<DeviceLocationInfo> BY_INDEX = (a, b) -> {
        String x = String.valueOf(a.getLocationID()), y = String.valueOf(b.getLocationID());
        try {
            return Long.compare(Long.parseLong(x), Long.parseLong(y));
        } catch (NumberFormatException notNumbers) {
            return x.compareTo(y);
        }
    };

    private LocationIndexComparators() {
    }
}
