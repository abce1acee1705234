/*
 * Extends the common web-method result with one child element, NotificationSchedules, placed after
 * the base class's own properties. The new slot's index is always super.getPropertyCount(). So if
 * the base reports 3 properties, the list sits at index 3 and getPropertyCount returns 4.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class NotificationScheduleResult extends WebMethodResults {
    public ArrayOfNotificationSchedule NotificationSchedules;

    @Override
    public boolean loadProperty(PropertyInfo pi, SoapRequest soapObject, ExtendedSoapSerializationEnvelope serializer) {
        Object soapChild = pi.value;
        // A matching name returns true even when the value is null, leaving the field unchanged;
        // any other name falls through to the base class.
        if (pi.name.equals("NotificationSchedules")) {
            if (soapChild != null) {
                this.NotificationSchedules = (ArrayOfNotificationSchedule)serializer.get(soapChild, ArrayOfNotificationSchedule.class, false);
            }

            return true;
        } else {
            return super.loadProperty(pi, soapObject, serializer);
        }
    }

    @Override
    public Object getProperty(int location) {
        int offset = super.getPropertyCount();
        if (location == 0 + offset) {
            // An unset list is returned as NullValue.SKIP, never as null.
            return this.NotificationSchedules == null ? NullValue.SKIP : this.NotificationSchedules;
        } else {
            return super.getProperty(location);
        }
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int location, Hashtable hashtable, PropertyInfo info) {
        int offset = super.getPropertyCount();
        if (location == 0 + offset) {
            // Marks the slot as a vector; super.getPropertyInfo still runs afterward for every
            // index, including this one.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "NotificationSchedules";
            info.namespace = "https://services.vendor.example/TC2/";
        }

        super.getPropertyInfo(location, hashtable, info);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope serializer) {
        if (source != null) {
            ShimmerSetupCallback soapObject;
            // Throws ClassCastException if source is not a ShimmerSetupCallback; all further
            // loading is left to the base class.
            soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, serializer);
        }
    }

    @Override
    public void setProperty(int location, Object value) {
    }
}
