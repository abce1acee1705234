/*
 * Adds one integer property, PanelAttributesResult, to the properties of WebMethodResults, placed
 * at the index right after the parent's count. Loading matches only that name and hands every
 * other name to the parent.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class SetRSICameraSettingsResult extends WebMethodResults {
    public Integer PanelAttributesResult = 0;

    @Override
    public boolean loadProperty(PropertyInfo pi, SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {
        Object value = pi.value;
        // Any other name goes to the parent, so only this one name is decided here.
        if (!pi.name.equals("PanelAttributesResult")) {
            return super.loadProperty(pi, obj, envelope);
        }
        if (value != null) {
            if (value instanceof NullValue) {
                if (((NullValue) value).toString() != null) {
                    // Only a NullValue or an Integer is accepted. Any other type leaves the previous
                    // value, 0 by default.
                    this.PanelAttributesResult = n_2.parseInteger(value);
                }
            } else if (value instanceof Integer) {
                this.PanelAttributesResult = (Integer) value;
            }
        }
        return true;
    }

    @Override
    public Object getProperty(int index) {
        // Example: with a parent count of 4, index 4 returns PanelAttributesResult and every other
        // index goes to the parent.
        if (index == super.getPropertyCount() + 0) {
            return this.PanelAttributesResult;
        }
        return super.getProperty(index);
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == super.getPropertyCount() + 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PanelAttributesResult";
            info.namespace = "https://services.caldeto.com/TC2/";
        }
        // The parent is called for every index, including this class's own one, after info has
        // been filled here.
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            // A null soapObject is ignored; a non-null one that is not a ShimmerSetupCallback
            // throws ClassCastException.
            ShimmerSetupCallback obj = (ShimmerSetupCallback) soapObject;
            super.loadFromSoap(soapObject, envelope);
        }
    }
}
