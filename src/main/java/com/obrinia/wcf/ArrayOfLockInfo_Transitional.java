/*
 * A Vector of LockInfo_Transitional that the serializer walks element by element through the
 * SoapSerializable methods. loadFromSoap fills it from the nested entries of a SoapRequest,
 * converted by the envelope.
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

public class ArrayOfLockInfo_Transitional extends Vector<LockInfo_Transitional> implements SoapSerializable{

	/**
	 * loadFromSoap sets this before reading the entries, so it stays set even when the request
	 * holds no convertible entries.
	 */
	private transient Object __source;

	public ArrayOfLockInfo_Transitional(){ super();}
	
	public ArrayOfLockInfo_Transitional(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLockInfo_Transitional(Collection<LockInfo_Transitional> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// A null element comes back as NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// Index i is not consulted, so all elements share this descriptor.
				info.name = "LockInfo_Transitional";
				info.type = LockInfo_Transitional.class;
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

		// An empty request adds nothing but still replaces the stored source.
		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(LockInfo_Transitional)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LockInfo_Transitional.class, false));
			}
		}

	}

}
