/*
 * Holds a location number and a list of camera zones for SOAP transfer. loadFromSoap records the
 * source object and passes each child of a soap.SoapRequest to loadProperty. That method fills
 * LocationID from a NullValue's text or a Long, and hands CameraZoneList to the envelope for
 * conversion. For output, getPropertyCount reports two slots, and getProperty with getPropertyInfo
 * give index 0 as the Long and index 1 as the list.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;

public class VAVCameraResponse extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * LocationID starts at 0 because getProperty returns it with no null substitute.
     */
    public VAVCameraResponse() {
        this.LocationID = 0L;
    }

    public Long LocationID;
    public ArrayOfCameraZoneInfo CameraZoneList;

    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("LocationID")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        // Text such as "17" becomes 17. Non-numeric text throws
                        // NumberFormatException and ends the load part way through.
                        this.LocationID = Long.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Long) {
                    // A value of any other type leaves LocationID unchanged.
                    this.LocationID = (Long) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("CameraZoneList")) {
            if (obj != null) {
                this.CameraZoneList = (ArrayOfCameraZoneInfo) envelope.get(obj, com.obrinia.wcf.ArrayOfCameraZoneInfo.class, false);
            }
            return true;
        } else {
            return false;
        }
    }

    transient private Object originalXmlSource;

    public Object getOriginalXmlSource () {
        return this.originalXmlSource;
    }

    @Override
    public Object getProperty (int i) {
        if (i == 0) {
            return this.LocationID;
        }
        if (i == 1) {
            if (this.CameraZoneList != null) {
                return this.CameraZoneList;
            }
            // A missing list is written as soap.NullValue.SKIP rather than null.
            return soap.NullValue.SKIP;
        }
        // Any index other than 0 or 1 returns null.
        return null;
    }

    @Override
    public int getPropertyCount () {
        return 2;
    }

    /**
     * Empty, so writes by index are ignored.
     */
    @Override
    public void setProperty (int i, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        if (i == 0) {
            pi.type = soap.PropertyInfo.LONG_CLASS;
            pi.name = "LocationID";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            pi.type = soap.PropertyInfo.VECTOR_CLASS;
            pi.name = "CameraZoneList";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Null input is ignored and a value that is not an soap.ShimmerSetupCallback throws at the cast. Unknown child
     * elements are skipped because the loadProperty result is not checked.
     */
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;
        this.originalXmlSource = container;
        if (obj instanceof soap.SoapRequest) {
            soap.SoapRequest soapObject = (soap.SoapRequest) obj;
            int count = soapObject.getPropertyCount();
            for (int i = 0; i < count; i++) {
                soap.PropertyInfo propertyInfo = soapObject.getPropertyInfoAt(i);
                this.loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }
}
