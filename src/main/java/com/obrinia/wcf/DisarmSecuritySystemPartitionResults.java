/*
 * Extends WebMethodResults with one nested PartitionsStateChange, StatusChange, placed after the
 * parent's properties. loadProperty has the envelope convert the raw value when the name matches
 * and defers all other names to the parent. getProperty and getPropertyInfo place StatusChange at
 * super.getPropertyCount(), and getPropertyCount adds one to match.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class DisarmSecuritySystemPartitionResults extends WebMethodResults {

    public PartitionsStateChange StatusChange;

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest __source, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = propertyInfo.value;
        if (propertyInfo.name.equals("StatusChange")) {
            if (obj != null) {
                // The envelope builds the PartitionsStateChange. A null value leaves the previous
                // StatusChange in place.
                this.StatusChange = (PartitionsStateChange) __envelope.get(obj, PartitionsStateChange.class, false);
            }
            return true;
        }
        return super.loadProperty(propertyInfo, __source, __envelope);
    }

    @Override
    public Object getProperty(int i) {
        if (i == (super.getPropertyCount() + 0)) {
            Object obj = this.StatusChange;
            // A null StatusChange is reported as NullValue.NIL.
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
            // This is the same class loadProperty asks the envelope to produce.
            propertyInfo.type = PartitionsStateChange.class;
            propertyInfo.name = "StatusChange";
            propertyInfo.namespace = "https://services.vendor.example/TC2/";
        }
        // Called for every index, including StatusChange's.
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
        // The cast throws ClassCastException on input that is not a ShimmerSetupCallback, before
        // the parent runs.
        super.loadFromSoap(obj, __envelope);
    }
}
