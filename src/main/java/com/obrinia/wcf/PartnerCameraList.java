/*
 * Carries a notification flag and a list of partner cameras between a SOAP element and Java
 * fields. getPropertyCount, getPropertyInfo and getProperty describe index 0 as the integer flag
 * and index 1 as the vector list. loadFromSoap passes each child of a SoapRequest to loadProperty.
 * That method converts the flag directly or through n_2.parseInteger and asks the envelope to
 * build the list as ArrayOfPartnerCameraInfo.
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

public class PartnerCameraList extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public ArrayOfPartnerCameraInfo PartnerCamerasList;
    public Integer NotificationFlag;
    /**
     * NotificationFlag defaults to 0, so getProperty returns it without substitution; the list
     * starts null and is sent as NullValue.SKIP.
     */
    public PartnerCameraList() {
        NotificationFlag = 0;
    }

    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        return i == 0 ? this.NotificationFlag : i == 1 ? this.PartnerCamerasList != null ? this.PartnerCamerasList : NullValue.SKIP : null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    /**
     * The index order here must match getProperty, with the flag first and the list second; other
     * indices leave propertyInfo untouched.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "NotificationFlag";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "PartnerCamerasList";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Returns false only when the name is neither NotificationFlag nor PartnerCamerasList. A flag
     * value that is neither a NullValue nor an Integer is ignored, and a null value for either
     * field keeps what was there.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("NotificationFlag")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (((NullValue) obj).toString() != null) {
                        this.NotificationFlag = n_2.parseInteger(obj);
                    }
                } else if (obj instanceof Integer) {
                    this.NotificationFlag = (Integer) obj;
                }
            }
        } else if (!propertyInfo.name.equals("PartnerCamerasList")) {
            return false;
        } else {
            if (obj != null) {
                // The envelope converts the raw value with false as its last argument, and the
                // cast throws ClassCastException if it yields anything other than
                // ArrayOfPartnerCameraInfo.
                this.PartnerCamerasList = (ArrayOfPartnerCameraInfo) extendedSoapSerializationEnvelope.get(obj,  ArrayOfPartnerCameraInfo.class,false);
            }
        }
        return true;
    }

    /**
     * Null input is ignored, and a non-ShimmerSetupCallback input throws on the cast. The input is kept as the
     * source even when it is not an SoapRequest.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int propertyCount;
        if (obj != null) {
            this.xmlSource = (ShimmerSetupCallback) obj;
            if (this.xmlSource instanceof SoapRequest) {
                SoapRequest soapRequest = (SoapRequest) this.xmlSource;
                for (propertyCount = 0; propertyCount < soapRequest.getPropertyCount(); propertyCount++) {
                    loadProperty(soapRequest.getPropertyInfoAt(propertyCount), soapRequest,  extendedSoapSerializationEnvelope);
                }
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
