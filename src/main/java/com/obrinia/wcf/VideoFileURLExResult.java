package com.obrinia.wcf;

import java.util.Hashtable;

/**
 * URLsEx follows the base class properties. If the base reports 3, URLsEx is index 3 and
 * getPropertyCount returns 4.
 */
public class VideoFileURLExResult extends WebMethodResults {

    public VideoFileURLExResult() {
    }

    public ArrayOfVideoURLEx URLsEx;

    @Override
    public boolean loadProperty (ov.k_2 pi, ov.l_2 response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.n;
        if (pi.k.equals ("URLsEx")) {
            if (obj != null) {
                this.URLsEx = (ArrayOfVideoURLEx) envelope.get(obj, com.obrinia.wcf.ArrayOfVideoURLEx.class, false);
            }
            return true;
        } else {
            // Names other than URLsEx are handed to the base class.
            return super.loadProperty (pi, response, envelope);
        }
    }

    @Override
    public Object getProperty (int i) {
        int count0 = super.getPropertyCount();
        if (i == 0 + count0) {
            if (this.URLsEx != null) {
                return this.URLsEx;
            }
            // A null URLsEx is sent as ov.m.n instead of null.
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
            pi.k = "URLsEx";
            pi.l = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // A value that is not an ov.a_2 throws at the cast before the base class loads anything.
        if (obj == null) {
            return;
        }
        ov.a_2 container = (ov.a_2) obj;

        super.loadFromSoap(obj, envelope);
    }
}
