/*
 * Carries no data fields. It reports zero properties, loadProperty accepts no name, and
 * loadFromSoap only records the response so that getOriginalXmlSource can return it.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class TimeSpan extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    private transient Object source;

    public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {

        // A null pi throws NullPointerException. Otherwise the result is false, so the child loop
        // in loadFromSoap changes nothing.
        Objects.requireNonNull(pi);

        return false;
    }

    @Override
    public int getPropertyCount() {
        // Returns zero, so callers that honour the count never request a property by index.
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
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) response;
        // This is the only state loadFromSoap changes. Children are walked, but none is consumed.
        source = soapObject;
        if (soapObject instanceof SoapRequest) {
            SoapRequest ht = (SoapRequest) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo pi = ht.getPropertyInfoAt(i0);
                loadProperty(pi, ht, __envelope);
            }
        }
    }

}
