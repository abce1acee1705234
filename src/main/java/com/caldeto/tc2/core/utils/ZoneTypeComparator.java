package com.caldeto.tc2.core.utils;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

/**
 * Mode 0 compares ZoneInfo objects; any other mode compares ActivityTransition objects. Elements
 * of the wrong type throw ClassCastException.
 */
public class ZoneTypeComparator implements Comparator {
    public final int mode;

    public ZoneTypeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                // Zones by name in descending order, else by priority
                ZoneInfo zoneInfo1 = (ZoneInfo) o1;
                ZoneInfo zoneInfo2 = (ZoneInfo) o2;
                String name1 = zoneInfo1.getDisplayName(null);
                String name2 = zoneInfo2.getDisplayName(null);
                // The arguments are reversed to give descending order, so "B" sorts before "A".
                // The priority fallback stays ascending.
                if (name1 != null && name2 != null)
                    return name2.compareTo(name1);
                return zoneInfo1.getPriority() - zoneInfo2.getPriority();
            }
            default: {
                // Activity transitions in ascending order of both fields
                ActivityTransition transition1 = (ActivityTransition) o1;
                ActivityTransition transition2 = (ActivityTransition) o2;
                // Compares the activity type first and uses the transition type only to break
                // ties, both in ascending order.
                if (transition1.getActivityType() != transition2.getActivityType())
                    return transition1.getActivityType() < transition2.getActivityType() ? -1 : 1;
                if (transition1.getTransitionType() == transition2.getTransitionType())
                    return 0;
                return transition1.getTransitionType() < transition2.getTransitionType() ? -1 : 1;
            }
        }
    }
}
