/*
 * Extends WebMethodResults with one String property, Details, placed after all of the base class's
 * SOAP properties. Each override handles the Details name or the index equal to the base count,
 * and hands every other name or index to the base class.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class CameraInformationResults extends WebMethodResults
{
	public String Details;
	/**
	 * Details follows the same rules as other string fields: it takes NullValue text or a String,
	 * and "" for another type, while a null value leaves it unchanged. Unknown names fall through
	 * to the base class.
	 */
	@Override public boolean loadProperty(PropertyInfo pi, SoapRequest source, ExtendedSoapSerializationEnvelope env){ 
			Object obj = pi.value;
		  if (pi.name.equals("Details")){
  		if (obj != null){
			if (obj instanceof NullValue){
  				NullValue nv_Details = (NullValue)obj;
  				if (nv_Details.toString() == null){
  					return true;
  				}
  				Details = nv_Details.toString();
  			}else if (obj instanceof String){
  				Details = (String)obj;
			}else{
				Details = "";
			}
		}
		return true;
	} 
		return super.loadProperty(pi,source,env); 
	};
	@Override public Object getProperty(int index) {
		// With a base count of N, Details sits at index N. For example, N = 3 puts it at 3, and
		// getPropertyCount then returns 4.
		if (index==( 0+super.getPropertyCount()) ){
			Object obj = Details;
			if (obj == null){
				obj = NullValue.SKIP;
			}
			return obj;
		}
		return super.getProperty(index);
	}
	@Override public int getPropertyCount() {
		return 1+super.getPropertyCount();
	}
	@Override public void getPropertyInfo(int index, Hashtable h, PropertyInfo info) {
		if (index==( 0+super.getPropertyCount()) ){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Details";
            info.namespace= "https://services.caldeto.com/TC2/";
		}
		super.getPropertyInfo(index, h, info);
	};
	/**
	 * Null returns at once. Otherwise the cast throws ClassCastException for anything that is not
	 * a ShimmerSetupCallback, before the base load runs.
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
