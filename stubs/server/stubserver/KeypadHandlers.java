// Part of the back-end stand-in (see StubServer): the virtual keypad (SOAP SendKey, REST readconsole).
package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class KeypadHandlers implements Areas.Area {
    /** The keys sent to each location's panel, in order. */
    static final class Keys {
        final Map<Long, StringBuilder> byLocation = new ConcurrentHashMap<>();
        /** The keys of the entry in progress (cleared by a command or '#'). */
        final Map<Long, StringBuilder> entry = new ConcurrentHashMap<>();
    }

    @Override
    public void register(StubServer s) {
        s.soap("SendKey", this::sendKey);
        s.get(Areas.RESOURCE + "api/v1/locations/{locationId}/devices/{deviceId}/readconsole", this::readConsole);
    }

    /** SendKey(SessionID, LocationID, DeviceID, KeyChar): the panel takes the key. */
    String sendKey(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        State.Location l = call.state.location(call.paramLong("LocationID"));
        if (l == null || l.panelDeviceId != call.paramLong("DeviceID")) return Soap.result(-4002, "Unknown location or device");
        Keys keys = call.state.area(Keys.class, Keys::new);
        String key = call.param("KeyChar");
        keys.byLocation.computeIfAbsent(l.locationId, k -> new StringBuilder()).append(key);
        StringBuilder entry = keys.entry.computeIfAbsent(l.locationId, k -> new StringBuilder());
        synchronized (entry) {
            entry.append(key);
            command(call.state, l, entry);
        }
        return Soap.result(0, "Success");
    }

    /**
     * The panel's keypad commands: user code then 1 (off), 2 (away) or 3 (stay); '#' clears the
     * entry. A wrong code followed by a command key is dropped.
     */
    static void command(State state, State.Location l, StringBuilder entry) {
        String e = entry.toString();
        if (e.endsWith("#")) {
            entry.setLength(0);
            return;
        }
        PanelHandlers.Panel p = PanelHandlers.panel(state, l);
        String code = p.masterCode;
        if (e.length() != code.length() + 1) return;
        if (!e.startsWith(code)) {
            entry.setLength(0);
            return;
        }
        int armType;
        switch (e.charAt(e.length() - 1)) {
            case '1': armType = PanelHandlers.ARM_DISARM; break;
            case '2': armType = PanelHandlers.ARM_AWAY; break;
            case '3': armType = PanelHandlers.ARM_STAY; break;
            default: entry.setLength(0); return;
        }
        synchronized (p) {
            for (State.Partition part : l.partitions) {
                part.armingState = PanelHandlers.armedState(armType, PanelHandlers.anyBypassed(p, part.partitionId));
            }
            p.commands.add("keypad " + armType);
            p.sequence++;
        }
        entry.setLength(0);
    }

    /** readconsole: line 1 the panel's state, line 2 the entry in progress (masked). */
    Reply readConsole(Call call) throws Reply.Failure {
        State.Location l = PanelHandlers.panelOf(call);
        StringBuilder entry = call.state.area(Keys.class, Keys::new).entry.get(l.locationId);
        int n = entry == null ? 0 : entry.length();
        String line1;
        int state = l.armingState();
        switch (state) {
            case PanelHandlers.ARMED_AWAY: case PanelHandlers.ARMED_AWAY_BYPASSED: line1 = "ARMED AWAY"; break;
            case PanelHandlers.ARMED_STAY: case PanelHandlers.ARMED_STAY_BYPASSED: line1 = "ARMED STAY"; break;
            case PanelHandlers.ARMED_NIGHT: case PanelHandlers.ARMED_NIGHT_BYPASSED: line1 = "ARMED NIGHT"; break;
            case PanelHandlers.DISARMED_BYPASSED: line1 = "DISARMED BYPASS"; break;
            case PanelHandlers.DISARMED: line1 = "DISARMED Ready to Arm"; break;
            default: line1 = "ALARM"; break;
        }
        // LED bits: 1 ready, 2 armed.
        int led = state == PanelHandlers.DISARMED || state == PanelHandlers.DISARMED_BYPASSED ? 1 : 2;
        return Reply.json(Json.ok("ConsoleDisplay", Json.obj("Line1", line1, "Line2", "*".repeat(n), "LedStatus", led)));
    }
}
