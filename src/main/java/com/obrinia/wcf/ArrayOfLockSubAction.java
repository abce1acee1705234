/*
 * Holds LockSubAction items for SOAP transfer. On output each element is one property named
 * LockSubAction; on input, loadFromSoap turns every ShimmerSetupCallback entry of a SoapRequest
 * into a LockSubAction appended to the list.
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

public class ArrayOfLockSubAction extends Vector<LockSubAction> implements SoapSerializable{

	/**
	 * The object given to the most recent non-null loadFromSoap call; it is null for lists built
	 * only by the constructors.
	 */
	private transient Object __source;

	public ArrayOfLockSubAction(){ super();}
	
	public ArrayOfLockSubAction(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLockSubAction(Collection<LockSubAction> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Null elements are replaced by NullValue.SKIP so the serializer receives a marker instead
		// of null.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		// The count equals size(), so valid indexes for getProperty run from 0 to size()-1.
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				info.name = "LockSubAction";
				info.type = LockSubAction.class;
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
			// Null and non-ShimmerSetupCallback entries are skipped without error, so positions in
			// the list need not match positions in the request.
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(LockSubAction)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LockSubAction.class, false));
			}
		}

	}

}
