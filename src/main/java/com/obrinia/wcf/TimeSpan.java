package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;

/**
 * It carries no fields and reports zero properties. loadFromSoap only records the response for
 * getOriginalXmlSource.
 */
public class TimeSpan extends a_2 implements g_2, Serializable {

    private transient Object source;

    public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope) {

        // Throws NullPointerException on a null pi; otherwise nothing is consumed.
        Objects.requireNonNull(pi);

        return false;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public Object getProperty(int index) {

        return null;
    }


    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        a_2 soapObject = (a_2) response;
        // Stored before the loop, so getOriginalXmlSource returns it even if a child throws.
        source = soapObject;
        if (soapObject instanceof l_2) {
            l_2 ht = (l_2) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                k_2 pi = ht.f(i0);
                loadProperty(pi, ht, __envelope);
            }
        }
    }

}
