/*
 * Holds one device record (IDs, type, name, serial text and partition) and maps it to and from a
 * SOAP element with six properties at fixed indices 0 to 5. loadFromSoap keeps the source object
 * and, when it is a SoapRequest, passes each child property to loadProperty. loadProperty matches
 * the child by name and converts text or typed values into the fields. getProperty,
 * getPropertyInfo and getPropertyCount describe the same six slots in the same order for output,
 * so adding a field means changing all three as well as loadProperty.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class HHVideoDoorBellInfo
    extends ShimmerSetupCallback
    implements SoapSerializable, Serializable
{

    /**
     * The ID fields start at 0, and getProperty returns them as they are, so an unloaded record
     * writes 0.
     */
    public Long DeviceID = Long.valueOf(0L);
    public String DeviceType;
    public String DeviceName;
    public String DeviceSerialtext;
    public Long LockID = Long.valueOf(0L);
    public Integer PartitionID = Integer.valueOf(0);
    /**
     * Being transient, the source is not kept by Java serialization, so a deserialized copy
     * returns null from getOriginalXmlSource.
     */
    private transient Object __source;

    public HHVideoDoorBellInfo()
    {
    }

    public void loadFromSoap(Object __soap_obj, ExtendedSoapSerializationEnvelope __envelope)
    {
        if(__soap_obj == null)
        {
            return;
        }
        ShimmerSetupCallback current = (ShimmerSetupCallback)__soap_obj;
        // The source is stored before any parsing, even when it is not a SoapRequest and no field
        // gets loaded.
        __source = current;
        if(current instanceof SoapRequest)
        {
            SoapRequest root = (SoapRequest)current;
            int c = root.getPropertyCount();
            // Children are loaded in message order, so a repeated element name overwrites the
            // value loaded before it.
            for(int i = 0; i < c; i++)
            {
                loadProperty(root.getPropertyInfoAt(i), root, __envelope);
            }

        }
    }

    public boolean loadProperty(PropertyInfo pi, SoapRequest root, ExtendedSoapSerializationEnvelope __envelope)
    {
        Object obj = pi.value;
        if(pi.name.equals("DeviceID"))
        {
            if(obj != null)
            {
                if(obj instanceof NullValue)
                {
                    NullValue ivon = (NullValue)obj;
                    if(ivon.toString() != null)
                    {
                        // Long.parseLong throws NumberFormatException on non-numeric text, which
                        // leaves loadFromSoap partway through its loop with earlier fields already
                        // set.
                        DeviceID = Long.valueOf(Long.parseLong(ivon.toString()));
                    }
                } else
                if(obj instanceof Long)
                {
                    // A value that is neither NullValue nor Long, such as an Integer, is ignored
                    // and the field keeps its value.
                    DeviceID = (Long)obj;
                }
            }
            return true;
        }
        if(pi.name.equals("DeviceType"))
        {
            if(obj != null)
            {
                if(obj instanceof NullValue)
                {
                    NullValue ivon = (NullValue)obj;
                    if(ivon.toString() != null)
                    {
                        DeviceType = ivon.toString();
                    }
                } else
                if(obj instanceof String)
                {
                    DeviceType = (String)obj;
                } else
                {
                    // Any other non-null type clears the text to an empty string rather than
                    // keeping the old value.
                    DeviceType = "";
                }
            }
            return true;
        }
        if(pi.name.equals("DeviceName"))
        {
            if(obj != null)
            {
                if(obj instanceof NullValue)
                {
                    NullValue ivon = (NullValue)obj;
                    if(ivon.toString() != null)
                    {
                        DeviceName = ivon.toString();
                    }
                } else
                if(obj instanceof String)
                {
                    DeviceName = (String)obj;
                } else
                {
                    DeviceName = "";
                }
            }
            return true;
        }
        if(pi.name.equals("DeviceSerialtext"))
        {
            if(obj != null)
            {
                if(obj instanceof NullValue)
                {
                    NullValue ivon = (NullValue)obj;
                    if(ivon.toString() != null)
                    {
                        DeviceSerialtext = ivon.toString();
                    }
                } else
                if(obj instanceof String)
                {
                    DeviceSerialtext = (String)obj;
                } else
                {
                    DeviceSerialtext = "";
                }
            }
            return true;
        }
        if(pi.name.equals("LockID"))
        {
            if(obj != null)
            {
                if(obj instanceof NullValue)
                {
                    NullValue ivon = (NullValue)obj;
                    if(ivon.toString() != null)
                    {
                        LockID = Long.valueOf(Long.parseLong(ivon.toString()));
                    }
                } else
                if(obj instanceof Long)
                {
                    LockID = (Long)obj;
                }
            }
            return true;
        }
        if(pi.name.equals("PartitionID"))
        {
            if(obj != null)
            {
                if(obj instanceof NullValue)
                {
                    NullValue ivon = (NullValue)obj;
                    if(ivon.toString() != null)
                    {
                        // PartitionID goes through n_2.parseInteger, whereas the Long fields are parsed
                        // directly.
                        PartitionID = n_2.parseInteger(ivon);
                    }
                } else
                if(obj instanceof Integer)
                {
                    PartitionID = (Integer)obj;
                }
            }
            return true;
        } else
        {
            // Unknown names return false; loadFromSoap ignores the result, so such elements are
            // simply dropped.
            return false;
        }
    }

    public Object getOriginalXmlSource()
    {
        // Returns the object given to the last non-null loadFromSoap call, or null if none has
        // been made.
        return __source;
    }

    public Object getProperty(int __index)
    {
        if(__index == 0)
        {
            return DeviceID;
        }
        if(__index == 1)
        {
            // Null strings are sent as NullValue.SKIP. The ID fields are returned as they are.
            return DeviceType != null ? DeviceType : NullValue.SKIP;
        }
        if(__index == 2)
        {
            return DeviceName != null ? DeviceName : NullValue.SKIP;
        }
        if(__index == 3)
        {
            return DeviceSerialtext != null ? DeviceSerialtext : NullValue.SKIP;
        }
        if(__index == 4)
        {
            return LockID;
        }
        // Index 5 returns PartitionID; any other index outside 0 to 4, including negatives,
        // returns null.
        return __index != 5 ? null : PartitionID;
    }

    public int getPropertyCount()
    {
        // Must match the six slots handled by getProperty and getPropertyInfo.
        return 6;
    }

    public void getPropertyInfo(int __index, Hashtable properties, PropertyInfo info)
    {
        // The branches form an else-if chain, so an index outside 0 to 5 leaves info unchanged.
        if(__index == 0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "DeviceID";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if(__index == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DeviceType";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if(__index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DeviceName";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if(__index == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DeviceSerialtext";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if(__index == 4)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "LockID";
            info.namespace = "https://services.caldeto.com/TC2/";
        } else
        if(__index == 5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PartitionID";
            info.namespace = "https://services.caldeto.com/TC2/";
            return;
        }
    }

    public void setProperty(int __index, Object __obj)
    {
    }
}
