package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;

/**
 * Index 0 is LocationID and index 1 is CameraZoneList in both getProperty and getPropertyInfo.
 * getPropertyCount must stay 2 to match.
 */
public class VAVCameraResponse extends a_2 implements g_2, Serializable {

    /**
     * LocationID starts at 0 because getProperty index 0 returns it with no null substitute.
     */
    public VAVCameraResponse() {
        this.LocationID = 0L;
    }

    public Long LocationID;
    public ArrayOfCameraZoneInfo CameraZoneList;

    public boolean loadProperty (ov.k_2 pi, ov.l_2 response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.n;
        if (pi.k.equals ("LocationID")) {
            if (obj != null) {
                if (obj instanceof ov.m) {
                    ov.m primitive = (ov.m) obj;
                    if (primitive.toString() != null) {
                        // Non-integer text throws NumberFormatException here and aborts the load.
                        this.LocationID = Long.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Long) {
                    this.LocationID = (Long) obj;
                }
            }
            return true;
        } else if (pi.k.equals ("CameraZoneList")) {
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
            return ov.m.n;
        }
        return null;
    }

    @Override
    public int getPropertyCount () {
        return 2;
    }

    @Override
    public void setProperty (int i, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, ov.k_2 pi) {
        if (i == 0) {
            pi.o = ov.k_2.u;
            pi.k = "LocationID";
            pi.l = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            pi.o = ov.k_2.w;
            pi.k = "CameraZoneList";
            pi.l = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Null input is ignored and a value that is not an ov.a_2 throws at the cast. Unknown child
     * elements are skipped because the loadProperty result is not checked.
     */
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        ov.a_2 container = (ov.a_2) obj;
        this.originalXmlSource = container;
        if (obj instanceof ov.l_2) {
            ov.l_2 soapObject = (ov.l_2) obj;
            int count = soapObject.getPropertyCount();
            for (int i = 0; i < count; i++) {
                ov.k_2 propertyInfo = soapObject.f(i);
                this.loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }
}
