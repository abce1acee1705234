package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds a single EULAS property after those of WebMethodResults.
 */
public class EULAResults  extends WebMethodResults {

	
	
	public ArrayOfEULA EULAS;



	@Override
	public boolean loadProperty(k_2 propertyInfo, 
								 l_2 soapRequest, 
								 ExtendedSoapSerializationEnvelope envelope) {
		Object value = propertyInfo.n;     
		// Hier werden die Werte den Fields zugewiesen.
		
		if( propertyInfo.k.equals("EULAS") ) {
			if( value != null ) {
				EULAS = (ArrayOfEULA)envelope.get(value, ArrayOfEULA.class,false);	
			}
			return true;
		} 
	                     else
	    {
	      if( super.loadProperty( propertyInfo, soapRequest, envelope) ){
	    	  return true;
	      }
	    }
		return false;
	}
	
	public Object getProperty(int index) {
		int __i = super.getPropertyCount();
		// EULAS takes the first index past the base properties; with two base properties it is
		// index 2.
		if( index == ( 0  + __i)) {
			Object orig = EULAS;
			if( orig == null ) {
				orig = m.n;
			}        
			return orig;
		}
		return super.getProperty(index);
	}
	
	public int getPropertyCount() {
    
		return 1 + super.getPropertyCount();
	}
	
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, k_2 info) {
		int __i = super.getPropertyCount();
		if( propertyIndex == ( 0  + __i)) {
			info.o = k_2.w;
			info.k = "EULAS";
			info.l =  "https://services.example/ns/";
		}
		// Called for every index, after EULAS has been filled in.
		super.getPropertyInfo(propertyIndex,hashtable, info);
	}


	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
		if( obj == null ) return;
		a_2 j = (a_2)obj;
		super.loadFromSoap(obj, __envelope);    
	}


  @Override
  public void setProperty(int i, Object o) {
  }
}
