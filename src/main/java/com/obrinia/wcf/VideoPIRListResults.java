package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Adds two elements after the two from WebMethodResults, so SessionID is index 2 and VideoPIRList
 * is index 3, of 4 in all.
 */
public class VideoPIRListResults extends WebMethodResults {
    public String SessionID;
    public ArrayOfVideoPIRInfo VideoPIRList;

    public void setProperty(int i, Object obj) {
    }

    public Object getProperty(int i) {
        // Indices are offset by the base count so the base keeps 0 and 1. A null field is returned
        // as NullValue.SKIP, not null.
        if (i == super.getPropertyCount() + 0) {
            return this.SessionID != null ? this.SessionID : NullValue.SKIP;
        }
        if (i == super.getPropertyCount() + 1) {
            return this.VideoPIRList != null ? this.VideoPIRList : NullValue.SKIP;
        }
        return super.getProperty(i);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == super.getPropertyCount() + 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SessionID";
            propertyInfo.namespace = "https://soap.example/ns/";
        } else if (i == super.getPropertyCount() + 1) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "VideoPIRList";
            propertyInfo.namespace = "https://soap.example/ns/";
        }
        // This runs for every index. The base fills only 0 and 1, so it never overwrites what was
        // set above.
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }

    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("SessionID")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    if (obj.toString() != null) {
                        this.SessionID = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.SessionID = (String) obj;
                } else {
                    // Null keeps the current SessionID, and a value that is neither a NullValue nor String
                    // becomes "". Returning true marks the name as handled.
                    this.SessionID = "";
                }
            }
            return true;
        } else if (propertyInfo.name.equals("VideoPIRList")) {
            if (obj != null) {
                this.VideoPIRList = (ArrayOfVideoPIRInfo) extendedSoapSerializationEnvelope.get(obj, ArrayOfVideoPIRInfo.class, false);
            }
            return true;
        } else {
            // A name neither class knows ends up returning false from the base.
            return super.loadProperty(propertyInfo, soapRequest, extendedSoapSerializationEnvelope);
        }
    }

    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        // The base loop dispatches each child back to this loadProperty, which is where both
        // fields get filled. obj must be an ShimmerSetupCallback or the cast throws ClassCastException.
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
    }
}
