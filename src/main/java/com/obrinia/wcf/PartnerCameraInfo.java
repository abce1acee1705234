package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Five camera fields are mapped by index to TC2 elements. Index 0 is DeviceID, then Mac,
 * CameraName, CameraType and CameraSerialNumber, which differs from the field declaration order.
 */
public class PartnerCameraInfo extends a_2 implements g_2, Serializable {
    public Long DeviceID;
    public String CameraName;
    public String CameraSerialNumber;
    public String CameraType;
    public String Mac;
    /**
     * Only DeviceID gets a default (0); the four strings start null, and getProperty substitutes
     * m.n for them.
     */
    public PartnerCameraInfo() {
        DeviceID =  0L;
    }

    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        return i == 0 ? this.DeviceID : i == 1 ? this.Mac != null ? this.Mac : m.n : i == 2 ? this.CameraName != null ? this.CameraName : m.n : i == 3 ? this.CameraType != null ? this.CameraType : m.n : i == 4 ? this.CameraSerialNumber != null ? this.CameraSerialNumber : m.n : null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == 0) {
            propertyInfo.o = k_2.u;
            propertyInfo.k = "DeviceID";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "Mac";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 2) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "CameraName";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 3) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "CameraType";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 4) {
            propertyInfo.o = k_2.s;
            propertyInfo.k = "CameraSerialNumber";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Returns false only for an unrecognised element name. A null value keeps the current field.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (propertyInfo.k.equals("DeviceID")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        // Long.valueOf throws NumberFormatException on text that is not a whole
                        // number in long range, such as "12a" or an empty string. The exception
                        // propagates out of loadFromSoap and leaves later elements unread.
                        this.DeviceID = Long.valueOf(((m) obj).toString());
                    }
                } else if (obj instanceof Long) {
                    this.DeviceID = (Long) obj;
                }
            }
        } else if (propertyInfo.k.equals("Mac")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.Mac = ((m) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.Mac = (String) obj;
                } else {
                    // A non-null value of another type clears Mac to an empty string; the other
                    // string fields do the same.
                    this.Mac = "";
                }
            }
        } else if (propertyInfo.k.equals("CameraName")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.CameraName = ((m) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.CameraName = (String) obj;
                } else {
                    this.CameraName = "";
                }
            }
        } else if (propertyInfo.k.equals("CameraType")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.CameraType = ((m) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.CameraType = (String) obj;
                } else {
                    this.CameraType = "";
                }
            }
        } else if (!propertyInfo.k.equals("CameraSerialNumber")) {
            return false;
        } else {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.CameraSerialNumber = ((m) obj).toString();
                    }
                } else if (obj instanceof String) {
                    this.CameraSerialNumber = (String) obj;
                } else {
                    this.CameraSerialNumber = "";
                }
            }
        }
        return true;
    }

    /**
     * Null input is ignored and a non-a_2 input throws on the cast. The input is kept as the
     * source even when no field loads, and a repeated element overwrites the earlier one.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int propertyCount;
        if (obj != null) {
            this.xmlSource = (a_2) obj;
            if (this.xmlSource instanceof l_2) {
                l_2 soapRequest = (l_2) this.xmlSource;
                for (propertyCount = 0; propertyCount < soapRequest.getPropertyCount(); propertyCount++) {
                    loadProperty(soapRequest.f(propertyCount), soapRequest,  extendedSoapSerializationEnvelope);
                }
            }
        }
    }

    /**
     * Index-based writes are ignored; fields change only by direct assignment or loadFromSoap.
     */
    @Override
    public void setProperty(int i, Object obj) {
    }
}
