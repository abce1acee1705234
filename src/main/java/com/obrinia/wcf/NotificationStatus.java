/*
 * Holds two integer status values carried as SOAP child elements, NotificationsPaused and
 * PushNotificationStatus, both defaulting to 0. loadFromSoap remembers the source element and,
 * when it is a SoapRequest, hands each child to loadProperty, which matches it by name.
 * getPropertyCount, getPropertyInfo and getProperty describe the same two slots at indices 0 and 1
 * for output.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class NotificationStatus extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * Transient, so Java serialization drops it; only loadFromSoap sets it.
     */
    private transient Object originalXmlSource;
    public Integer NotificationsPaused = 0;
    public Integer PushNotificationStatus = 0;

    public boolean loadProperty(PropertyInfo pi, SoapRequest soapObject, ExtendedSoapSerializationEnvelope serializer) {
        Object propertyValue = pi.value;
        // A recognized name returns true whatever the value. A null value, or one that is neither
        // a NullValue nor an Integer, leaves the field at its previous value (0 by default).
        if (pi.name.equals("NotificationsPaused")) {
            if (propertyValue != null) {
                if (propertyValue instanceof NullValue) {
                    NullValue nullValue = (NullValue)propertyValue;
                    // The wrapper reaches n_2.parseInteger only when its text form is non-null;
                    // otherwise the field keeps its old value.
                    if (nullValue.toString() != null) {
                        this.NotificationsPaused = n_2.parseInteger(nullValue);
                    }
                } else if (propertyValue instanceof Integer) {
                    this.NotificationsPaused = (Integer)propertyValue;
                }
            }

            return true;
        } else if (pi.name.equals("PushNotificationStatus")) {
            if (propertyValue != null) {
                if (propertyValue instanceof NullValue) {
                    NullValue nullValue = (NullValue)propertyValue;
                    if (nullValue.toString() != null) {
                        this.PushNotificationStatus = n_2.parseInteger(nullValue);
                    }
                } else if (propertyValue instanceof Integer) {
                    this.PushNotificationStatus = (Integer)propertyValue;
                }
            }

            return true;
        } else {
            // Names other than the two above are reported as unhandled.
            return false;
        }
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }

    @Override
    public Object getProperty(int location) {
        if (location == 0) {
            return this.NotificationsPaused;
        } else {
            // Any index other than 0 or 1 yields null.
            return location == 1 ? this.PushNotificationStatus : null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int location, Hashtable hashtable, PropertyInfo info) {
        if (location == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NotificationsPaused";
        } else {
            // Out-of-range indices return before the namespace is written, leaving info untouched.
            if (location != 1) {
                return;
            }

            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PushNotificationStatus";
        }

        // Both slots share this namespace, so it is written once after the branch.
        info.namespace = "https://services.vendor.example/TC2/";
    }

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope serializer) {
        if (source != null) {
            ShimmerSetupCallback soapObject;
            // Throws ClassCastException for a source of another type; a null source changes
            // nothing.
            soapObject = (ShimmerSetupCallback)source;
            this.originalXmlSource = soapObject;
            if (soapObject instanceof SoapRequest) {
                SoapRequest soapRequest = (SoapRequest)soapObject;
                int count = soapRequest.getPropertyCount();

                for(int i = 0; i < count; ++i) {
                    PropertyInfo propertyObject = soapRequest.getPropertyInfoAt(i);
                    this.loadProperty(propertyObject, soapRequest, serializer);
                }
            }

        }
    }

    @Override
    public void setProperty(int location, Object value) {
    }
}
