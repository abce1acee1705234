/*
 * Holds MaxDeviceCount records for SOAP exchange, letting the serializer read each record as an
 * indexed property with one shared descriptor. loadFromSoap turns the nested entries of a received
 * SoapRequest into MaxDeviceCount records and appends them to the list.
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

public class ArrayOfMaxDeviceCount extends Vector<MaxDeviceCount> implements SoapSerializable{

	/**
	 * Only loadFromSoap sets this, to the source it was given; getSourceObject reads it back.
	 */
	private transient Object __source;

	public ArrayOfMaxDeviceCount(){ super();}
	
	public ArrayOfMaxDeviceCount(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfMaxDeviceCount(Collection<MaxDeviceCount> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws for a bad index; a null element becomes NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		// The count follows size(), so it changes as soon as elements are added or removed.
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				info.name = "MaxDeviceCount";
				info.type = MaxDeviceCount.class;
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
		// The loop visits every request entry; a request with no entries leaves the list as it
		// was.
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(MaxDeviceCount)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), MaxDeviceCount.class, false));
			}
		}

	}

}
