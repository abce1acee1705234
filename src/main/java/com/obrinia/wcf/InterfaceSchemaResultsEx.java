/*
 * Adds the InterfaceSchemaDetailsEx element to the result fields of WebMethodResults. That one
 * element sits after the base class's elements, at index super.getPropertyCount(). Any other name
 * or index is passed up to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.SoapRequest;

/**
 * Reply of GetInterfaceSchemaDetailsEx: the dealer's interface details.
 */
public class InterfaceSchemaResultsEx extends WebMethodResults {
    public InterfaceSchemaInfoEx InterfaceSchemaDetailsEx;

    /**
     * Takes one child element by name; false when the name is not one of this class's.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope envelope) {
        Object value = info.value;
        if (info.name.equals("InterfaceSchemaDetailsEx")) {
            if (value != null) {
                this.InterfaceSchemaDetailsEx = (InterfaceSchemaInfoEx) envelope.get(value, InterfaceSchemaInfoEx.class, false);
            }
            return true;
        }
        // Names this class does not know go to WebMethodResults, so the base fields are filled by
        // the same loadFromSoap loop.
        return super.loadProperty(info, source, envelope);
    }

    @Override
    public Object getProperty(int index) {
        // For example, if the base reports 2 elements, index 2 is InterfaceSchemaDetailsEx.
        // Indexes 0 and 1 go to the base, and getPropertyCount returns 3.
        int base = super.getPropertyCount();
        if (index == base + 0) {
            return InterfaceSchemaDetailsEx != null ? InterfaceSchemaDetailsEx : NullValue.SKIP;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int base = super.getPropertyCount();
        if (index == base + 0) {
            info.name = "InterfaceSchemaDetailsEx";
            info.type = InterfaceSchemaInfoEx.class;
            info.namespace = "https://services.vendor.example/TC2/";
        } else {
            super.getPropertyInfo(index, properties, info);
        }
    }
}
