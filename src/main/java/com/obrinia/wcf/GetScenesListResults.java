/*
 * Maps a web method response that adds a list of smart scenes and a current scene count to the
 * fields of WebMethodResults. loadProperty fills the list through the envelope and reads the count
 * from a NullValue or an Integer, passing all other elements to the base class. getPropertyCount
 * adds two, and getProperty and getPropertyInfo use the base count for the list and the next index
 * for the count, so the order of the two slots must match in all three methods.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetScenesListResults extends WebMethodResults {
	/**
	 * Stays null until a non-null "SmartScenes" value is loaded.
	 */
	public ArrayOfSmartScene SmartScenes;
	/**
	 * Starts at 0, so a response without the element or with an unhandled type reports 0.
	 */
	public Integer CurrentSmartSceneCount=0;

    public boolean loadProperty(PropertyInfo info, SoapRequest soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.value;
        // Each matched tag returns true even when its value is null, so neither field is reset by
        // a null element.
        if(info.name.equals("SmartScenes")) {
            if(obj != null) {
                SmartScenes = (ArrayOfSmartScene) __envelope.get(
                        obj,
                      ArrayOfSmartScene.class,
                        false
                );
            }
            return true;
        } else if(info.name.equals("CurrentSmartSceneCount")) {
            if(obj != null) {
                // A NullValue is converted by n_2.parseInteger and an Integer is taken directly. Any other
                // type leaves the count unchanged.
                if(obj instanceof NullValue) {
                    NullValue primitive = (NullValue)obj;
                    // A NullValue whose toString gives null leaves CurrentSmartSceneCount
                    // unchanged.
                    if(primitive.toString() != null) {
                        CurrentSmartSceneCount = n_2.parseInteger(obj);
                    }
                } else
                    if(obj instanceof Integer)
                        CurrentSmartSceneCount = (Integer)obj;
            }
            return true;
        } else {
            return super.loadProperty(info, soap, __envelope);
        }
    }

    public void setProperty(int index, Object obj) {
    }

    public Object getProperty(int index) {
    	int count = super.getPropertyCount();
    	 // With 3 base properties, index 3 is SmartScenes and index 4 is CurrentSmartSceneCount;
    	 // the count has no NullValue.SKIP check because it starts at 0.
    	 if(index == 0+count)
            return SmartScenes != null ? SmartScenes : NullValue.SKIP;
        else if(index == count+1)	
            return CurrentSmartSceneCount;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        // Two slots are added, one per field; with 3 base properties the total is 5.
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int index, Hashtable __table, PropertyInfo info) {
    	int count = super.getPropertyCount();
        if(index == 0+count) {
            // The scene list is described as a list type, the count below as an integer.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SmartScenes";
            info.namespace = "https://services.example/api/";
        } else if(index == count+1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CurrentSmartSceneCount";
            info.namespace = "https://services.example/api/";
        }
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        // A non-null obj of another type throws a ClassCastException before the base class loads.
        ShimmerSetupCallback soapObject=(ShimmerSetupCallback)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
