/*
 * Adds one list of video URLs after the properties of WebMethodResults. getProperty,
 * getPropertyCount and getPropertyInfo all offset by super.getPropertyCount(): with a base count
 * of 2, URLs sits at index 2 and the total is 3. loadProperty takes only the "URLs" element and
 * converts it through the envelope; any other name goes to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

public class VideoFileURLResult extends WebMethodResults {

    public VideoFileURLResult() {
    }

    public ArrayOfVideoURL URLs;

    @Override
    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("URLs")) {
            if (obj != null) {
                // A null child leaves URLs unchanged. Otherwise the envelope's result is cast to
                // ArrayOfVideoURL.
                this.URLs = (ArrayOfVideoURL) envelope.get(obj, com.obrinia.wcf.ArrayOfVideoURL.class, false);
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
            if (this.URLs != null) {
                return this.URLs;
            }
            // A null URLs is sent as soap.NullValue.SKIP rather than null.
            return soap.NullValue.SKIP;
        }
        // Lower indices belong to the base class and are answered there.
        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount () {
        return super.getPropertyCount() + 1;
    }

    /**
     * Empty, so writes by index change nothing.
     */
    @Override
    public void setProperty (int x, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        if (i == 0 + super.getPropertyCount()) {
            pi.type = soap.PropertyInfo.VECTOR_CLASS;
            pi.name = "URLs";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
        // The base getPropertyInfo runs for every index, including this class's slot, after the
        // slot's settings are written.
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // Null is ignored here. A value that is not an soap.ShimmerSetupCallback throws at the cast before
        // delegating.
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;

        super.loadFromSoap(obj, envelope);
    }
}
