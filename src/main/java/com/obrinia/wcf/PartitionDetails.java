/*
 * Extends PartitionInfo with a partition name, five Boolean flags and an integer night-stay value,
 * and places them after the base fields in the SOAP property list. Each index-based method asks
 * super.getPropertyCount() for the base size, which is 4, treats indices from there upward as its
 * own, and passes lower indices back to PartitionInfo. loadFromSoap defers to the base version,
 * whose loop calls the overridden loadProperty. That method handles the seven new names and sends
 * any other name to the base class, so one pass fills both base and subclass fields.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;

public class PartitionDetails extends PartitionInfo {
    public String PartitionName;
    public Boolean IsStayArmed;
    public Boolean IsFireEnabled;
    public Boolean IsCommonEnabled;
    public Boolean IsLocked;
    public Boolean IsNewPartition;
    public Integer IsNightStayEnabled;
    
    
    /**
     * PartitionName is not set here and stays null, which getProperty sends as NullValue.SKIP; the
     * flags default to false and IsNightStayEnabled to 0.
     */
    public PartitionDetails() {
        super();
        this.IsStayArmed = false;
        this.IsFireEnabled = false;
        this.IsCommonEnabled = false;
        this.IsLocked = false;
        this.IsNewPartition = false;
        this.IsNightStayEnabled = 0;
    }
    
    @Override
    public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = info.value;

        if(info.name.equals("PartitionName")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.PartitionName = nullValue.toString();
                    }
                }
                else if(obj instanceof String) {
                    this.PartitionName = (String) obj;
                }
                else {
                    this.PartitionName = "";
                }
            }
            return true;
        }
        else if(info.name.equals("IsStayArmed")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsStayArmed = Boolean.valueOf(nullValue.toString());
                    }
                }
                else if(obj instanceof Boolean) {
                    this.IsStayArmed = (Boolean) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("IsFireEnabled")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsFireEnabled = Boolean.valueOf(nullValue.toString());
                    }
                }
                else if(obj instanceof Boolean) {
                    this.IsFireEnabled = (Boolean) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("IsCommonEnabled")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsCommonEnabled = Boolean.valueOf(nullValue.toString());
                    }
                }
                else if(obj instanceof Boolean) {
                    this.IsCommonEnabled = (Boolean) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("IsLocked")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsLocked = Boolean.valueOf(nullValue.toString());
                    }
                }
                else if(obj instanceof Boolean) {
                    this.IsLocked = (Boolean) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("IsNewPartition")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsNewPartition = Boolean.valueOf(nullValue.toString());
                    }
                }
                else if(obj instanceof Boolean) {
                    this.IsNewPartition = (Boolean) obj;
                }
            }
            return true;
        }
        else if(info.name.equals("IsNightStayEnabled")) {
            if(obj!=null) {
                if(obj instanceof NullValue) {
                    NullValue nullValue = (NullValue) obj;
                    if(nullValue.toString()!=null) {
                        this.IsNightStayEnabled = n_2.parseInteger(nullValue);
                    }
                }
                else if(obj instanceof Integer) {
                    this.IsNightStayEnabled = (Integer) obj;
                }
            }
            return true;
        }
        else
            return super.loadProperty(info, request, envelope);
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // Offsets are taken from the base count on every call, so adding a field to PartitionInfo
        // shifts these indices without edits here. With a base count of 4, index 4 is
        // PartitionName and index 10 is IsNightStayEnabled.
        int baseCount = super.getPropertyCount();

        if (propertyIndex == baseCount+0) {
            if(this.PartitionName!=null)
                return this.PartitionName;
            else
                return NullValue.SKIP;
        }
        else if (propertyIndex == baseCount+1) {
            return this.IsStayArmed;
        }
        else if (propertyIndex == baseCount+2) {
            return this.IsFireEnabled;
        }
        else if (propertyIndex == baseCount+3) {
            return this.IsCommonEnabled;
        }
        else if (propertyIndex == baseCount+4) {
            return this.IsLocked;
        }
        else if (propertyIndex == baseCount+5) {
            return this.IsNewPartition;
        }
        else if (propertyIndex == baseCount+6) {
            return this.IsNightStayEnabled;
        }

        // Indices 0 to 3 resolve in PartitionInfo, and any index from 11 upward also ends there
        // and yields null.
        return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        // With the base count of 4 this gives 11, the range 0 to 10 that getProperty and
        // getPropertyInfo cover.
        return super.getPropertyCount()+7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        int baseCount = super.getPropertyCount();
        if (index == baseCount+0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PartitionName";
        }
        else if (index == baseCount+1) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsStayArmed";
        }
        else if (index == baseCount+2) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsFireEnabled";
        }
        else if (index == baseCount+3) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsCommonEnabled";
        }
        else if (index == baseCount+4) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsLocked";
        }
        else if (index == baseCount+5) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsNewPartition";
        }
        else if (index == baseCount+6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "IsNightStayEnabled";
        }
        else {
            // Base indices get their name, type and namespace from PartitionInfo, which does
            // nothing for an index it does not know.
            super.getPropertyInfo(index, arg1, info);
            return;
        }

        info.namespace = "https://services.caldeto.com/TC2/";
        // Here the index is at least the base count, so the PartitionInfo version returns at once
        // and leaves the name and type set above unchanged.
        super.getPropertyInfo(index, arg1, info);
    }

    @Override
    public void loadFromSoap(Object paramObject,
            ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope) {
        if (paramObject == null)
            return;
        ShimmerSetupCallback source = (ShimmerSetupCallback) paramObject;
        // The base method stores the source in its private originalSource and runs the load loop.
        // Because loadProperty is overridden, every property reaches this class first.
        super.loadFromSoap(paramObject, paramExtendedSoapSerializationEnvelope);
    }

	@Override
	public void setProperty(int paramInt, Object paramObject) {
		
	}
}
