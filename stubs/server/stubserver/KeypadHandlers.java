// Part of the back-end stand-in (see StubServer): the virtual keypad (SOAP SendKey).
package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class KeypadHandlers implements Areas.Area {
    /** The keys sent to each location's panel, in order. */
    static final class Keys {
        final Map<Long, StringBuilder> byLocation = new ConcurrentHashMap<>();
    }

    @Override
    public void register(StubServer s) {
        s.soap("SendKey", this::sendKey);
    }

    /** SendKey(SessionID, LocationID, DeviceID, KeyChar): the panel takes the key. */
    String sendKey(Soap.SoapCall call) {
        if (call.session() == null) return Soap.invalidSession();
        State.Location l = call.state.location(call.paramLong("LocationID"));
        if (l == null || l.panelDeviceId != call.paramLong("DeviceID")) return Soap.result(-4002, "Unknown location or device");
        call.state.area(Keys.class, Keys::new).byLocation
                .computeIfAbsent(l.locationId, k -> new StringBuilder()).append(call.param("KeyChar"));
        return Soap.result(0, "Success");
    }
}
