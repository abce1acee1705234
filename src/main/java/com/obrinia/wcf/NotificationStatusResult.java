/*
 * Extends the common web-method result with one child element holding a NotificationStatus,
 * appended after the base class's properties. Its index is super.getPropertyCount(). So with a
 * base count of 2, the status sits at index 2 and the total becomes 3.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class NotificationStatusResult extends WebMethodResults {
    public NotificationStatus NotificationStatus;

    @Override
    public boolean loadProperty(PropertyInfo pi, SoapRequest soapObject, ExtendedSoapSerializationEnvelope serializer) {
        Object propertyObject = pi.value;
        if (pi.name.equals("NotificationStatus")) {
            if (propertyObject != null) {
                // The serializer converts the raw child into a NotificationStatus. A null child
                // leaves the field as it was, yet the name still counts as handled.
                this.NotificationStatus = (NotificationStatus)serializer.get(propertyObject, NotificationStatus.class, false);
            }

            return true;
        } else {
            return super.loadProperty(pi, soapObject, serializer);
        }
    }

    @Override
    public Object getProperty(int location) {
        int count = super.getPropertyCount();
        if (location == 0 + count) {
            // An unset status is returned as NullValue.SKIP, never as null.
            return this.NotificationStatus == null ? NullValue.SKIP : this.NotificationStatus;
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
        int count = super.getPropertyCount();
        if (location == 0 + count) {
            // The declared type is the NotificationStatus class itself; super.getPropertyInfo runs
            // afterward for every index.
            info.type = NotificationStatus.class;
            info.name = "NotificationStatus";
            info.namespace = "https://services.vendor.example/TC2/";
        }

        super.getPropertyInfo(location, hashtable, info);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope serializer) {
        if (source != null) {
            ShimmerSetupCallback soapObject;
            // Throws ClassCastException when source is not a ShimmerSetupCallback; loading then
            // continues in the base class.
            soapObject = (ShimmerSetupCallback)source;
            super.loadFromSoap(source, serializer);
        }
    }

    @Override
    public void setProperty(int location, Object value) {
    }
}
