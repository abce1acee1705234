package heartbeat;

import java.util.ArrayList;
import java.util.List;

/**
 * The days (as "yyyy-MM-dd" in UTC) on which one user agent sent a heartbeat.
 */
public final class Heartbeat {
    private final String agent;
    private final List<String> dates;

    public Heartbeat(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = new ArrayList<>(dates);
    }

    public String getAgent() {
        return agent;
    }

    public List<String> getDates() {
        return dates;
    }
}
