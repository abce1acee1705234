/*
 * Pairs a SubscriberData record with a TC2Data record and carries both through SOAP. loadFromSoap
 * feeds each request property to loadProperty, which converts a matching non-null value through
 * the envelope into the field's class. For sending, getPropertyCount, getProperty and
 * getPropertyInfo describe index 0 as subscriberdata and index 1 as Tc2Data.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SubscriberInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public TC2Data Tc2Data;
    /**
     * Holds the container from the last non-null loadFromSoap call. Being transient, it is dropped
     * by Java serialization and is null after deserialization.
     */
    private transient Object source;
    public SubscriberData subscriberdata;

    /**
     * Matching is exact and case-sensitive, so subscriberdata must arrive all lower case and
     * Tc2Data in its mixed case. A null value still returns true but keeps the current field, and
     * any other name returns false.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("subscriberdata")) {
            if (obj != null) {
                this.subscriberdata = (SubscriberData) extendedSoapSerializationEnvelope.get(obj, SubscriberData.class, false);
            }
            return true;
        } else if (!propertyInfo.name.equals("Tc2Data")) {
            return false;
        } else {
            if (obj != null) {
                this.Tc2Data = (TC2Data) extendedSoapSerializationEnvelope.get(obj, TC2Data.class, false);
            }
            return true;
        }
    }

    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override // soap.SoapSerializable
    public int getPropertyCount() {
        return 2;
    }

    /**
     * A null field yields NullValue.SKIP, and an index other than 0 or 1 yields null.
     */
    @Override // soap.SoapSerializable
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.subscriberdata;
            return obj == null ? NullValue.SKIP : obj;
        } else if (i != 1) {
            return null;
        } else {
            Object obj = this.Tc2Data;
            return obj == null ? NullValue.SKIP : obj;
        }
    }

    @Override // soap.SoapSerializable
    public void setProperty(int i, Object obj) {
    }

    @Override // soap.SoapSerializable
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.type = SubscriberData.class;
            str = "subscriberdata";
        } else if (i != 1) {
            return;
        } else {
            propertyInfo.type = TC2Data.class;
            str = "Tc2Data";
        }
        // Only indexes 0 and 1 get here. The names set must equal the strings loadProperty
        // compares, or a round trip would not restore the field.
        propertyInfo.name = str;
        propertyInfo.namespace = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an ShimmerSetupCallback. Properties are only read when the
     * source is an SoapRequest.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        this.source = container;
        if (container instanceof SoapRequest) {
            SoapRequest soapRequest = (SoapRequest) container;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                // Each request property goes to loadProperty in order. Unknown names are skipped,
                // and a repeated name with a non-null value replaces the earlier one.
                loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
