/*
 * Extends the base web-method result with a single extra property, SubcriberInfoDetails, holding a
 * SubscriberInfo. The base class keeps indexes 0 up to its own count minus one, and this property
 * is appended at the next index. Count, value and info lookups all therefore offset from
 * super.getPropertyCount().
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SubscriberInfoResult extends WebMethodResults {
    public SubscriberInfo SubcriberInfoDetails;

    @Override // com.obrinia.wcf.WebMethodResults
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest soapRequest, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        Object obj = propertyInfo.value;
        // The name is matched exactly as SubcriberInfoDetails. Any other name goes to the base
        // class, and its answer is returned unchanged.
        if (!propertyInfo.name.equals("SubcriberInfoDetails")) {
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
        // obj is not an ShimmerSetupCallback, and the rest of the loading is left to the base class.
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback container = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, extendedSoapSerializationEnvelope);
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public Object getProperty(int i) {
        // With a base count of 2, for example, index 2 returns SubcriberInfoDetails, or
        // NullValue.SKIP when it is null, while indexes 0, 1 and 3 go to the base class.
        if (i != super.getPropertyCount() + 0) {
            return super.getProperty(i);
        }
        Object obj = this.SubcriberInfoDetails;
        return obj == null ? NullValue.SKIP : obj;
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public void setProperty(int i, Object obj) {
    }

    @Override // com.obrinia.wcf.WebMethodResults
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == super.getPropertyCount() + 0) {
            propertyInfo.type = SubscriberInfo.class;
            propertyInfo.name = "SubcriberInfoDetails";
            propertyInfo.namespace = "https://services.caldeto.com/TC2/";
        }
        // The base call runs for every index, including the appended one, after this class has
        // filled in its own entry.
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }
}
