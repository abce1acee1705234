/*
 * Stores LockInfo objects in a Vector and lets the serializer read them as indexed properties,
 * each described as a LockInfo in the fixed namespace. loadFromSoap fills the list from a received
 * SoapRequest and keeps that request for getSourceObject.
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

public class ArrayOfLockInfo extends Vector<LockInfo> implements SoapSerializable{

	/**
	 * The field is transient, so Java serialization drops the stored source.
	 */
	private transient Object __source;

	public ArrayOfLockInfo(){ super();}
	
	public ArrayOfLockInfo(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLockInfo(Collection<LockInfo> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws for an index outside 0..size()-1; a null element is returned as
		// NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		// The property count tracks the list size, so elements added or removed through Vector
		// methods change what is written.
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				info.name = "LockInfo";
				info.type = LockInfo.class;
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
			if(property!=null && property instanceof ShimmerSetupCallback) {
				// envelope.get converts each nested entry into a LockInfo, which is appended after
				// any existing elements; if it returns another type, the cast throws
				// ClassCastException.
				add(	(LockInfo)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LockInfo.class, false));
			}
		}

	}

}
