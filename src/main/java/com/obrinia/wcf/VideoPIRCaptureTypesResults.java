/*
 * Adds one list of video PIR capture types after the properties of WebMethodResults. The slot
 * index is always the base count: if super.getPropertyCount() is 4, CaptureTypeList is index 4 and
 * getPropertyCount returns 5. loadProperty handles only "CaptureTypeList", handing the raw child
 * to the envelope for conversion, and passes any other name to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

public class VideoPIRCaptureTypesResults extends WebMethodResults {

    public VideoPIRCaptureTypesResults() {
    }

    public ArrayOfVideoPIREventCaptureType CaptureTypeList;

    @Override
    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("CaptureTypeList")) {
            if (obj != null) {
                // A null child leaves CaptureTypeList as it was. Otherwise the envelope's result
                // is cast to the array type.
                this.CaptureTypeList = (ArrayOfVideoPIREventCaptureType) envelope.get(obj, com.obrinia.wcf.ArrayOfVideoPIREventCaptureType.class, false);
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
            if (this.CaptureTypeList != null) {
                return this.CaptureTypeList;
            }
            // A null CaptureTypeList is sent as soap.NullValue.SKIP instead of null.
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
     * Empty, so writes by index are ignored.
     */
    @Override
    public void setProperty (int x, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        if (i == 0 + super.getPropertyCount()) {
            pi.type = soap.PropertyInfo.VECTOR_CLASS;
            pi.name = "CaptureTypeList";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
        // The base getPropertyInfo is called for every index, after this class has set its own
        // slot.
        super.getPropertyInfo (i, hashtable, pi);
    }

    @Override
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // Null input is ignored. A value that is not an soap.ShimmerSetupCallback throws ClassCastException before
        // the base class runs.
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;

        super.loadFromSoap(obj, envelope);
    }
}
