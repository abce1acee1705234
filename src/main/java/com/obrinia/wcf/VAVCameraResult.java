package com.obrinia.wcf;

import java.util.Hashtable;

/**
 * The own property sits after the base class properties. With a base count of 3 it is index 3, so
 * getPropertyCount is the base count plus 1.
 */
public class VAVCameraResult extends WebMethodResults {

    public VAVCameraResult() {
    }

    public VAVCameraResponse VAVCameraResponse;

    @Override
    public boolean loadProperty (ov.k_2 pi, ov.l_2 response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.n;
        if (pi.k.equals ("VAVCameraResponse")) {
            if (obj != null) {
                this.VAVCameraResponse = (VAVCameraResponse) envelope.get(obj, com.obrinia.wcf.VAVCameraResponse.class, false);
            }
            return true;
        } else {
            // Names not handled here fall through to the base class, which decides the return
            // value.
            return super.loadProperty (pi, response, envelope);
        }
    }

    @Override
    public Object getProperty (int i) {
        int count0 = super.getPropertyCount();
        if (i == 0 + count0) {
            if (this.VAVCameraResponse != null) {
                return this.VAVCameraResponse;
            }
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
            // The declared type is the VAVCameraResponse class itself, not the ov.k_2.w constant
            // used for the array properties.
            pi.o = VAVCameraResponse.class;
            pi.k = "VAVCameraResponse";
            pi.l = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // A value that is not an ov.a_2 throws at the cast before the base class sees it.
        if (obj == null) {
            return;
        }
        ov.a_2 container = (ov.a_2) obj;

        super.loadFromSoap(obj, envelope);
    }
}
