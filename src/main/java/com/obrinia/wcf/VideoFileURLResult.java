package com.obrinia.wcf;

import java.util.Hashtable;

/**
 * URLs is appended after the base class properties. With a base count of 2 it is index 2 and
 * getPropertyCount returns 3.
 */
public class VideoFileURLResult extends WebMethodResults {

    public VideoFileURLResult() {
    }

    public ArrayOfVideoURL URLs;

    @Override
    public boolean loadProperty (ov.k_2 pi, ov.l_2 response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.n;
        if (pi.k.equals ("URLs")) {
            if (obj != null) {
                this.URLs = (ArrayOfVideoURL) envelope.get(obj, com.obrinia.wcf.ArrayOfVideoURL.class, false);
            }
            return true;
        } else {
            // Any name other than URLs is resolved by the base class.
            return super.loadProperty (pi, response, envelope);
        }
    }

    @Override
    public Object getProperty (int i) {
        int count0 = super.getPropertyCount();
        if (i == 0 + count0) {
            if (this.URLs != null) {
                return this.URLs;
            }
            // A null URLs is sent as ov.m.n rather than null.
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
            pi.k = "URLs";
            pi.l = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // Null is ignored here. A value that is not an ov.a_2 throws at the cast before
        // delegating.
        if (obj == null) {
            return;
        }
        ov.a_2 container = (ov.a_2) obj;

        super.loadFromSoap(obj, envelope);
    }
}
