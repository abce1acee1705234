/*
 * Adds one VAVCameraResponse element after the properties of WebMethodResults. Each index method
 * first reads super.getPropertyCount(), so the new slot moves with the base class: if the base
 * reports 3, the response sits at index 3 and the total becomes 4. Element names other than
 * "VAVCameraResponse" go to the base loadProperty.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

public class VAVCameraResult extends WebMethodResults {

    public VAVCameraResult() {
    }

    public VAVCameraResponse VAVCameraResponse;

    @Override
    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("VAVCameraResponse")) {
            if (obj != null) {
                // The envelope turns the raw child into a VAVCameraResponse. A null child leaves
                // the field unchanged.
                this.VAVCameraResponse = (VAVCameraResponse) envelope.get(obj, com.obrinia.wcf.VAVCameraResponse.class, false);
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
            if (this.VAVCameraResponse != null) {
                return this.VAVCameraResponse;
            }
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
     * Empty, so indexed writes go nowhere.
     */
    @Override
    public void setProperty (int x, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        if (i == 0 + super.getPropertyCount()) {
            // The declared type is the VAVCameraResponse class itself, not the soap.PropertyInfo.VECTOR_CLASS constant
            // used for the array properties.
            pi.type = VAVCameraResponse.class;
            pi.name = "VAVCameraResponse";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
        // The base getPropertyInfo runs for every index, including this class's slot, after the
        // slot's type, name and namespace are set.
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // A value that is not an soap.ShimmerSetupCallback throws at the cast before the base class sees it.
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;

        super.loadFromSoap(obj, envelope);
    }
}
