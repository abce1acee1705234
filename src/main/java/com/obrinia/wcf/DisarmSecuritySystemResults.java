/*
 * Adds no properties of its own to WebMethodResults. Property count, lookup, info and loading all
 * go straight to the parent, so indices and names are exactly the parent's. Only loadProperty adds
 * a step, rejecting a null PropertyInfo before delegating.
 */
package com.obrinia.wcf;

import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class DisarmSecuritySystemResults extends WebMethodResults {

    @Override
    public Object getProperty(int i) {
        super.getPropertyCount();
        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount() {
        // Adding zero reserves no index in this class.
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        super.getPropertyCount();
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
        // Non-null input is cast to ShimmerSetupCallback, which throws ClassCastException for
        // other types, then loaded by the parent.
        super.loadFromSoap(obj, __envelope);
    }

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
        // A null propertyInfo throws NullPointerException here, before the parent is reached.
        Objects.requireNonNull(propertyInfo);
        return super.loadProperty(propertyInfo, __source, __envelope);
    }
}
