/*
 * A two-argument Kotlin function that compares DeviceLocationInfo values by location name, wrapped
 * in FunctionComparator to sort locations.
 */
package com.caldeto.tc2.automation.prisara.chamberlain.view;

import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;



public final class LocationNameComparator extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final LocationNameComparator INSTANCE = new LocationNameComparator();

    public LocationNameComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        DeviceLocationInfo deviceLocationInfo = (DeviceLocationInfo) first;
        DeviceLocationInfo deviceLocationInfo1 = (DeviceLocationInfo) second;
        String locationName = deviceLocationInfo.getLocationName();
        String locationName1 = deviceLocationInfo1.getLocationName();
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
        return locationName.compareTo(locationName1);
    }
}
