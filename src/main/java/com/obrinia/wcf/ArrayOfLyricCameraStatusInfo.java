/*
 * Carries LyricCameraStatusInfo objects between Java and SOAP. The SoapSerializable methods expose
 * the elements by index with one shared descriptor, and loadFromSoap appends elements that the
 * envelope rebuilds from a received SoapRequest.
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

public class ArrayOfLyricCameraStatusInfo extends Vector<LyricCameraStatusInfo> implements SoapSerializable{

	/**
	 * Transient reference to the raw request last loaded; getSourceObject hands it back as is.
	 */
	private transient Object __source;

	public ArrayOfLyricCameraStatusInfo(){ super();}
	
	public ArrayOfLyricCameraStatusInfo(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLyricCameraStatusInfo(Collection<LyricCameraStatusInfo> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// An index outside 0..size()-1 throws from Vector.get, and null elements map to
		// NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				info.name = "LyricCameraStatusInfo";
				info.type = LyricCameraStatusInfo.class;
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
			// Returning early on null keeps any previously stored source and elements.
			return;
		}

		this.__source = source;

		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				// Conversion follows request order, so the nth convertible entry becomes the nth
				// appended element.
				add(	(LyricCameraStatusInfo)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), LyricCameraStatusInfo.class, false));
			}
		}

	}

}
