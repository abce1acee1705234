/*
 * Wraps a single list of partition state changes for SOAP exchange. getPropertyInfo declares index
 * 0 as a vector named PartitionStateChange, and getProperty returns the list or a skip marker. In
 * the other direction, loadFromSoap feeds each child of a SoapRequest to loadProperty, which has
 * the envelope convert the raw value into an ArrayOfPartitionCommentStateChange.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PartitionsStateChange extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public ArrayOfPartitionCommentStateChange PartitionStateChange;
    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy.
     */
    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        // A null list is returned as NullValue.SKIP; any index other than 0 gives null.
        return i == 0 ? this.PartitionStateChange != null ? this.PartitionStateChange : NullValue.SKIP : null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "PartitionStateChange";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Any name other than PartitionStateChange returns false with no change. A null value keeps
     * the previous list; otherwise the envelope's get builds the typed list with false as its last
     * argument, and the cast throws if it returns another type.
     */
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        if (!propertyInfo.name.equals("PartitionStateChange")) {
            return false;
        }
        if (obj != null) {
            this.PartitionStateChange = (ArrayOfPartitionCommentStateChange) extendedSoapSerializationEnvelope.get(obj,  ArrayOfPartitionCommentStateChange.class,false);
        }
        return true;
    }

    /**
     * Null input is ignored and a non-ShimmerSetupCallback input throws on the cast. The input is kept as the
     * source even if it is not an SoapRequest, and later duplicate elements win.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int propertyCount;
        if (obj != null) {
            this.xmlSource = (ShimmerSetupCallback) obj;
            if (this.xmlSource instanceof SoapRequest) {
                SoapRequest soapRequest = (SoapRequest) this.xmlSource;
                for (propertyCount = 0; propertyCount < soapRequest.getPropertyCount(); propertyCount++) {
                    loadProperty(soapRequest.getPropertyInfoAt(propertyCount), soapRequest,  extendedSoapSerializationEnvelope);
                }
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
