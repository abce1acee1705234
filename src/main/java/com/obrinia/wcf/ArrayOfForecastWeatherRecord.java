/*
 * Carries ForecastWeatherRecord objects as a soap array backed by a Vector. The serializer reads
 * the size as the property count, each element by index and one shared name, type and namespace
 * for all of them. loadFromSoap fills the list from a parsed SoapRequest by converting each
 * ShimmerSetupCallback child through the envelope, and records the request.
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

public class ArrayOfForecastWeatherRecord extends Vector<ForecastWeatherRecord> implements SoapSerializable {
    public ArrayOfForecastWeatherRecord() {
    }

    /**
     * A negative capacity makes Vector throw IllegalArgumentException.
     */
    public ArrayOfForecastWeatherRecord(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOfForecastWeatherRecord(Collection<ForecastWeatherRecord> c) {
        super(c);
    }

    private transient Object __source;

    @Override
    public Object getProperty(int index) {
        // Never returns null: a null element is reported as NullValue.SKIP.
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
        info.name = "ForecastWeatherRecord";
        info.type = ForecastWeatherRecord.class;
        info.namespace = "https://soap.vendor.example/service/";
    }

    /**
     * Returns the last non-null object given to loadFromSoap, or null if there was none; later
     * changes to the list do not alter it.
     */
    public Object getSourceObject() {
        return __source;
    }

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        __source = soapObject;

        SoapRequest soapReq = (SoapRequest) soapObject;
        int count = soapReq.getPropertyCount();
        // Walks the request's children in order, so the elements keep the order they had in the
        // request, minus any child that is skipped.
        for (int i = 0; i < count; i++) {
            Object obj = soapReq.getProperty(i);
            if (obj != null && obj instanceof ShimmerSetupCallback) {
                ShimmerSetupCallback info = (ShimmerSetupCallback) soapReq.getProperty(i);
                ForecastWeatherRecord instance = (ForecastWeatherRecord) envelope.get(info, ForecastWeatherRecord.class, false);
                this.add(instance);
            }
        }
    }
}
