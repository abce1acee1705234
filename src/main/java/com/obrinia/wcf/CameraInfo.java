/*
 * Holds one camera's MAC, name, feature flags and default-camera number, and maps them to and from
 * SOAP properties. Reading goes through loadFromSoap, which walks each property of an incoming
 * SoapRequest and hands it to loadProperty, where the property name picks the field. Writing uses
 * three methods that must agree: index 0 to 3 names the same field in getProperty and
 * getPropertyInfo, and getPropertyCount gives 4.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	public String MAC;
	public String CameraName;
	public String FeatureFlags;
	/**
	 * Starts at 0, so a response without DefaultCamera, or with a value that is neither NullValue
	 * nor Integer, leaves it at 0.
	 */
	public Integer DefaultCamera = 0;
	/**
	 * Returns true when the name is one of the four known ones, even if the value was null and
	 * nothing changed, and false for any other name. A String field takes a String as is, or the
	 * text of a NullValue unless that text is null, or "" for any other type. A null value leaves
	 * the field unchanged.
	 */
	public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("MAC")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_MAC = (NullValue)obj;
  				if (nv_MAC.toString() == null){
  					return true;
  				}
  				MAC = nv_MAC.toString();
  			}else if (obj instanceof String){
  				MAC = (String)obj;
			}else{
				MAC = "";
			}
		}
		return true;
	} else   if (pi.name.equals("CameraName")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_CameraName = (NullValue)obj;
  				if (nv_CameraName.toString() == null){
  					return true;
  				}
  				CameraName = nv_CameraName.toString();
  			}else if (obj instanceof String){
  				CameraName = (String)obj;
			}else{
				CameraName = "";
			}
		}
		return true;
	} else   if (pi.name.equals("FeatureFlags")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_FeatureFlags = (NullValue)obj;
  				if (nv_FeatureFlags.toString() == null){
  					return true;
  				}
  				FeatureFlags = nv_FeatureFlags.toString();
  			}else if (obj instanceof String){
  				FeatureFlags = (String)obj;
			}else{
				FeatureFlags = "";
			}
		}
		return true;
	} else   if (pi.name.equals("DefaultCamera")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_DefaultCamera = (NullValue)obj;
  				if (nv_DefaultCamera.toString() == null){
  					return true;
  				}
  				// The NullValue is passed to n_2.parseInteger instead of being cast, since it is
  				// not an Integer.
  				DefaultCamera = n_2.parseInteger(nv_DefaultCamera);
  			}else if (obj instanceof Integer){
  				DefaultCamera = (Integer)obj;
			}
		}
		return true;
	} 
	return false;
};
// raw SOAP object this instance was loaded from
private transient Object source;
/**
 * Null until loadFromSoap has run with a non-null argument, and null again after Java
 * deserialization because the field is transient.
 */
public Object getOriginalXmlSource(){
	return source;
};
@Override public Object getProperty(int index) {
	if (index==0){
		Object obj = MAC;
		// Null is reserved for an index out of range (see the final return), so an unset string
		// goes out as NullValue.SKIP instead.
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==1){
		Object obj = CameraName;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==2){
		Object obj = FeatureFlags;
		if (obj == null){
			obj = NullValue.SKIP;
		}
		return obj;
	}
	if (index==3){
		return DefaultCamera;
	}
	return null;
}
/**
 * Must match the number of index branches in getProperty and getPropertyInfo. An index of 4 or
 * more gets null from getProperty and leaves info untouched.
 */
@Override public int getPropertyCount() {
	return 4;
}
@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
	if (index==0){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "MAC";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==1){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CameraName";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==2){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "FeatureFlags";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
	if (index==3){
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "DefaultCamera";
        info.namespace= "https://services.caldeto.com/TC2/";
		return;
	}
}
/**
 * A null argument returns early and keeps source as it was. Any non-null argument is cast to
 * ShimmerSetupCallback, so another type throws ClassCastException before anything is stored. Only
 * a SoapRequest has its properties read, in the order it lists them, and names that loadProperty
 * rejects are ignored.
 */
public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope){
	if(paramObj == null){
		return;
    }
	source = (ShimmerSetupCallback)paramObj;
	if(paramObj instanceof SoapRequest){
		SoapRequest soapObject = (SoapRequest) paramObj;
 		int i2 = soapObject.getPropertyCount();
 		for (int ii2= 0; ii2< i2; ii2++) {
            PropertyInfo p = soapObject.getPropertyInfoAt(ii2);
			loadProperty(p,soapObject,envelope);
		}
    }
};
@Override public void setProperty(int index, Object value) {
}
};
