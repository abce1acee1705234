/*
 * Carries an authority level record made of an integer ID, a name, a description and an integer
 * priority order, and reads and writes it as SOAP properties. loadFromSoap keeps its argument and,
 * for a SoapRequest, hands every property to loadProperty, which dispatches on the property name.
 * Going out, getPropertyCount reports four slots, and getPropertyInfo and getProperty give the
 * name, type and value of each slot by the same index, from 0 to 3 in the order ID, name,
 * description, priority. Adding a field means changing these three methods and loadProperty
 * together.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PartitionAuthorityLevelInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public Integer AuthorityLevelID;
    public String AuthorityLevelName;
    public String AuthorityLevelDesc;
    public Integer PriorityOrder;
    /**
     * Set by loadFromSoap. Because it is transient, Java serialization does not keep it, so a
     * deserialized copy returns null from getOriginalXmlSource.
     */
    private transient  Object originalSource;
    
    
    /**
     * The two integers start at 0, while the name and description stay null until loaded;
     * getProperty sends those nulls as NullValue.SKIP.
     */
    public PartitionAuthorityLevelInfo() {
        super();
        this.AuthorityLevelID = 0;
        this.PriorityOrder = 0;
    }
    
    /**
     * String fields behave differently from integer ones here. A non-null value that is neither
     * NullValue nor String sets the string field to an empty string, whereas an integer field
     * keeps its old value when the value has the wrong type. A null value changes nothing, yet a
     * known name still returns true. Only an unknown name returns false, and loadFromSoap ignores
     * the result.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.value;

        if(info.name.equals("AuthorityLevelID")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.AuthorityLevelID = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.AuthorityLevelID = (Integer) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("AuthorityLevelName")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.AuthorityLevelName = nullValue.toString();
                    }
                }
                else if(obj instanceof String) {
                    this.AuthorityLevelName = (String) obj;
                }
                else {
                    this.AuthorityLevelName = "";
                }
            }
            return true;
        }
        else if(info.name.equals("AuthorityLevelDesc")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.AuthorityLevelDesc = nullValue.toString();
                    }
                }
                else if(obj instanceof String) {
                    this.AuthorityLevelDesc = (String) obj;
                }
                else {
                    this.AuthorityLevelDesc = "";
                }
            }
            return true;
        }
        else if(info.name.equals("PriorityOrder")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.PriorityOrder = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.PriorityOrder = (Integer) obj;
                }
            }
            return true;
        }
        else
            return false;
    }


    /**
     * Returns the object last passed to {@link #loadFromSoap}.
     */
    public Object getOriginalXmlSource() {
        return originalSource;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            return this.AuthorityLevelID;
        }
        else if (propertyIndex == 1) {
            // Null text is sent as NullValue.SKIP rather than null, so a missing name stays
            // distinct from an out-of-range index, which returns null.
            if(this.AuthorityLevelName!=null)
                return this.AuthorityLevelName;
            else
                return NullValue.SKIP;
        }
        else if (propertyIndex == 2) {
            if(this.AuthorityLevelDesc!=null)
                return this.AuthorityLevelDesc;
            else
                return NullValue.SKIP;
        }
        else if (propertyIndex == 3) {
            return this.PriorityOrder;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AuthorityLevelID";
        }
        else if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthorityLevelName";
        }
        else if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthorityLevelDesc";
        }
        else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PriorityOrder";
        }
        else
            return;

        // Reached only for indices 0 to 3, so an unknown index leaves the name, type and namespace
        // of info as they were.
        info.namespace = "https://services.caldeto.com/TC2/";
    }
    
    
    public void loadFromSoap(Object paramObject,
            ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope) {
        if (paramObject == null)
            return;
        ShimmerSetupCallback source = (ShimmerSetupCallback) paramObject;
        this.originalSource = source;
        if ((source instanceof SoapRequest)) {
            SoapRequest request = (SoapRequest) source;
            int i = request.getPropertyCount();
            // Each property is fetched by position but placed by name inside loadProperty, so the
            // order of entries in the request does not decide which field each one fills.
            for (int j = 0; j < i; j++) {
                loadProperty(request.getPropertyInfoAt(j), request,
                        paramExtendedSoapSerializationEnvelope);
            }

        }
    }

	@Override
	public void setProperty(int i, Object o) {
		
	}
}
