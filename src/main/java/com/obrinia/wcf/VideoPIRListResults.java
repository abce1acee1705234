package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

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
        // as m.n, not null.
        if (i == super.getPropertyCount() + 0) {
            return this.SessionID != null ? this.SessionID : m.n;
        }
        if (i == super.getPropertyCount() + 1) {
            return this.VideoPIRList != null ? this.VideoPIRList : m.n;
        }
        return super.getProperty(i);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == super.getPropertyCount() + 0) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "SessionID";
            propertyInfo.l = "https://soap.example/ns/";
        } else if (i == super.getPropertyCount() + 1) {
            propertyInfo.o = k_2.w;
            propertyInfo.k = "VideoPIRList";
            propertyInfo.l = "https://soap.example/ns/";
        }
        // This runs for every index. The base fills only 0 and 1, so it never overwrites what was
        // set above.
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }

    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("SessionID")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (obj.toString() != null) {
                        this.SessionID = obj.toString();
                    }
                } else if (obj instanceof String) {
                    this.SessionID = (String) obj;
                } else {
                    // Null keeps the current SessionID, and a value that is neither m nor String
                    // becomes "". Returning true marks the name as handled.
                    this.SessionID = "";
                }
            }
            return true;
        } else if (propertyInfo.k.equals("VideoPIRList")) {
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
        a_2 shimmerSetupCallback = (a_2) obj;
        // The base loop dispatches each child back to this loadProperty, which is where both
        // fields get filled. obj must be an a_2 or the cast throws ClassCastException.
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
    }
}
