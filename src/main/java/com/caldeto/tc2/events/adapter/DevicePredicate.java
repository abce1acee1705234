/*
 * Predicate whose test is chosen by the type code. With 0, source is an EventRecord and a Device
 * passes when its device ID equals the record's, which picks the record's device out of a device
 * list. Any other code treats source as a Kotlin Function1 and returns its Boolean result.
 */
package com.caldeto.tc2.events.adapter;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import kotlin.jvm.functions.Function1;
import app.scenes.ScenesManager;

import java.util.function.Predicate;

public final class DevicePredicate implements Predicate<Object> {
    public final int type;
    public final Object source;

    public DevicePredicate( Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final boolean test( Object obj) {
        switch (type) {
            case 0:
                EventRecord eventRecord = (EventRecord) source;
                Device device = (Device) obj;
                String str = EventsTabFragment.TAG12;
                return device.getDeviceID() == eventRecord.getDeviceId();
            default:
                Function1 function1 = (Function1) source;
                ScenesManager scenesManager = ScenesManager.INSTANCE;
                // A null result from the function throws NullPointerException when unboxed.
                return ((Boolean) function1.invoke(obj)).booleanValue();
        }
    }
}
