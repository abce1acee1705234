/*
 * Extends the shared WebMethodResults reply with one more field, a SceneAutomationInfo, which is
 * placed after every property of the base class, while loading of the other properties stays with
 * the base.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.NullValue;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class SceneDataResults extends WebMethodResults  {

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
	    Object value = propertyInfo.value;
	    if (propertyInfo.name.equals("SceneAutomationData")) {
          if(value!=null){
            SceneAutomationData = (com.obrinia.wcf.SceneAutomationInfo)environment.get(value, com.obrinia.wcf.SceneAutomationInfo.class,false);
           }
        	 return true;
        }
    	return super.loadProperty(propertyInfo,request, environment);
    }

	public  com.obrinia.wcf.SceneAutomationInfo SceneAutomationData;

    public SceneDataResults() {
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
		// The added field takes the first index after the base's properties: if the base reports
		// 3, index 3 is SceneAutomationData and getPropertyCount returns 4.
		if (index == 0         + super.getPropertyCount()) return (SceneAutomationData != null) ? SceneAutomationData: NullValue.SKIP;
		return super.getProperty(index) ;
	}

	@Override
	public int getPropertyCount() {
		return 1         + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0         + super.getPropertyCount()) {
			info.type = com.obrinia.wcf.SceneAutomationInfo.class;
			info.name = "SceneAutomationData";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		// The base is called for every index, the appended one included, after info has already
		// been filled here.
		super.getPropertyInfo(index,properties, info);
		
	}

}
