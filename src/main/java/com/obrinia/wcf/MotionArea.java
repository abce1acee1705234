/*
 * Maps five integers (height, sensitivity, start_x, start_y, width) and one string, shape, between
 * a SOAP object and public fields. loadFromSoap stores the incoming object as source and passes
 * each property to loadProperty, which picks the field by name. For writing, getPropertyCount,
 * getPropertyInfo and getProperty share one fixed index order: height 0, sensitivity 1, shape 2,
 * start_x 3, start_y 4, width 5. Changing that order in one method but not the others would pair
 * names with the wrong values.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;

@SuppressWarnings("all")
public class MotionArea extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public Integer height;
	public Integer sensitivity;
	public String shape;
	public Integer start_x;
	public Integer start_y;
	public Integer width;
	/**
	 * Set by loadFromSoap and returned by getOriginalXmlSource; transient, so Java serialization
	 * leaves it out.
	 */
	private transient Object source;
	/**
	 * All five integers start at 0, so each is written as 0 until loaded; shape starts null.
	 */
	public MotionArea() {
		super();
		this.height = 0;
		this.sensitivity = 0;
		this.start_x = 0;
		this.start_y = 0;
		this.width = 0;
	}
	/**
	 * Returns true for the six handled names and false for any other; a null value counts as
	 * handled but changes nothing.
	 */
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("height")) {
			if (obj != null) {
				// Integer fields take a NullValue only when its text is not null, or an Integer
				// directly; any other type leaves the field as it was, with no empty default like
				// the one the shape branch uses.
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.height = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.height = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("sensitivity")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.sensitivity = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.sensitivity = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("shape")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            // Here a NullValue with null text makes the method return true at once,
		            // leaving shape unchanged.
		            if (nt.toString() == null)
		            	return true;
					this.shape = nt.toString();
				}
				else if (obj instanceof String)
					this.shape = (String) obj;
				else
					this.shape = "";
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("start_x")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.start_x = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.start_x = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("start_y")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.start_y = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.start_y = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("width")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.width = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.width = (Integer) obj;
			}
			fixed = true;
		}
		return fixed;
	}
	public Object getOriginalXmlSource() {
        return source;
	}
    /**
     * Each visited property overwrites its field, so if the request lists width twice, as 10 then
     * 20, width ends as 20.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope xmlSerializerService) {
        if (paramObj == null)
            return;
        soap.ShimmerSetupCallback soapObject = (soap.ShimmerSetupCallback) paramObj;
	this.source = soapObject;
        if (soapObject instanceof soap.SoapRequest) {
	    soap.SoapRequest request = (soap.SoapRequest) soapObject;
            int propertyCount = request.getPropertyCount();
            for (int j0 = 0; j0 < propertyCount; ++j0) {
	soap.PropertyInfo info = request.getPropertyInfoAt(j0);
	        loadProperty(info, request, xmlSerializerService);
            }
        }
	    
    }
    
    public Object getProperty(int paramInt) {
    	if (paramInt == 0)
    		return height;
    	if (paramInt == 1)
    		return sensitivity;
    	// shape is the only field that can be null, so only it is replaced by NullValue.SKIP.
    	if (paramInt == 2) {
    		Object val = shape;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
    	if (paramInt == 3)
    		return start_x;
    	if (paramInt == 4)
    		return start_y;
    	if (paramInt == 5)
    		return width;
        // Indexes outside 0 to 5 return null.
        return null;
    }
    public int getPropertyCount() {
        return 6;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        if (paramInt == 0) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "height";
        }
        else if (paramInt == 1) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "sensitivity";
        }
        else if (paramInt == 2) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "shape";
        }
        else if (paramInt == 3) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "start_x";
        }
        else if (paramInt == 4) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "start_y";
        }
        else if (paramInt == 5) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "width";
        }
        else {
            // An unknown index returns here, so pi gets no namespace.
            return;
        }
        pi.namespace = "https://services.provider.example/TC2/";
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
}
