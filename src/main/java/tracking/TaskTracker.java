package tracking;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/** The scheduled tasks not yet run, by request key; entries are removed under the map's lock. */
public class TaskTracker {
    public final Map<String, ScheduledFuture<?>> pendingTasks = new HashMap<>();
}
