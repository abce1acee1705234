package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Pairs a notification flag with the camera list. Index 0 is NotificationFlag and index 1 the
 * list, the reverse of field declaration order.
 */
public class PartnerCameraList extends a_2 implements g_2, Serializable {
    public ArrayOfPartnerCameraInfo PartnerCamerasList;
    public Integer NotificationFlag;
    /**
     * NotificationFlag defaults to 0, so getProperty returns it without substitution; the list
     * starts null and is sent as m.n.
     */
    public PartnerCameraList() {
        NotificationFlag = 0;
    }

    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        return i == 0 ? this.NotificationFlag : i == 1 ? this.PartnerCamerasList != null ? this.PartnerCamerasList : m.n : null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == 0) {
            propertyInfo.o = k_2.t;
            propertyInfo.k = "NotificationFlag";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            propertyInfo.o = k_2.w;
            propertyInfo.k = "PartnerCamerasList";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
    }

    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        // A null value keeps the current field, and an integer value of another type is ignored.
        if (propertyInfo.k.equals("NotificationFlag")) {
            if (obj != null) {
                if (obj instanceof m) {
                    if (((m) obj).toString() != null) {
                        this.NotificationFlag = n_2.h((m) obj);
                    }
                } else if (obj instanceof Integer) {
                    this.NotificationFlag = (Integer) obj;
                }
            }
        } else if (!propertyInfo.k.equals("PartnerCamerasList")) {
            return false;
        } else {
            if (obj != null) {
                // The envelope converts the value into ArrayOfPartnerCameraInfo.
                this.PartnerCamerasList = (ArrayOfPartnerCameraInfo) extendedSoapSerializationEnvelope.get(obj,  ArrayOfPartnerCameraInfo.class,false);
            }
        }
        return true;
    }

    /**
     * Null input is ignored, and a non-a_2 input throws on the cast. The input is kept as the
     * source even when it is not an l_2.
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

    @Override
    public void setProperty(int i, Object obj) {
    }
}
