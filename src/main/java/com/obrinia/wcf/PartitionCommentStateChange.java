/*
 * Holds a partition ID and an integer result, mapped to and from SOAP properties. loadFromSoap
 * stores its argument and, if it is a SoapRequest, runs loadProperty on each property, so that
 * entries named PartitionId and Result fill the matching fields. getPropertyCount, getPropertyInfo
 * and getProperty expose the two fields outbound at indices 0 and 1.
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

public class PartitionCommentStateChange extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public Integer PartitionId;
    public Integer Result;
    private transient  Object originalSource;
    
    
    /**
     * Both fields default to 0, so a response that lacks either property leaves 0 rather than
     * null.
     */
    public PartitionCommentStateChange() {
        super();
        this.PartitionId = 0;
        this.Result = 0;
    }
    
    /**
     * For each known name, a NullValue with non-null text goes through n_2.parseInteger and an
     * Integer is taken as it is; any other value, null included, keeps the current field. For
     * example, a property named Result holding Integer 3 sets Result to 3 and returns true, while
     * a property named Status returns false.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.value;

        if(info.name.equals("PartitionId")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.PartitionId = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.PartitionId = (Integer) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("Result")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.Result = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.Result = (Integer) obj;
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
            return this.PartitionId;
        }
        else if (propertyIndex == 1) {
            return this.Result;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PartitionId";
        }
        else if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Result";
        }
        else
            return;

        info.namespace = "https://services.caldeto.com/TC2/";
    }
    
    
    public void loadFromSoap(Object paramObject,
            ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope) {
        // A null argument returns before originalSource is touched, so the previous source is
        // kept. A non-null argument that is not a ShimmerSetupCallback makes the cast throw
        // ClassCastException.
        if (paramObject == null)
            return;
        ShimmerSetupCallback source = (ShimmerSetupCallback) paramObject;
        this.originalSource = source;
        if ((source instanceof SoapRequest)) {
            SoapRequest request = (SoapRequest) source;
            int i = request.getPropertyCount();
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
