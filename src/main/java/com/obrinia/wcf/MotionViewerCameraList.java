/*
 * Maps an integer count and a nested ArrayOfMotionViewerCameraInfo list between a SOAP object and
 * public fields. loadFromSoap stores the incoming object as source and passes each property to
 * loadProperty, which sets CameraCount directly and asks the envelope to build the nested list.
 * getPropertyCount, getPropertyInfo and getProperty describe the two values by index for writing.
 * CameraCount is taken as received and is not derived from the list.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;

@SuppressWarnings("all")
public class MotionViewerCameraList extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public Integer CameraCount;
	public ArrayOfMotionViewerCameraInfo MotionViewersList;
	/**
	 * Set by loadFromSoap and returned by getOriginalXmlSource; transient, so Java serialization
	 * leaves it out.
	 */
	private transient Object source;
	public MotionViewerCameraList() {
		super();
		this.CameraCount = 0;
	}
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("CameraCount")) {
			if (obj != null) {
				// A NullValue is used only when its text is not null; a type other than NullValue
				// or Integer leaves CameraCount unchanged.
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.CameraCount = androidx.activity.n_2.parseInteger(nt);
				}
				else if (obj instanceof Integer)
					this.CameraCount = (Integer) obj;
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("MotionViewersList")) {
			if (obj != null) {
				// The envelope's get builds an ArrayOfMotionViewerCameraInfo from the raw nested
				// value, and the result is cast to that type.
				this.MotionViewersList = (ArrayOfMotionViewerCameraInfo) xmlSerializerService.get(obj, ArrayOfMotionViewerCameraInfo.class, false);
			}
			fixed = true;
		}
		return fixed;
	}
	public Object getOriginalXmlSource() {
        return source;
	}
    /**
     * A null argument changes nothing; an argument that is not a SoapRequest is kept as source but
     * supplies no properties.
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
    		return CameraCount;
    	if (paramInt == 1) {
    		// A list that was never loaded is sent as NullValue.SKIP, while CameraCount is always
    		// sent and defaults to 0.
    		Object val = MotionViewersList;
    		if (val == null)
    			val = NullValue.SKIP;
    		return (Object) val;
    	}
        // Any index other than 0 or 1 returns null.
        return null;
    }
    public int getPropertyCount() {
        return 2;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        if (paramInt == 0) {
            pi.type = soap.PropertyInfo.INTEGER_CLASS;
            pi.name = "CameraCount";
        }
        else if (paramInt == 1) {
            // OBJECT_CLASS marks the list as a nested object rather than a simple value.
            pi.type = soap.PropertyInfo.OBJECT_CLASS;
            pi.name = "MotionViewersList";
        }
        else {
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
