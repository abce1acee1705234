/*
 * Extends the shared WebMethodResults reply with a list of scenes, an ArrayOfSceneInfo placed
 * after all base properties; anything this class does not recognise is handed to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.PropertyInfo;
import soap.NullValue;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class SceneListInfo extends WebMethodResults  {

    @Override
    public boolean loadProperty(PropertyInfo propertyInfo, SoapRequest request, ExtendedSoapSerializationEnvelope environment){
	    Object value = propertyInfo.value;
	    // SceneData is consumed here; every other name goes to super.loadProperty, and its result
	    // is returned.
	    if (propertyInfo.name.equals("SceneData")) {
          if(value!=null){
            SceneData = (com.obrinia.wcf.ArrayOfSceneInfo)environment.get(value, com.obrinia.wcf.ArrayOfSceneInfo.class,false);
           }
        	 return true;
        }
    	return super.loadProperty(propertyInfo,request, environment);
    }

	public  com.obrinia.wcf.ArrayOfSceneInfo SceneData;

    public SceneListInfo() {
    }

	@Override
	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope environment) {
		if (source == null) {

    	} else {
    		ShimmerSetupCallback result=(ShimmerSetupCallback) source;
            super.loadFromSoap(source, environment);
    	}
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

	@Override
	public Object getProperty(int index) {
		// The list takes the first index after the base's properties: with a base count of 3 it is
		// index 3, and getPropertyCount returns 4.
		if (index == 0         + super.getPropertyCount()) return (SceneData != null) ? SceneData: NullValue.SKIP;
		return super.getProperty(index) ;
	}

	@Override
	public int getPropertyCount() {
		return 1         + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if (index == 0         + super.getPropertyCount()) {
			// The list is declared as VECTOR_CLASS, unlike the single nested object that
			// SceneDataResults appends.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SceneData";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		// The base is called for every index, the appended one included, after info has already
		// been filled here.
		super.getPropertyInfo(index,properties, info);
		
	}

}
