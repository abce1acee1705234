/*
 * Plain mutable holder for a ready flag, zone info lists keyed by int, and row items.
 */
package zonedata;

import android.util.SparseArray;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

public class ZoneListHolder {

    public boolean ready;
    public SparseArray<ArrayList<ZoneInfo>> zoneInfos;
    public ArrayList<BaseItem> items;
}
