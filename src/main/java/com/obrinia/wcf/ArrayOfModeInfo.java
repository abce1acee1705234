/*
 * Stores ModeInfo objects and serves them to the serializer as indexed properties, all described
 * as ModeInfo in one fixed namespace. loadFromSoap rebuilds ModeInfo objects from the nested
 * entries of a received SoapRequest and appends them.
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

public class ArrayOfModeInfo extends Vector<ModeInfo> implements SoapSerializable{

	/**
	 * Transient holder of the last loaded source, returned by getSourceObject; it is null until
	 * loadFromSoap receives a non-null argument.
	 */
	private transient Object __source;

	public ArrayOfModeInfo(){ super();}
	
	public ArrayOfModeInfo(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfModeInfo(Collection<ModeInfo> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Null elements go out as NullValue.SKIP instead of null.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		// The count matches size(), so valid getProperty indexes are 0 to size()-1.
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				info.name = "ModeInfo";
				info.type = ModeInfo.class;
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
			// An entry that is null or not a ShimmerSetupCallback is skipped, so entries A, null,
			// B give two ModeInfo objects.
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(ModeInfo)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), ModeInfo.class, false));
			}
		}

	}

}
