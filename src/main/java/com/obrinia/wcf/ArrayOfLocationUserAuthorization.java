/*
 * Wraps a list of LocationUserAuthorization objects for SOAP exchange. The property methods let
 * the serializer walk the elements by index, and loadFromSoap rebuilds elements from a received
 * SoapRequest using the envelope's conversion.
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

public class ArrayOfLocationUserAuthorization extends Vector<LocationUserAuthorization> implements SoapSerializable{

	/**
	 * The raw object last passed to loadFromSoap, which getSourceObject returns unchanged; it is
	 * null until a non-null source is loaded.
	 */
	private transient Object __source;

	public ArrayOfLocationUserAuthorization(){ super();}
	
	public ArrayOfLocationUserAuthorization(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLocationUserAuthorization(Collection<LocationUserAuthorization> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// A null element is reported as NullValue.SKIP; an index out of range makes Vector.get
		// throw.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// Every element gets the same descriptor regardless of i.
				info.name = "LocationUserAuthorization";
				info.type = LocationUserAuthorization.class;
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
			// Entries that are not ShimmerSetupCallback instances are skipped, so a request with
			// three entries, one of them a plain value, yields two new elements.
			if(property!=null && property instanceof ShimmerSetupCallback) {
				add(	(LocationUserAuthorization)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LocationUserAuthorization.class, false));
			}
		}

	}

}
