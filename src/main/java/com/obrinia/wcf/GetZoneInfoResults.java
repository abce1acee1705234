/*
 * Maps a web method result that carries a zone info list to and from SOAP, adding one property
 * after WebMethodResults' own. loadProperty turns the ZoneInfoList element into an ArrayOfZoneInfo
 * through the envelope and leaves other names to the parent. getPropertyCount, getProperty and
 * getPropertyInfo share one appended index at the parent's count.
 */
package com.obrinia.wcf;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetZoneInfoResults extends WebMethodResults {
   
   public ArrayOfZoneInfo ZoneInfoList;
   
   public GetZoneInfoResults() {
   }
   
   public void loadFromSoap(Object __soap_obj, ExtendedSoapSerializationEnvelope __envelope) {
      if (__soap_obj == null) {
         return;
      }
      
      ShimmerSetupCallback current = (ShimmerSetupCallback) __soap_obj; 
      super.loadFromSoap(__soap_obj, __envelope);
      
   }

	public boolean loadProperty(PropertyInfo pi, SoapRequest root, ExtendedSoapSerializationEnvelope __envelope) {
		Object obj = pi.value;
		
		if (pi.name.equals("ZoneInfoList") ) {
			if (obj != null) {
				// The envelope builds the list object; a null value skips this and still returns
				// true.
				ZoneInfoList = (ArrayOfZoneInfo) __envelope.get(obj, ArrayOfZoneInfo.class,false);
			}
			return true;
		}		
	   return super.loadProperty(pi, root, __envelope);
	}
   	
   public Object getProperty(int __index) {
      if (__index == super.getPropertyCount() + 0) {
         // A missing list is returned as NullValue.SKIP, so the element is left out of the output.
         return ZoneInfoList==null ? NullValue.SKIP : ZoneInfoList;
      }
	  return super.getProperty(__index);
   }
   
   public int getPropertyCount() {
      return super.getPropertyCount() + 0 + 1;
   }
   
   public void getPropertyInfo(int __index, java.util.Hashtable properties, PropertyInfo info) {
      if( __index == super.getPropertyCount() + 0) {
         // The list is declared with the vector type, while getProperty returns the
         // ArrayOfZoneInfo object itself.
         info.type = PropertyInfo.VECTOR_CLASS;
         info.name = "ZoneInfoList";
         info.namespace = "https://services.caldeto.com/TC2/";
      }
      super.getPropertyInfo(__index, properties, info);
   }
   
   public void setProperty(int __index, Object __obj) {
   }
}
