/*
 * Matches devices whose id equals the event record's device id. It is used to narrow a location's
 * device list to the record's device.
 */
package app.video;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import java.util.function.Predicate;

public final class DeviceMatchPredicate implements Predicate<Object> {
    public final EventRecord eventRecord;

    @Override
    public final boolean test(Object obj) {
        // Each element is cast to Device, so a non-Device element throws ClassCastException.
        return ((Device) obj).getDeviceID() == eventRecord.getDeviceId();
    }

    public DeviceMatchPredicate(EventRecord eventRecord) {
        this.eventRecord = eventRecord;
    }
}
