/*
 * Extends the WebMethodResults property list with one string, EventSummary, placed after whatever
 * properties the base class reports. getProperty and getPropertyInfo expose it by index.
 * loadProperty claims only the EventSummary name and passes every other name to the base class.
 * loadFromSoap does no field work itself and hands the source to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;

public class SummaryConfiguredEventString extends WebMethodResults {

    public String EventSummary;

    @Override
    public Object getProperty(int index) {
        // This property sits right after the base ones. With 3 base properties, index 3 is
        // EventSummary and getPropertyCount returns 4. A null summary is returned as NullValue.NIL
        // rather than null.
        if (index == 0 + super.getPropertyCount()) {
            return ((EventSummary != null) ? EventSummary : soap.NullValue.NIL);
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return 1 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0 + super.getPropertyCount()) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EventSummary";
            info.namespace = "https://services.example/TC2/";

        }
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    @Override
    public boolean loadProperty(PropertyInfo info, SoapRequest callable, ExtendedSoapSerializationEnvelope envelope) {
        Object propertySourceObject = info.value;
        // A null value leaves EventSummary unchanged. A NullValue supplies its toString text, a
        // String is taken as is, and any other type becomes an empty string. True is returned for
        // this name even when nothing was set, so the base class never sees it.
        if (info.name.equals("EventSummary")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        EventSummary = nullSoapObject.toString();
                } else if (propertySourceObject instanceof String) {
                    EventSummary = (String) propertySourceObject;
                } else {
                    EventSummary = "";
                }
            }
            return true;
        } else
            return super.loadProperty(info, callable, envelope);
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null)
            return;
        ShimmerSetupCallback callable = (ShimmerSetupCallback) source;
        super.loadFromSoap(source, envelope);
    }

}
