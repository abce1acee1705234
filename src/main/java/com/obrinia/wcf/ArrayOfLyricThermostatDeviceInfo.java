/*
 * Represents a list of LyricThermostatDeviceInfo items for SOAP. getPropertyCount, getProperty and
 * getPropertyInfo let the serializer write each item as a LyricThermostatDeviceInfo element, and
 * loadFromSoap reads items back by converting the request's nested entries through the envelope.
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

public class ArrayOfLyricThermostatDeviceInfo extends Vector<LyricThermostatDeviceInfo> implements SoapSerializable{

	/**
	 * The request most recently passed to loadFromSoap, exposed through getSourceObject; it is
	 * transient, so Java serialization does not keep it.
	 */
	private transient Object __source;

	public ArrayOfLyricThermostatDeviceInfo(){ super();}
	
	public ArrayOfLyricThermostatDeviceInfo(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLyricThermostatDeviceInfo(Collection<LyricThermostatDeviceInfo> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Null elements are written as NullValue.SKIP rather than null.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		// The count is zero for an empty list, and then no element index is valid.
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				info.name = "LyricThermostatDeviceInfo";
				info.type = LyricThermostatDeviceInfo.class;
				info.namespace = "https://services.caldeto.com/TC2/";
	}

	@Override
	public void setProperty(int i, Object o) {
	}


	public Object getSourceObject() {
		return __source;
	}

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		if (source == null) {
			return;
		}

		this.__source = source;

		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			// A request of four entries, one null and one a plain value, appends two converted
			// items.
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(LyricThermostatDeviceInfo)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LyricThermostatDeviceInfo.class, false));
			}
		}

	}

}
