/*
 * Extends WebMethodResults with two string results, ServerURL and AdditionalInfo, placed after the
 * base class's own properties. loadProperty handles these two names itself and passes any other
 * name to the base class, and loadFromSoap hands the loading to the base class. Indexes for
 * writing are computed from super.getPropertyCount(), so getPropertyCount, getPropertyInfo and
 * getProperty stay aligned however many properties the base class has.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.NullValue;

@SuppressWarnings("all")
public class MediaServerConfigurationResults extends com.obrinia.wcf.WebMethodResults {
	public String ServerURL;
	public String AdditionalInfo;
	public MediaServerConfigurationResults() {
		super();
	}
	public boolean loadProperty(soap.PropertyInfo propertyInfo, soap.SoapRequest soapRequest, ExtendedSoapSerializationEnvelope xmlSerializerService) {
		boolean fixed = false;
		Object obj = propertyInfo.value;
		if (propertyInfo.name.equals("ServerURL")) {
			if (obj != null) {
				// A NullValue with null text leaves ServerURL unchanged; a value that is neither a
				// NullValue nor a String sets it to an empty string.
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.ServerURL = nt.toString();
				}
				else if (obj instanceof String)
					this.ServerURL = (String) obj;
				else
					this.ServerURL = "";
			}
			fixed = true;
		}
		else if (propertyInfo.name.equals("AdditionalInfo")) {
			if (obj != null) {
				if (obj instanceof soap.NullValue) {
	soap.NullValue nt = (soap.NullValue) obj;
		            if (nt.toString() != null)
		            	this.AdditionalInfo = nt.toString();
				}
				else if (obj instanceof String)
					this.AdditionalInfo = (String) obj;
				else
					this.AdditionalInfo = "";
			}
			fixed = true;
		}
		else {
			// Names not matched above go to the base class, and its answer becomes this method's
			// result.
			fixed = super.loadProperty(propertyInfo, soapRequest, xmlSerializerService);
		}
		return fixed;
	}
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope xmlSerializerService) {
        if (paramObj == null)
            return;
        soap.ShimmerSetupCallback soapObject = (soap.ShimmerSetupCallback) paramObj;
        // The cast above throws ClassCastException for an argument that is not a
        // ShimmerSetupCallback, before the base class sees it.
        super.loadFromSoap(paramObj, xmlSerializerService);
	    
    }
    
    // Own properties are numbered after those of the base class.
    public Object getProperty(int paramInt) {
    	// For example, if the base class reports 3 properties, ServerURL is index 3 and
    	// AdditionalInfo index 4, and any index below 3 falls through to super.getProperty.
    	int pc = super.getPropertyCount();
    	if (paramInt == pc) {
    		Object val = ServerURL;
    		if (val == null)
    			val = NullValue.SKIP;
    		return val;
    	}
    	pc++;
    	if (paramInt == pc) {
    		Object val = AdditionalInfo;
    		if (val == null)
    			val = NullValue.SKIP;
    		return val;
    	}
        return super.getProperty(paramInt);
    }
    public int getPropertyCount() {
        // Two more than the base class, matching the two indexes handled in getProperty and
        // getPropertyInfo.
        return super.getPropertyCount() + 2;
    }
    public void getPropertyInfo(int paramInt, Hashtable __h, soap.PropertyInfo pi) {
    	int pc = super.getPropertyCount();
    	if (paramInt == pc) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "ServerURL";
            pi.namespace = "https://services.provider.example/TC2/";
    	}
    	else if (paramInt == ++pc) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "AdditionalInfo";
            pi.namespace = "https://services.provider.example/TC2/";
    	}
        // This call runs for every index, after either branch above.
        super.getPropertyInfo(paramInt, __h, pi);
    }
    public void setProperty(int index, Object arg1) {
        switch (index) {
        default:
            return;
        }
    }
}
