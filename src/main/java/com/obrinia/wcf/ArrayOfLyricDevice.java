/*
 * Collects LyricDevice objects in a Vector for SOAP use. It reports one property per element to
 * the serializer, and loadFromSoap appends one LyricDevice for each nested ShimmerSetupCallback
 * entry of a SoapRequest.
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

public class ArrayOfLyricDevice extends Vector<LyricDevice> implements SoapSerializable{

	private transient Object __source;

	public ArrayOfLyricDevice(){ super();}
	
	public ArrayOfLyricDevice(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLyricDevice(Collection<LyricDevice> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Null elements are swapped for NullValue.SKIP on output.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// Since i is unused, the descriptor is identical for every element.
				info.name = "LyricDevice";
				info.type = LyricDevice.class;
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

		// Any non-null source that is not a SoapRequest throws ClassCastException here, after
		// __source has been overwritten.
		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				// Elements already in the list are kept, so this adds to them.
				add(	(LyricDevice)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LyricDevice.class, false));
			}
		}

	}

}
