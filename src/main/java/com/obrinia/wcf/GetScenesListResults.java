package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds two properties: SmartScenes at the base count and CurrentSmartSceneCount at the base count
 * plus 1.
 */
public class GetScenesListResults extends WebMethodResults {
	public ArrayOfSmartScene SmartScenes;
	/**
	 * Defaults to 0, so a response without this element reads as 0.
	 */
	public Integer CurrentSmartSceneCount=0;

    public boolean loadProperty(k_2 info, l_2 soap, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.n;
        if(info.k.equals("SmartScenes")) {
            // A null value keeps the previous list but still returns true.
            if(obj != null) {
                SmartScenes = (ArrayOfSmartScene) __envelope.get(
                        obj,
                      ArrayOfSmartScene.class,
                        false
                );
            }
            return true;
        } else if(info.k.equals("CurrentSmartSceneCount")) {
            if(obj != null) {
                // An m value is converted by n_2.h and an Integer is taken directly. Any other
                // type leaves the count unchanged.
                if(obj instanceof m) {
                    m primitive = (m)obj;
                    if(primitive.toString() != null) {
                        CurrentSmartSceneCount = n_2.h(((m)obj));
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
    	 // If the base class has 3 properties, index 3 is SmartScenes, index 4 is the count, and
    	 // getPropertyCount returns 5.
    	 if(index == 0+count)
            return SmartScenes != null ? SmartScenes : m.n;
        else if(index == count+1)	
            return CurrentSmartSceneCount;
        else
            return super.getProperty(index);
    }

    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int index, Hashtable __table, k_2 info) {
    	int count = super.getPropertyCount();
        if(index == 0+count) {
            info.o = k_2.w;
            info.k = "SmartScenes";
            info.l = "https://services.example/api/";
        } else if(index == count+1) {
            info.o = k_2.t;
            info.k = "CurrentSmartSceneCount";
            info.l = "https://services.example/api/";
        }
		// Reached for every index, including both of this class's own.
		super.getPropertyInfo(index, __table, info);
    }
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope){
		if(obj==null){
			return;
		}
        a_2 soapObject=(a_2)obj;
        Object obj2=null;
        obj2=obj;
        super.loadFromSoap(obj2,__envelope);
	}
}
