/*
 * Maps a SOAP result holding a list of doorbell event records and a "more" flag onto fields,
 * layered on WebMethodResults. Its own two properties are numbered after the parent's:
 * getPropertyCount, getProperty and getPropertyInfo all offset by super.getPropertyCount(), and
 * any other index is passed up. loadProperty claims the two own element names and hands every
 * other name to the parent. loadFromSoap checks for null and otherwise defers to the parent.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DoorbellEventsResult extends WebMethodResults {

    public ArrayOfDoorbellEventRecord DoorbellEvents;
    public Boolean HasMore;

    public DoorbellEventsResult() {
        // HasMore stays false when the response omits it or sends a value that is neither a NullValue nor
        // Boolean.
        HasMore = false;
    }

    /**
     * Returns true for both own names even when the value is null, so such an element counts as
     * consumed without changing the field. For unknown names it returns whatever the parent's
     * loadProperty reports.
     */
    @Override
    public boolean loadProperty(PropertyInfo propertyInfo,
                                SoapRequest soapRequest,
                                ExtendedSoapSerializationEnvelope envelope) {
        Object value = propertyInfo.value;
        // Hier werden die Werte den Fields zugewiesen.
        if (propertyInfo.name.equals("DoorbellEvents")) {
            if (value != null) {
                // The envelope converts the raw value into an ArrayOfDoorbellEventRecord; a null
                // value keeps the earlier list.
                DoorbellEvents = (ArrayOfDoorbellEventRecord) envelope.get(value, ArrayOfDoorbellEventRecord.class,false);
            }
            return true;
        } else if (propertyInfo.name.equals("HasMore")) {
            if (value != null) {
                if (value instanceof NullValue) {
                    NullValue nv = (NullValue) value;
                    if (nv.toString() != null) {
                        // Boolean.valueOf gives true only for the text "true" in any case, so text
                        // such as "1" or "yes" sets false.
                        HasMore = Boolean.valueOf(nv.toString());
                    }
                } else if (value instanceof Boolean) {
                    HasMore = (Boolean) value;
                }
            }
            return true;
        } else {
            if (super.loadProperty(propertyInfo, soapRequest, envelope)) {
                return true;
            }
        }
        return false;
    }

    public Object getProperty(int index) {
        // Example: with a parent count of 3, index 3 is DoorbellEvents, index 4 is HasMore, and
        // indices 0 to 2 go to super.getProperty.
        int __i = super.getPropertyCount();
        if (index == 0 + __i) {
            Object orig = DoorbellEvents;
            if (orig == null) {
                // A missing list is returned as NullValue.SKIP, while HasMore is returned as it
                // is.
                orig = NullValue.SKIP;
            }
            return orig;
        } else if (index == 1 + __i) {
            return HasMore;
        }
        return super.getProperty(index);
    }

    public int getPropertyCount() {
        return 2 + super.getPropertyCount();
    }

    public void getPropertyInfo(int propertyIndex, Hashtable __ht, PropertyInfo info) {
        int __i = super.getPropertyCount();
        if (propertyIndex == 0 + __i) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "DoorbellEvents";
            info.namespace = "https://services.example/ns/";
        } else if (propertyIndex == 1 + __i) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "HasMore";
            info.namespace = "https://services.example/ns/";
        }
        // The parent's getPropertyInfo is called for every index, including the two filled in
        // above.
        super.getPropertyInfo(propertyIndex, __ht, info);
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        // A null input returns before the parent is reached, so the fields keep their constructed
        // values.
        if (obj == null) return;
        ShimmerSetupCallback j = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, __envelope);
    }

    public void setProperty(int index, Object value) {
        // wird nicht benötigt
    }
}
