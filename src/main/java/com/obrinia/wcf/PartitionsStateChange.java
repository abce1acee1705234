package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Wraps a single PartitionStateChange list element in the TC2 namespace.
 */
public class PartitionsStateChange extends a_2 implements g_2, Serializable {
    public ArrayOfPartitionCommentStateChange PartitionStateChange;
    private transient Object xmlSource;

    public Object getOriginalXmlSource() {
        return this.xmlSource;
    }

    @Override
    public Object getProperty(int i) {
        // A null list is returned as m.n; any index other than 0 gives null.
        return i == 0 ? this.PartitionStateChange != null ? this.PartitionStateChange : m.n : null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        if (i == 0) {
            propertyInfo.o = k_2.w;
            propertyInfo.k = "PartitionStateChange";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Returns false for any other element name. The envelope converts the value to the target
     * class, and a null value leaves the field as it was.
     */
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (!propertyInfo.k.equals("PartitionStateChange")) {
            return false;
        }
        if (obj != null) {
            this.PartitionStateChange = (ArrayOfPartitionCommentStateChange) extendedSoapSerializationEnvelope.get(obj,  ArrayOfPartitionCommentStateChange.class,false);
        }
        return true;
    }

    /**
     * Null input is ignored and a non-a_2 input throws on the cast. The input is kept as the
     * source even if it is not an l_2, and later duplicate elements win.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        int propertyCount;
        if (obj != null) {
            this.xmlSource = (a_2) obj;
            if (this.xmlSource instanceof l_2) {
                l_2 soapRequest = (l_2) this.xmlSource;
                for (propertyCount = 0; propertyCount < soapRequest.getPropertyCount(); propertyCount++) {
                    loadProperty(soapRequest.f(propertyCount), soapRequest,  extendedSoapSerializationEnvelope);
                }
            }
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
