/*
 * Orders zones by display name in ascending order when both names are present, and otherwise by
 * priority.
 */
package com.caldeto.tc2.core.utils;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.Comparator;

public class ZoneInfoNameComparator implements Comparator<ZoneInfo> {

    @Override
    public int compare(ZoneInfo zoneInfo1, ZoneInfo zoneInfo2) {
        String name1 = zoneInfo1.getDisplayName(null);
        String name2 = zoneInfo2.getDisplayName(null);
        if (name1 != null && name2 != null)
            return name1.compareTo(name2);
        // Example: priorities 3 and 5 give -2, so the first zone sorts earlier.
        return zoneInfo1.getPriority() - zoneInfo2.getPriority();
    }
}
