/*
 * Keeps a list of Long values and presents them to the serializer as properties named long, typed
 * with PropertyInfo.LONG_CLASS. loadFromSoap reads a SoapRequest and parses the text of each
 * nested entry into a Long instead of delegating to the envelope.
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

public class ArrayOfLong extends Vector<Long> implements SoapSerializable{

	private transient Object __source;

	public ArrayOfLong(){ super();}
	
	public ArrayOfLong(int initialCapacity) {
		super(initialCapacity);
	}
	

	public ArrayOfLong(Collection<Long> collection) {
		super(collection);
	}

	@Override
	public Object getProperty(int index) {
		// A null element is written as NullValue.SKIP.
		return  (get(index) != null)? get(index) : NullValue.SKIP;
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
				// The same name and type apply to each index i.
				info.name = "long";
				info.type = PropertyInfo.LONG_CLASS;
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
				// The entry's toString text is parsed with Long.valueOf, so text "42" adds 42L.
				// Non-numeric or out-of-range text throws NumberFormatException and ends the loop,
				// and values added before it stay in the list.
				add(	Long.valueOf(((ShimmerSetupCallback)sr.getProperty(propertyIndex)).toString()));
			}
		}

	}

}
