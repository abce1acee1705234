/*
 * Holds one device's automation settings for SOAP exchange: account and device identifiers, a
 * serial text, capacity limits, two flags, a status limit, three nested lists and paneltype.
 * loadFromSoap records the incoming object and feeds each property of a SoapRequest to
 * loadProperty, which matches it by exact name and converts the value to the field's type. For the
 * outgoing direction, getPropertyCount, getPropertyInfo and getProperty describe the same sixteen
 * fields by position, so those three must keep one shared index order. The constructor's defaults
 * decide what is reported for fields that were never loaded.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapSerializable;
import soap.SoapRequest;
import soap.NullValue;

/**
 * Besides the SOAP interface it implements Serializable; the source object kept by loadFromSoap is
 * transient, so Java serialization leaves it out.
 */
public class AutomationInfo_Transitional extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
    /**
     * Fields are public and read or written directly; each one has a name check in loadProperty
     * and a fixed index in getProperty and getPropertyInfo, so adding a field means changing all
     * three and getPropertyCount.
     */
    public Long AccountID;
    public Long DeviceID;
    public Long DeviceSerialNumber;
    public String DeviceSerialText;
    public Integer LockCapacity;
    public Integer SwitchCapacity;
    public Integer ThermostatCapacity;
    public Integer SceneCapacity;
    public Integer DeviceCapacityPerScene;
    public Boolean SyncDeviceFlag;
    public Boolean CommunicationState; 
    public Integer AutomationStatusLimit;
    /**
     * The three list fields start null and are reported as NullValue.NIL until they are loaded or
     * assigned.
     */
    public ArrayOfSwitchInfo AutomationSwitch;
    public ArrayOfThermostatInfo AutomationThermostat;
    public ArrayOfLockInfo_Transitional AutomationLock;
    public Integer paneltype; 

	/**
	 * Returns true whenever the name matches one of the sixteen fields, even if nothing was
	 * assigned, and false for any other name; loadFromSoap ignores the result, so unknown elements
	 * are skipped. Names are compared case-sensitively, so paneltype must arrive exactly in lower
	 * case.
	 */
	public boolean loadProperty(PropertyInfo valueInfo, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {
		
		Object value = valueInfo.value;
		
		if(valueInfo.name.equals("AccountID"))
        {
            // A null value leaves the field as it was, normally the constructor's 0L.
            if (value != null) {
				// A NullValue is converted through its text: text "42" gives 42L, while
				// non-numeric text makes Long.valueOf throw NumberFormatException, which stops
				// loadFromSoap part way through the properties.
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					// When the NullValue's text is null the field keeps its prior value.
					if (nv.toString()!=null)
						this.AccountID =Long.valueOf(nv.toString());
				} else if (value instanceof Long) {
					// Only an exact Long is accepted; a value of any other type, such as an
					// Integer, falls through and leaves the field unchanged.
					this.AccountID = (Long)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("DeviceID"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.DeviceID =Long.valueOf(nv.toString());
				} else if (value instanceof Long) {
					this.DeviceID = (Long)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("DeviceSerialNumber"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.DeviceSerialNumber =Long.valueOf(nv.toString());
				} else if (value instanceof Long) {
					this.DeviceSerialNumber = (Long)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("DeviceSerialText"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.DeviceSerialText =nv.toString();
				} else if (value instanceof String) {
					this.DeviceSerialText = (String)value;
				} else {
					this.DeviceSerialText = "";
				}
			}
            return true;
        }

        if(valueInfo.name.equals("LockCapacity"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					// The Integer fields convert a NullValue through n_2.parseInteger, not through the
					// value's text.
					if (nv.toString()!=null)
						this.LockCapacity =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					// An exact Integer is taken as is; other types, including Long, leave the
					// capacity unchanged.
					this.LockCapacity = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("SwitchCapacity"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.SwitchCapacity =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.SwitchCapacity = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("ThermostatCapacity"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.ThermostatCapacity =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.ThermostatCapacity = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("SceneCapacity"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.SceneCapacity =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.SceneCapacity = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("DeviceCapacityPerScene"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.DeviceCapacityPerScene =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.DeviceCapacityPerScene = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("SyncDeviceFlag"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					// Boolean.valueOf yields true only for the text "true" in any letter case, so
					// "1" or "yes" become false rather than throwing.
					if (nv.toString()!=null)
						this.SyncDeviceFlag =Boolean.valueOf(nv.toString());
				} else if (value instanceof Boolean) {
					// Any value that is neither a NullValue nor a Boolean leaves the flag
					// unchanged.
					this.SyncDeviceFlag = (Boolean)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("CommunicationState"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.CommunicationState =Boolean.valueOf(nv.toString());
				} else if (value instanceof Boolean) {
					this.CommunicationState = (Boolean)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("AutomationStatusLimit"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.AutomationStatusLimit =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.AutomationStatusLimit = (Integer)value;
				}
			}
            return true;
        }

        if(valueInfo.name.equals("AutomationSwitch"))
        {
            // A null value keeps the current list; otherwise the value goes through envelope.get
            // with the target class and false as its third argument, and the cast throws
            // ClassCastException if another type comes back.
            if (value != null)
			
            	this.AutomationSwitch = (ArrayOfSwitchInfo)envelope.get(value,ArrayOfSwitchInfo.class, false );
            return true;
        }

        if(valueInfo.name.equals("AutomationThermostat"))
        {
            if (value != null)
			
            	this.AutomationThermostat = (ArrayOfThermostatInfo)envelope.get(value,ArrayOfThermostatInfo.class, false );
            return true;
        }

        if(valueInfo.name.equals("AutomationLock"))
        {
            if (value != null)
			
            	this.AutomationLock = (ArrayOfLockInfo_Transitional)envelope.get(value,ArrayOfLockInfo_Transitional.class, false );
            return true;
        }

        if(valueInfo.name.equals("paneltype"))
        {
            if (value != null) {
				if (value instanceof NullValue) {
					NullValue nv = (NullValue)value;
					if (nv.toString()!=null)
						this.paneltype =n_2.parseInteger(nv);
				} else if (value instanceof Integer) {
					this.paneltype = (Integer)value;
				}
			}
            return true;
        }
        // Reached only when none of the sixteen name checks matched.
        return false;
	}
	

    /**
     * Holds the object most recently passed to loadFromSoap; being transient, it is null again
     * after Java deserialization.
     */
    private transient Object source;
    /**
     * Gives every numeric and Boolean field a non-null default so getProperty can return them
     * without a NIL check; DeviceSerialText and the three lists stay null and are reported as
     * NullValue.NIL.
     */
    public AutomationInfo_Transitional()
    {
            this.AccountID=0L;
            this.DeviceID=0L;
            this.DeviceSerialNumber=0L;
            this.LockCapacity=0;
            this.SwitchCapacity=0;
            this.ThermostatCapacity=0;
            this.SceneCapacity=0;
            this.DeviceCapacityPerScene=0;
            this.SyncDeviceFlag=false;
            this.CommunicationState=false;
            this.AutomationStatusLimit=0;
            this.paneltype=0;
    }
     
    /**
     * Returns null until loadFromSoap has been called with a non-null object.
     */
    public Object getOriginalXmlSource() {
        return source;
    }
    
    @Override
    public Object getProperty(int arg0)  {
        switch(arg0)
        {
            case 0:
                return this.AccountID;
 
            case 1:
                return this.DeviceID;
 
            case 2:
                return this.DeviceSerialNumber;
 
            case 3:
                // Reference fields are turned into NullValue.NIL when null, so callers never get a
                // plain null for a valid index.
                if (this.DeviceSerialText==null) return NullValue.NIL;
                return this.DeviceSerialText;
 
            case 4:
                // The numeric and Boolean cases return the field directly and depend on the
                // constructor's defaults, so a field set to null from outside comes back as null.
                return this.LockCapacity;
 
            case 5:
                return this.SwitchCapacity;
 
            case 6:
                return this.ThermostatCapacity;
 
            case 7:
                return this.SceneCapacity;
 
            case 8:
                return this.DeviceCapacityPerScene;
 
            case 9:
                return this.SyncDeviceFlag;
 
            case 10:
                return this.CommunicationState;
 
            case 11:
                return this.AutomationStatusLimit;
 
            case 12:
                if (this.AutomationSwitch==null) return NullValue.NIL;
                return this.AutomationSwitch;
 
            case 13:
                if (this.AutomationThermostat==null) return NullValue.NIL;
                return this.AutomationThermostat;
 
            case 14:
                if (this.AutomationLock==null) return NullValue.NIL;
                return this.AutomationLock;
 
            case 15:
                return this.paneltype;
 
                
			default:
                break;
        }
       
        // Any index outside 0 to 15 yields null.
        return null;
    }
 
    @Override
    public int getPropertyCount()  {
        // Must equal the number of cases handled by getProperty and getPropertyInfo.
        return 16;
    }
 
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Fills the caller's PropertyInfo with type, element name and namespace for one index;
        // every index uses the same namespace string, and an index outside 0 to 15 leaves info
        // untouched.
        switch(propertyIndex)
        {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "AccountID";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 1:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "DeviceID";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 2:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "DeviceSerialNumber";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DeviceSerialText";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "LockCapacity";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "SwitchCapacity";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ThermostatCapacity";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 7:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "SceneCapacity";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "DeviceCapacityPerScene";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SyncDeviceFlag";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CommunicationState";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 11:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "AutomationStatusLimit";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 12:
                // The three list properties are typed OBJECT_CLASS, unlike the simple typed fields
                // before them.
                info.type = PropertyInfo.OBJECT_CLASS;
                info.name = "AutomationSwitch";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 13:
                info.type = PropertyInfo.OBJECT_CLASS;
                info.name = "AutomationThermostat";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 14:
                info.type = PropertyInfo.OBJECT_CLASS;
                info.name = "AutomationLock";
                info.namespace = "https://services.vendor.example/TC2/";
                break;
 
            case 15:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "paneltype";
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
			// Null input returns at once and leaves source as it was.
			if (soapObject==null)
                return;
			
            // Any object that is not a ShimmerSetupCallback makes this cast throw
            // ClassCastException.
            ShimmerSetupCallback rootSchemaObject=(ShimmerSetupCallback)soapObject;
			// Stored before any property is read, so getOriginalXmlSource returns it even if a
			// later conversion throws.
			this.source=rootSchemaObject;

            // Only a SoapRequest carries properties to read; any other ShimmerSetupCallback is
            // stored but loads no fields.
            if (rootSchemaObject instanceof SoapRequest)
            {
                SoapRequest soap=(SoapRequest )rootSchemaObject;
                
                int size = soap.getPropertyCount();
                // Properties are applied in arrival order, so a repeated name is processed again
                // and can overwrite the earlier value.
                for (int i0=0;i0<size;i0++)
                {
                	PropertyInfo info = soap.getPropertyInfoAt(i0);
                    this.loadProperty(info,soap,envelope);
                }
            }
        }
	    
}
