package filters;

import com.caldeto.tc2.core.data.model.EventTypeFilter;

import java.util.ArrayList;

/**
 * The event type filters the activity list asks with when the user has chosen none.
 */
public final class DefaultFilters {
    private DefaultFilters() {
    }

    /** A new list holding the "all event types" filter, so callers may change it. */
    public static ArrayList<Integer> getDefaultFilterIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add((int) EventTypeFilter.EVENT_FILTER_TYPE_ALL);
        return ids;
    }
}
