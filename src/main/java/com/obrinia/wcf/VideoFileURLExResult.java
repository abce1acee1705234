/*
 * Adds one list of extended video URLs after the properties of WebMethodResults. Every index
 * method offsets by super.getPropertyCount(): with a base count of 2, URLsEx is index 2 and the
 * total is 3. loadProperty handles only "URLsEx", passing the raw child to the envelope for
 * conversion, and gives every other name to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

public class VideoFileURLExResult extends WebMethodResults {

    public VideoFileURLExResult() {
    }

    public ArrayOfVideoURLEx URLsEx;

    @Override
    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("URLsEx")) {
            if (obj != null) {
                // A null child leaves URLsEx unchanged. Otherwise the envelope's result is cast to
                // the array type.
                this.URLsEx = (ArrayOfVideoURLEx) envelope.get(obj, com.obrinia.wcf.ArrayOfVideoURLEx.class, false);
            }
            return true;
        } else {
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
            // A null URLsEx is sent as soap.NullValue.SKIP instead of null.
            return soap.NullValue.SKIP;
        }
        // Indices below the base count are answered by the base class.
        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount () {
        return super.getPropertyCount() + 1;
    }

    /**
     * Empty, so indexed writes are ignored.
     */
    @Override
    public void setProperty (int x, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        if (i == 0 + super.getPropertyCount()) {
            pi.type = soap.PropertyInfo.VECTOR_CLASS;
            pi.name = "URLsEx";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
        // The base getPropertyInfo is called for every index, after this class has filled in its
        // own slot.
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // A value that is not an soap.ShimmerSetupCallback throws at the cast before the base class loads anything.
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;

        super.loadFromSoap(obj, envelope);
    }
}
