/*
 * Holds LocationPartnerInfo values as a Vector and exposes them to the serializer as indexed
 * properties, with getPropertyCount equal to size(). loadFromSoap goes the other way, reading a
 * SoapRequest and appending one converted element per nested entry.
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

public class ArrayOfLocationPartnerInfo extends Vector<LocationPartnerInfo> implements SoapSerializable{

	private transient Object __source;

	public ArrayOfLocationPartnerInfo(){ super();}
	
	public ArrayOfLocationPartnerInfo(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLocationPartnerInfo(Collection<LocationPartnerInfo> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws ArrayIndexOutOfBoundsException outside 0..size()-1; a null slot is
		// sent as NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// Every index gets the same name and type, since i is not used.
				info.name = "LocationPartnerInfo";
				info.type = LocationPartnerInfo.class;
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

		// A source that is not a SoapRequest throws ClassCastException here, after it has already
		// been stored in __source.
		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(LocationPartnerInfo)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LocationPartnerInfo.class, false));
			}
		}

	}

}
