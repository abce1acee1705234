/*
 * Extends WebMethodResults with two string properties, the current and home positions, added after
 * the base class's properties. Loading matches them by name and passes other names to the base
 * class. Writing places CurrentPosition at the base count and HomePosition one after it, and the
 * base class handles every other index.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraPositionResult extends WebMethodResults
{
	public String CurrentPosition;
	public String HomePosition;
	/**
	 * Returns true for either position name whatever the value, so the base class never sees them.
	 * A NullValue with text sets the field from that text, a String sets it directly, any other
	 * type sets "", and null keeps the previous value.
	 */
	@Override public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("CurrentPosition")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_CurrentPosition = (NullValue)obj;
  				if (nv_CurrentPosition.toString() == null){
  					return true;
  				}
  				CurrentPosition = nv_CurrentPosition.toString();
  			}else if (obj instanceof String){
  				CurrentPosition = (String)obj;
			}else{
				CurrentPosition = "";
			}
		}
		return true;
	} else   if (pi.name.equals("HomePosition")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_HomePosition = (NullValue)obj;
  				if (nv_HomePosition.toString() == null){
  					return true;
  				}
  				HomePosition = nv_HomePosition.toString();
  			}else if (obj instanceof String){
  				HomePosition = (String)obj;
			}else{
				HomePosition = "";
			}
		}
		return true;
	} 
		return super.loadProperty(pi,source,env); 
	};
	@Override public Object getProperty(int index) {
		// If the base class reports 5 properties, index 5 yields CurrentPosition and index 6
		// yields HomePosition. An unset position goes out as NullValue.SKIP.
		if (index==( 0+super.getPropertyCount()) ){
			Object obj = CurrentPosition;
			if (obj == null){
				obj = NullValue.SKIP;
			}
			return obj;
		}
		if (index==( 1+super.getPropertyCount()) ){
			Object obj = HomePosition;
			if (obj == null){
				obj = NullValue.SKIP;
			}
			return obj;
		}
		return super.getProperty(index);
	}
	/**
	 * Two more than the base count. Keep this in step with the two offset branches in getProperty
	 * and getPropertyInfo.
	 */
	@Override public int getPropertyCount() {
		return 2+super.getPropertyCount();
	}
	@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
		if (index==( 0+super.getPropertyCount()) ){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrentPosition";
            info.namespace= "https://services.caldeto.com/TC2/";
		}
		if (index==( 1+super.getPropertyCount()) ){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HomePosition";
            info.namespace= "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, h, info);
	};
	/**
	 * A null argument does nothing. Anything that is not a ShimmerSetupCallback throws
	 * ClassCastException before reaching the base load.
	 */
	@Override public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope){
		if(paramObj == null){
			return;
		}
		ShimmerSetupCallback result = (ShimmerSetupCallback) paramObj;
		super.loadFromSoap(paramObj,envelope);
	};
	@Override public void setProperty(int index, Object value) {
	}
};
