/*
 * Extends WebMethodResults with one Boolean, EnableState, placed at index super.getPropertyCount()
 * after the parent's properties. loadProperty claims only that name and passes others to the
 * parent. getProperty and getPropertyInfo use the same index, and getPropertyCount adds one. The
 * constructor starts EnableState at false, so a response without the element reads as false.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DisableEnableUserResults extends WebMethodResults {

    public Boolean EnableState;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
        Boolean valueOf;
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("EnableState")) {
            if (obj != null) {
                if (obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if (nullValue.toString() != null) {
                        // Boolean.valueOf gives true only for "true" in any case. Any other text
                        // gives false.
                        valueOf = Boolean.valueOf(nullValue.toString());
                        this.EnableState = valueOf;
                    }
                } else if (obj instanceof Boolean) {
                    this.EnableState = (Boolean) obj;
                }
            }
            return true;
        }
        return super.loadProperty(propertyInfo, __source, __envelope);
    }

    @Override
    public Object getProperty(int i) {
        // The index is the parent's count. For example, if the parent reports 2 properties,
        // EnableState is index 2.
        if (i == (super.getPropertyCount() + 0)) {
            // Returned directly, with no NullValue.NIL substitution.
            return this.EnableState;
        }
        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == (super.getPropertyCount() + 0)) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "EnableState";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        // The parent is called for every index, including this one.
        super.getPropertyInfo(i, hashtable, propertyInfo);
    }

    @Override
    public void setProperty(int i, Object obj) {

    }

    @Override
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if (obj == null) {
            return;
        }
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, __envelope);
    }

    public DisableEnableUserResults() {
        // Default used when the response has no EnableState element.
        this.EnableState = false;
    }
}
