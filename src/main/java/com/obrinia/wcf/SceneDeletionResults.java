/*
 * Declares the scene-deletion reply as a WebMethodResults with no fields of its own; loading,
 * reading and describing properties all pass straight to the base class, and the property count is
 * the base count unchanged.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class SceneDeletionResults extends WebMethodResults  {

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
	    Object value = propertyInfo.value;
    	return super.loadProperty(propertyInfo,request, environment);
    }

    public SceneDeletionResults() {
    }

	@Override
	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope environment) {
		if (source == null) {

    	} else {
    		// A non-null source must be a ShimmerSetupCallback, or this cast throws before the
    		// base class loads it.
    		ShimmerSetupCallback result=(ShimmerSetupCallback) source;
            super.loadFromSoap(source, environment);
    	}
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

	@Override
	public Object getProperty(int index) {
		super.getPropertyCount();
		return super.getProperty(index) ;
	}

	@Override
	public int getPropertyCount() {
		return 0         + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		super.getPropertyCount();
		super.getPropertyInfo(index,properties, info);
		
	}

}
