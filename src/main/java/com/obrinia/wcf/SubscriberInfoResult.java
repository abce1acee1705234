package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property after those already defined by WebMethodResults.
 */
public class SubscriberInfoResult extends WebMethodResults {
    public SubscriberInfo SubcriberInfoDetails;

    @Override // com.obrinia.wcf.WebMethodResults
    public boolean loadProperty(k_2 propertyInfo, l_2 soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.n;
        if (!propertyInfo.k.equals("SubcriberInfoDetails")) {
            return super.loadProperty(propertyInfo, soapRequest, extendedSoapSerializationEnvelope);
        }
        if (obj != null) {
            this.SubcriberInfoDetails = (SubscriberInfo) extendedSoapSerializationEnvelope.get(obj, SubscriberInfo.class, false);
        }
        return true;
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        // Null is ignored before the base class sees it. The cast throws ClassCastException when
        // obj is not an a_2, and the rest of the loading is left to the base class.
        if (obj == null) {
            return;
        }
        a_2 container = (a_2) obj;
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public int getPropertyCount() {
        // The added property sits at index super.getPropertyCount(). With two base properties it
        // is index 2 and the count becomes 3.
        return super.getPropertyCount() + 1;
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public Object getProperty(int i) {
        if (i != super.getPropertyCount() + 0) {
            return super.getProperty(i);
        }
        Object obj = this.SubcriberInfoDetails;
        return obj == null ? m.n : obj;
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public void setProperty(int i, Object obj) {
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public void getPropertyInfo(int i, Hashtable hashtable, k_2 propertyInfo) {
        // super.getPropertyInfo still runs for every index, including the added one, after these
        // fields are set.
        if (i == super.getPropertyCount() + 0) {
            propertyInfo.o = SubscriberInfo.class;
            propertyInfo.k = "SubcriberInfoDetails";
            propertyInfo.l = "https://services.caldeto.com/TC2/";
        }
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }
}
