/*
 * Extends WebMethodResults with one string property, Token, placed right after the parent's own
 * properties. loadProperty claims only the "Token" name and hands every other name to the parent.
 * getProperty and getPropertyInfo both treat super.getPropertyCount() as Token's index, and
 * getPropertyCount adds one to match, so the three must stay in step. loadFromSoap defers to the
 * parent.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DeviceInviteTokenResults extends WebMethodResults {

    public java.lang.String Token;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("Token")) {
            if (obj != null) {
                String str;
                if (obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    // If the NullValue carries no text, Token is left unchanged and the name still
                    // counts as handled.
                    if (nullValue.toString() == null) {
                        return true;
                    }
                    str = nullValue.toString();
                    this.Token = str;
                } else {
                    if (obj instanceof java.lang.String) {
                        this.Token = (java.lang.String) obj;
                        return true;
                    }
                    // A value that is neither a NullValue nor a String sets Token to an empty
                    // string instead of its text.
                    str = "";
                    this.Token = str;
                }
            }
            return true;
        }
        return super.loadProperty(propertyInfo, __source, __envelope);
    }

    @Override
    public Object getProperty(int i) {
        // Token's index is the parent's count. For example, if the parent reports 3 properties,
        // indices 0 to 2 go to the parent and 3 is Token.
        if (i == (super.getPropertyCount() + 0)) {
            Object obj = this.Token;
            // A null Token is reported as NullValue.NIL rather than as a Java null.
            return obj == null ? NullValue.NIL : obj;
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
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Token";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        // The parent is called for every index, including Token's.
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
        // The cast throws ClassCastException on input that is not a ShimmerSetupCallback, before
        // the parent sees it.
        ShimmerSetupCallback shimmerSetupCallback = (ShimmerSetupCallback) obj;
        super.loadFromSoap(obj, __envelope);
    }
}
