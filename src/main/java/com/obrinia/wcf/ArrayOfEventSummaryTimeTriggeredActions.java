/*
 * Keeps a list of EventSummaryTimeTriggeredActions objects that the soap layer reads as an array,
 * one indexed property per element. getPropertyCount and getProperty expose the elements, and
 * getPropertyInfo gives each one the same name, type and namespace. loadFromSoap fills the list
 * from a parsed SoapRequest by turning each ShimmerSetupCallback child into an element through the
 * envelope, and keeps the request for getSourceObject.
 */
package com.obrinia.wcf;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class ArrayOfEventSummaryTimeTriggeredActions extends Vector<EventSummaryTimeTriggeredActions> implements SoapSerializable {
    public ArrayOfEventSummaryTimeTriggeredActions() {
    }

    public ArrayOfEventSummaryTimeTriggeredActions(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Copies the given elements in the collection's iterator order.
     */
    public ArrayOfEventSummaryTimeTriggeredActions(Collection<EventSummaryTimeTriggeredActions> c) {
        super(c);
    }

    /**
     * Transient, so Java serialization leaves it out; it stays null until loadFromSoap receives a
     * non-null object.
     */
    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // A null element comes back as NullValue.SKIP, never as null.
        return get(index) != null ? get(index) : NullValue.SKIP;
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable x, PropertyInfo info) {
        info.name = "EventSummaryTimeTriggeredActions";
        info.type = EventSummaryTimeTriggeredActions.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    public Object getSourceObject() {
        return __source;
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        // Stored before the cast below, so it already holds the argument even if that cast throws.
        __source = soapObject;

        SoapRequest soapReq = (SoapRequest) soapObject;
        int count = soapReq.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                EventSummaryTimeTriggeredActions instance = (EventSummaryTimeTriggeredActions) envelope.get(info, EventSummaryTimeTriggeredActions.class, false);
                this.add(instance);
            }
        }
    }
}
