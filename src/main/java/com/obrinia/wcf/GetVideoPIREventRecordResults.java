/*
 * Maps a web method result carrying one VideoPIREvent record to and from SOAP by adding one
 * property after the ones WebMethodResults defines. Reading goes through loadProperty, which
 * handles the VideoPIREventRecord element and passes every other name to the parent. Writing
 * relies on getPropertyCount, getProperty and getPropertyInfo agreeing on the one appended index.
 */
package com.obrinia.wcf;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class GetVideoPIREventRecordResults extends WebMethodResults {
   
   public VideoPIREvent VideoPIREventRecord;
   
   public GetVideoPIREventRecordResults() {
   }
   
   public void loadFromSoap(Object __soap_obj, ExtendedSoapSerializationEnvelope __envelope) {
      // A null source returns at once, so the fields keep whatever they held before.
      if (__soap_obj == null) {
         return;
      }
      
      ShimmerSetupCallback current = (ShimmerSetupCallback) __soap_obj; 
      super.loadFromSoap(__soap_obj, __envelope);
      
   }

	public boolean loadProperty(PropertyInfo pi, SoapRequest root, ExtendedSoapSerializationEnvelope __envelope) {
		Object obj = pi.value;
		
		if (pi.name.equals("VideoPIREventRecord") ) {
			if (obj != null) {
				// The envelope turns the raw value into a VideoPIREvent; a null value skips this
				// but still returns true, so the parent never sees this name.
				VideoPIREventRecord = (VideoPIREvent) __envelope.get(obj, VideoPIREvent.class,false);
			}
			return true;
		}		
	   return super.loadProperty(pi, root, __envelope);
	}
   	
   public Object getProperty(int __index) {
      // The appended slot sits at the parent's count, e.g. a parent reporting 3 properties puts
      // this one at index 3.
      if (__index == super.getPropertyCount() + 0) {
         return VideoPIREventRecord==null ? NullValue.SKIP : VideoPIREventRecord;
      }
	  return super.getProperty(__index);
   }
   
   public int getPropertyCount() {
      return super.getPropertyCount() + 0 + 1;
   }
   
   public void getPropertyInfo(int __index, java.util.Hashtable properties, PropertyInfo info) {
      if( __index == super.getPropertyCount() + 0) {
         info.type = VideoPIREvent.class;
         info.name = "VideoPIREventRecord";
         info.namespace = "https://services.caldeto.com/TC2/";
      }
      super.getPropertyInfo(__index, properties, info);
   }
   
   public void setProperty(int __index, Object __obj) {
   }
}
