/*
 * Holds five string fields, Bucket, Region, Key, CreatedAt and URL, exchanged over SOAP.
 * loadFromSoap records the incoming object and feeds each property of a SoapRequest to
 * loadProperty, which matches it by exact name and stores it as text. getProperty, getPropertyInfo
 * and getPropertyCount describe the same five fields by index 0 to 4 for the outgoing direction,
 * and those three index orders must stay aligned.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapSerializable;
import soap.SoapRequest;
import soap.NullValue;

/**
 * No constructor is declared, so all five fields start null and are reported as NullValue.NIL
 * until loaded; the transient source field is left out of Java serialization.
 */
public class Avatar extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    public String Bucket;
    public String Region;
    public String Key;
    /**
     * CreatedAt is kept as raw text; no date parsing happens here.
     */
    public String CreatedAt;
    public String URL;

	/**
	 * Every branch returns true once the name matches, whether or not a value was assigned; false
	 * comes back only for an unknown name, and loadFromSoap ignores it.
	 */
	public boolean loadProperty(PropertyInfo valueInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		
		Object value = valueInfo.value;
		
		if(valueInfo.name.equals("Bucket"))
        {
            // For each field, a null value leaves it unchanged, a NullValue contributes its text
            // when that text is non-null, a String is used directly and any other type resets the
            // field to an empty string.
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.Bucket =nv.toString();
				} else if (value instanceof String) {
					this.Bucket = (String)value;
				} else {
					this.Bucket = "";
				}
			}
            return true;
        }

        if(valueInfo.name.equals("Region"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.Region =nv.toString();
				} else if (value instanceof String) {
					this.Region = (String)value;
				} else {
					this.Region = "";
				}
			}
            return true;
        }

        if(valueInfo.name.equals("Key"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.Key =nv.toString();
				} else if (value instanceof String) {
					this.Key = (String)value;
				} else {
					this.Key = "";
				}
			}
            return true;
        }

        if(valueInfo.name.equals("CreatedAt"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.CreatedAt =nv.toString();
				} else if (value instanceof String) {
					this.CreatedAt = (String)value;
				} else {
					this.CreatedAt = "";
				}
			}
            return true;
        }

        if(valueInfo.name.equals("URL"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.URL =nv.toString();
				} else if (value instanceof String) {
					this.URL = (String)value;
				} else {
					this.URL = "";
				}
			}
            return true;
        }
        // No field name matched.
        return false;
	}
	

	private transient Object source;
    /**
     * Returns null until loadFromSoap receives a non-null object.
     */
    public Object getOriginalXmlSource() {
        return source;
    }
    
    
    @Override
    public Object getProperty(int arg0) {
        // Each valid index maps a null field to NullValue.NIL instead of returning null.
        switch(arg0)
        {
            case 0:
                if (this.Bucket==null) return NullValue.NIL;
                return this.Bucket;
 
            case 1:
                if (this.Region==null) return NullValue.NIL;
                return this.Region;
 
            case 2:
                if (this.Key==null) return NullValue.NIL;
                return this.Key;
 
            case 3:
                if (this.CreatedAt==null) return NullValue.NIL;
                return this.CreatedAt;
 
            case 4:
                if (this.URL==null) return NullValue.NIL;
                return this.URL;
 
            default:
            break;
        }
 
        // Indices other than 0 to 4 return null.
        return null;
    }
 
    @Override
    public int getPropertyCount()  {
        // Must match the five cases in getProperty and getPropertyInfo.
        return 5;
    }
 
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Indices other than 0 to 4 leave info unchanged.
        switch(propertyIndex)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Bucket";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Region";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Key";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CreatedAt";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "URL";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            default:
            break;
        }  
    }
    
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }	
    
	 public void loadFromSoap(Object soapObject,ExtendedSoapSerializationEnvelope envelope)
	    {
			// Null input is ignored and source keeps its previous value.
			if (soapObject==null)
                return;
			
            // Any object that is not a ShimmerSetupCallback makes this cast throw
            // ClassCastException.
            ShimmerSetupCallback rootSchemaObject=(ShimmerSetupCallback)soapObject;
			this.source=rootSchemaObject;

            // Only a SoapRequest has properties to walk; other objects are stored without loading
            // any field.
            if (rootSchemaObject instanceof SoapRequest)
            {
                SoapRequest soap=(SoapRequest )rootSchemaObject;
                
                int size = soap.getPropertyCount();
                // Properties are applied in arrival order, so a repeated name overwrites the
                // earlier value.
                for (int i0=0;i0<size;i0++)
                {
                	PropertyInfo info = soap.getPropertyInfoAt(i0);
                    this.loadProperty(info,soap,envelope);
                }
            }
            
            
        }
	    
}
