package com.caldeto.tc2.core.data.model;

import android.util.LongSparseArray;

import java.util.ArrayList;

/**
 * The locations of the signed-in user in display order, each also found by its id, and the id of
 * the location the user is working with (-1 while none is chosen).
 */
public class Locations {
    public final ArrayList<Location> list = new ArrayList<>();
    public final LongSparseArray<Location> byId = new LongSparseArray<>();
    public long selectedLocationId = -1L;

    public Locations(ArrayList<Location> locations) {
        if (locations != null) {
            for (Location location : locations) {
                if (location != null) {
                    list.add(location);
                    byId.put(location.getLocationID(), location);
                }
            }
        }
    }

    public Location get(long locationId) {
        return byId.get(locationId);
    }

    public Location getSelected() {
        return byId.get(selectedLocationId);
    }

    public int size() {
        return list.size();
    }

    @Override
    public String toString() {
        return "Locations{size=" + list.size() + ", selectedLocationId=" + selectedLocationId + '}';
    }
}
