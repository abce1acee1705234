/*
 * Result type that appends three nested parts after the WebMethodResults properties: a title
 * object and two array objects. getProperty and getPropertyInfo describe them by index, and a null
 * part is sent as NullValue.NIL. loadProperty converts each incoming value by name into its
 * declared class through the envelope's get method. Names it does not claim fall through to the
 * base class, and loadFromSoap itself only delegates to the base.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class SummaryConfiguredEventXML extends WebMethodResults {

    public EventSummaryTitle EventSummaryTitle;
    public ArrayOfEventSummaryConfigured SummaryEvents;
    public ArrayOfEventSummaryTimeTriggeredActions SummaryTTEvents;

    @Override
    public Object getProperty(int index) {
        // Offsets are relative to the base count. With 2 base properties, the title is index 2,
        // SummaryEvents is 3 and SummaryTTEvents is 4, and getPropertyCount returns 5.
        if (index == 0 + super.getPropertyCount()) {
            return ((EventSummaryTitle != null) ? EventSummaryTitle : soap.NullValue.NIL);
        }
        if (index == 1 + super.getPropertyCount()) {
            return ((SummaryEvents != null) ? SummaryEvents : soap.NullValue.NIL);
        }
        if (index == 2 + super.getPropertyCount()) {
            return ((SummaryTTEvents != null) ? SummaryTTEvents : soap.NullValue.NIL);
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return 3 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0 + super.getPropertyCount()) {
            info.type = EventSummaryTitle.class;
            info.name = "EventSummaryTitle";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 1 + super.getPropertyCount()) {
            // Both arrays are described as PropertyInfo.VECTOR_CLASS, while the title is described
            // by its own class.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SummaryEvents";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 2 + super.getPropertyCount()) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SummaryTTEvents";
            info.namespace = "https://services.example/TC2/";

        }
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public boolean loadProperty(PropertyInfo info, SoapRequest callable, ExtendedSoapSerializationEnvelope envelope) {
        Object propertySourceObject = info.value;
        if (info.name.equals("EventSummaryTitle")) {
            if (propertySourceObject != null) {
                // The raw value goes to envelope.get together with the target class, and the
                // result is cast. A null value leaves the field as it was, yet true is still
                // returned, so the base class never sees this name.
                EventSummaryTitle = (EventSummaryTitle) envelope.get(propertySourceObject, EventSummaryTitle.class, false);
            }
            return true;
        }
        if (info.name.equals("SummaryEvents")) {
            if (propertySourceObject != null) {
                SummaryEvents = (ArrayOfEventSummaryConfigured) envelope.get(propertySourceObject, ArrayOfEventSummaryConfigured.class, false);
            }
            return true;
        }
        if (info.name.equals("SummaryTTEvents")) {
            if (propertySourceObject != null) {
                SummaryTTEvents = (ArrayOfEventSummaryTimeTriggeredActions) envelope.get(propertySourceObject, ArrayOfEventSummaryTimeTriggeredActions.class, false);
            }
            return true;
        } else
            return super.loadProperty(info, callable, envelope);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null)
            return;
        ShimmerSetupCallback callable = (ShimmerSetupCallback) source;
        super.loadFromSoap(source, envelope);
    }

}
