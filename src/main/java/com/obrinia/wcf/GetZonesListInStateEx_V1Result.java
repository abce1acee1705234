/*
 * Maps a web method result holding a ZoneStatusListEx_V1 to and from SOAP, placing it as one
 * property after those of WebMethodResults. loadProperty handles the ZoneStatus element and
 * forwards other names to the parent. getProperty and getPropertyInfo answer the index equal to
 * the parent's count, and getPropertyCount adds one, so the three stay in step.
 */
package com.obrinia.wcf;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetZonesListInStateEx_V1Result extends WebMethodResults {
   
   public ZoneStatusListEx_V1 ZoneStatus;
   
   public GetZonesListInStateEx_V1Result() {
   }
   
   public void loadFromSoap(Object __soap_obj, ExtendedSoapSerializationEnvelope __envelope) {
      // Null input returns at once and leaves ZoneStatus as it was.
      if (__soap_obj == null) {
         return;
      }
      
      ShimmerSetupCallback current = (ShimmerSetupCallback) __soap_obj; 
      super.loadFromSoap(__soap_obj, __envelope);
      
   }

	public boolean loadProperty(PropertyInfo pi, SoapRequest root, ExtendedSoapSerializationEnvelope __envelope) {
		Object obj = pi.value;
		
		if (pi.name.equals("ZoneStatus") ) {
			if (obj != null) {
				// The same element name as the other zone status results maps here to the V1 list
				// type, built by the envelope.
				ZoneStatus = (ZoneStatusListEx_V1) __envelope.get(obj, ZoneStatusListEx_V1.class,false);
			}
			return true;
		}		
	   return super.loadProperty(pi, root, __envelope);
	}
   	
   public Object getProperty(int __index) {
      if (__index == super.getPropertyCount() + 0) {
         // With a parent count of 3, index 3 returns ZoneStatus, or NullValue.SKIP while it is
         // null.
         return ZoneStatus==null ? NullValue.SKIP : ZoneStatus;
      }
	  return super.getProperty(__index);
   }
   
   public int getPropertyCount() {
      return super.getPropertyCount() + 0 + 1;
   }
   
   public void getPropertyInfo(int __index, java.util.Hashtable properties, PropertyInfo info) {
      if( __index == super.getPropertyCount() + 0) {
         info.type = ZoneStatusListEx_V1.class;
         info.name = "ZoneStatus";
         info.namespace = "https://services.caldeto.com/TC2/";
      }
      super.getPropertyInfo(__index, properties, info);
   }
   
   public void setProperty(int __index, Object __obj) {
   }
}
