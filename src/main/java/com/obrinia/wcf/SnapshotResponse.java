package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

public class SnapshotResponse extends a_2 implements g_2, Serializable {
    public String reason;
    public String status;
    /**
     * Transient, so it is not carried over by Java serialization.
     */
    private transient Object source;

    /**
     * Only "status" and "reason" return true. A null value keeps the field, and an m value is
     * copied as its text unless that text is null. A String is taken as is, and any other type
     * sets the field to the empty string.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("status")) {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        this.status = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.status = (String) obj;
                } else {
                    this.status = "";
                }
            }
            return true;
        } else if (!propertyInfo.k.equals("reason")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    m primitive = (m) obj;
                    if (primitive.toString() != null) {
                        this.reason = primitive.toString();
                    }
                } else if (obj instanceof String) {
                    this.reason = (String) obj;
                } else {
                    this.reason = "";
                }
            }
            return true;
        }
    }

    public Object getOriginalXmlSource() {
        return this.source;
    }

    @Override // ov.g_2
    public int getPropertyCount() {
        return 2;
    }

    /**
     * Index 0 is status and index 1 is reason, matching getPropertyInfo and the count of 2. A null
     * field yields m.n and any other index null.
     */
    @Override // ov.g_2
    public Object getProperty(int i) {
        if (i == 0) {
            Object obj = this.status;
            return obj == null ? m.n : obj;
        } else if (i != 1) {
            return null;
        } else {
            Object obj = this.reason;
            return obj == null ? m.n : obj;
        }
    }

    @Override // ov.g_2
    public void setProperty(int i, Object obj) {
    }

    /**
     * Both properties are typed k_2.s. An index other than 0 or 1 leaves propertyInfo untouched.
     */
    @Override // ov.g_2
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        String str;
        if (i == 0) {
            propertyInfo.o = k_2.s;
            str = "status";
        } else if (i != 1) {
            return;
        } else {
            propertyInfo.o = k_2.s;
            str = "reason";
        }
        propertyInfo.k = str;
        propertyInfo.l = "https://services.caldeto.com/TC2/";
    }

    /**
     * The cast throws ClassCastException unless obj is an a_2. Properties are only read when the
     * source is an l_2.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj == null) {
            return;
        }
        a_2 container = (a_2) obj;
        this.source = container;
        if (container instanceof l_2) {
            l_2 soapRequest = (l_2) container;
            int propertyCount = soapRequest.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                loadProperty(soapRequest.f(i), soapRequest, extendedSoapSerializationEnvelope);
            }
        }
    }
}
