package com.obrinia.wcf;

import java.util.Hashtable;

/**
 * CaptureTypeList is the one property added after the base class properties. Its index equals the
 * base count, e.g. 5 when the base has 5.
 */
public class VideoPIRCaptureTypesResults extends WebMethodResults {

    public VideoPIRCaptureTypesResults() {
    }

    public ArrayOfVideoPIREventCaptureType CaptureTypeList;

    @Override
    public boolean loadProperty (ov.k_2 pi, ov.l_2 response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.n;
        if (pi.k.equals ("CaptureTypeList")) {
            if (obj != null) {
                this.CaptureTypeList = (ArrayOfVideoPIREventCaptureType) envelope.get(obj, com.obrinia.wcf.ArrayOfVideoPIREventCaptureType.class, false);
            }
            return true;
        } else {
            // Unrecognised names go to the base class, whose result is returned as is.
            return super.loadProperty (pi, response, envelope);
        }
    }

    @Override
    public Object getProperty (int i) {
        int count0 = super.getPropertyCount();
        if (i == 0 + count0) {
            if (this.CaptureTypeList != null) {
                return this.CaptureTypeList;
            }
            // A null CaptureTypeList is sent as ov.m.n instead of null.
            return ov.m.n;
        }
        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount () {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void setProperty (int x, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, ov.k_2 pi) {
        if (i == 0 + super.getPropertyCount()) {
            pi.o = ov.k_2.w;
            pi.k = "CaptureTypeList";
            pi.l = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // Null input is ignored. A value that is not an ov.a_2 throws ClassCastException before
        // the base class runs.
        if (obj == null) {
            return;
        }
        ov.a_2 container = (ov.a_2) obj;

        super.loadFromSoap(obj, envelope);
    }
}
