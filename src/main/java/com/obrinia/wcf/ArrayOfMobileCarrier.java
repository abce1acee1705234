/*
 * A Vector of MobileCarrier values with the SoapSerializable methods the serializer needs to write
 * them one per index. loadFromSoap fills it from a received SoapRequest by converting each nested
 * entry through the envelope.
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

public class ArrayOfMobileCarrier extends Vector<MobileCarrier> implements SoapSerializable{

	private transient Object __source;

	public ArrayOfMobileCarrier(){ super();}
	
	public ArrayOfMobileCarrier(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfMobileCarrier(Collection<MobileCarrier> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// Returns NullValue.SKIP in place of a null element; Vector.get throws for an index out of
		// range.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// This descriptor is used for every index, since i is ignored.
				info.name = "MobileCarrier";
				info.type = MobileCarrier.class;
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

		// The source is stored before the cast, so a cast that throws still leaves __source
		// pointing at the rejected input.
		this.__source = source;

		SoapRequest sr = (SoapRequest)source;

		int propertyCount = sr.getPropertyCount();
		for(int propertyIndex = 0; propertyIndex < propertyCount;propertyIndex++) {
			Object property = sr.getProperty(propertyIndex);
			if(property!=null && property instanceof ShimmerSetupCallback) {
				// Each converted carrier is appended in request order.
				add(	(MobileCarrier)envelope.get(	(ShimmerSetupCallback)sr.getProperty(propertyIndex), MobileCarrier.class, false));
			}
		}

	}

}
