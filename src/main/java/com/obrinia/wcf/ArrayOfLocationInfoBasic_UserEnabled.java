/*
 * A typed list of LocationInfoBasic_UserEnabled elements that the serializer reads through the
 * SoapSerializable property methods, with each element counting as one property. loadFromSoap
 * fills the list from a parsed SoapRequest by converting each nested entry through the envelope.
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

public class ArrayOfLocationInfoBasic_UserEnabled extends Vector<LocationInfoBasic_UserEnabled> implements SoapSerializable{

	/**
	 * Holds the last non-null object given to loadFromSoap and stays null until then; because it
	 * is transient, Java serialization leaves it out.
	 */
	private transient Object __source;

	public ArrayOfLocationInfoBasic_UserEnabled(){ super();}
	
	public ArrayOfLocationInfoBasic_UserEnabled(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLocationInfoBasic_UserEnabled(Collection<LocationInfoBasic_UserEnabled> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Null elements go out as NullValue.SKIP instead of null.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// The index i is ignored, so each element is described with the same name and
				// type.
				info.name = "LocationInfoBasic_UserEnabled";
				info.type = LocationInfoBasic_UserEnabled.class;
				info.namespace = "https://services.caldeto.com/TC2/";
	}

	@Override
	public void setProperty(int i, Object o) {
	}


	public Object getSourceObject() {
		return __source;
	}

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		// A null source leaves both the list and the stored source unchanged.
		if (source == null) {
			return;
		}

		this.__source = source;

		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		// Elements are appended, so loading twice into one list keeps the earlier ones: a request
		// with two nested entries loaded twice gives four elements.
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(LocationInfoBasic_UserEnabled)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LocationInfoBasic_UserEnabled.class, false));
			}
		}

	}

}
