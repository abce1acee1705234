/*
 * Holds SceneThermostatSubAction items in a Vector that doubles as a soap property list. The soap
 * layer asks getPropertyCount for the size, asks getProperty for each entry and asks
 * getPropertyInfo for its element name, type and namespace, which are fixed. loadFromSoap reads
 * the other way: it converts each matching child of a SoapRequest through the envelope, appends
 * it, and stores the request for getSourceObject.
 */
package com.obrinia.wcf;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * A list of SceneThermostatSubAction, written and read as one SceneThermostatSubAction child
 * element per item.
 */
public class ArrayOfSceneThermostatSubAction extends Vector<SceneThermostatSubAction> implements SoapSerializable {

    /**
     * Stays null until loadFromSoap gets a non-null source; a null call leaves the previous value
     * in place.
     */
    private transient Object __source;

    public ArrayOfSceneThermostatSubAction() {
    }

    public ArrayOfSceneThermostatSubAction(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Copies the collection's elements in iteration order; a null collection throws
     * NullPointerException.
     */
    public ArrayOfSceneThermostatSubAction(Collection<SceneThermostatSubAction> collection) {
        super(collection);
    }

    @Override
    public Object getProperty(int index) {
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "SceneThermostatSubAction";
        info.type = SceneThermostatSubAction.class;
        info.namespace = "https://services.vendor.example/TC2/";
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    public Object getSourceObject() {
        return __source;
    }

    /**
     * Appends one item per child element of soapObject; a null source loads nothing.
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        __source = soapObject;
        SoapRequest request = (SoapRequest) soapObject;
        int count = request.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object item = request.getProperty(i);
            if (item instanceof ShimmerSetupCallback) {
                // Existing entries are kept, so loading the same source twice lists each matching
                // child twice.
                add((SceneThermostatSubAction) envelope.get(item, SceneThermostatSubAction.class, false));
            }
        }
    }
}
