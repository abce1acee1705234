package heartbeat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Heartbeats recorded and not yet sent, one entry per user agent with the days it was seen.
 */
public final class HeartbeatSnapshot {
    private final Map<String, List<String>> datesByAgent = new LinkedHashMap<>();

    /** Records that agent was active on date; a day is kept once per agent. */
    public synchronized void record(String agent, String date) {
        List<String> dates = datesByAgent.get(agent);
        if (dates == null) {
            dates = new ArrayList<>();
            datesByAgent.put(agent, dates);
        }
        if (!dates.contains(date)) {
            dates.add(date);
        }
    }

    public synchronized List<Heartbeat> getHeartbeats() {
        List<Heartbeat> heartbeats = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : datesByAgent.entrySet()) {
            heartbeats.add(new Heartbeat(entry.getKey(), entry.getValue()));
        }
        return heartbeats;
    }

    public synchronized void clear() {
        datesByAgent.clear();
    }
}
