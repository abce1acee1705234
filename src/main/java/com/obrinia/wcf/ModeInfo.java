/*
 * Carries one integer, ModeID, that is read from and written to an XML attribute rather than a
 * child property. loadFromSoap keeps the incoming object as source, runs its properties through
 * loadProperty, which handles no name, and then reads the ModeID attribute. For writing, the
 * property methods report zero properties, while getAttributeCount and getAttributeInfo describe
 * the single attribute at index 0.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("all")
public class ModeInfo extends soap.ShimmerSetupCallback implements soap.SoapSerializable, Serializable {
	public Integer ModeID;
	private transient Object source;
	public ModeInfo() {
		super();
		this.ModeID = 0;
	}
	/**
	 * Returns false for every property name, so no field is set from properties.
	 */
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		return fixed;
	}
	public Object getOriginalXmlSource() {
        return source;
	}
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
	// ModeID is carried as an XML attribute, not as a property.
	if (soapObject.hasAttribute("ModeID")) {
		Object attr = soapObject.getAttribute("ModeID");
		// A present but null attribute leaves ModeID at its previous value, 0 after construction.
		if (attr != null)
			this.ModeID = androidx.fragment.app.l_2.parseInteger(attr);
	}
	    
    }
    
    public Object getProperty(int paramInt) {
    	// With getPropertyCount returning 0, any index yields null.
    	return null;
    }
    public int getPropertyCount() {
        return 0;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
        switch (paramInt) {
        default:
            return;
        }
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
    public int getAttributeCount() {
	return 1;
    }
    public void getAttribute(int index, soap.AttributeInfo arg1) {
    }
    public void getAttributeInfo(int index, soap.AttributeInfo arg1) {
	// Only index 0 is described: the attribute has an empty namespace, and its value is filled in
	// only when ModeID is not null.
	if (index == 0) {
		arg1.name = "ModeID";
		arg1.namespace = "";
		if (ModeID != null) {
			arg1.value = ModeID;
		}
	}
    }
    public void setAttribute(soap.AttributeInfo arg1) {
    }
}
