/*
 * Data holder for one switch, mapping ten fields to fixed property indices 0 to 9. getProperty and
 * getPropertyInfo share one index order, and both must stay in step with getPropertyCount. Loading
 * runs the other way: loadFromSoap remembers the source, then walks each property of a SoapRequest
 * and hands it to loadProperty, which picks the field by element name. This class does not build
 * on a base property list, so its indices start at zero.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class SwitchInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * These fields are what getProperty returns. The constructor sets all but SwitchName to zero,
     * so they hold null only if someone assigns null to the public field directly.
     */
    public Long DeviceID;
    public Long SwitchID;
    public String SwitchName;
    public Integer SwitchIndex;
    public Integer SwitchType;
    public Integer SwitchState;
    public Integer SwitchLevel;
    public Integer SwitchIconID;
    public Integer DeviceStatusID;
    public Integer CanRemoteClose;

    /**
     * Holds the object last passed to loadFromSoap. It is transient, so standard Java
     * serialization drops it, and a deserialized copy returns null from getOriginalXmlSource.
     */
    private transient Object __source;

    public Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * The numeric fields start at zero, so a property missing from the response reads as 0.
     * SwitchName is left null.
     */
    public SwitchInfo() {
        this.DeviceID = 0L;
        this.SwitchID = 0L;
        this.SwitchIndex = 0;
        this.SwitchType = 0;
        this.SwitchState = 0;
        this.SwitchLevel = 0;
        this.SwitchIconID = 0;
        this.DeviceStatusID = 0;
        this.CanRemoteClose = 0;
    }

    @Override
    public Object getProperty(int index) {
        // The index order here must match getPropertyInfo. An index outside 0 to 9 returns null.
        if (index == 0)
            return DeviceID;
        if (index == 1)
            return SwitchID;
        // Only SwitchName is null-checked and mapped to NullValue.NIL. The numbers are returned
        // boxed, as stored.
        if (index == 2)
            return ((SwitchName != null) ? SwitchName : soap.NullValue.NIL);
        if (index == 3)
            return SwitchIndex;
        if (index == 4)
            return SwitchType;
        if (index == 5)
            return SwitchState;
        if (index == 6)
            return SwitchLevel;
        if (index == 7)
            return SwitchIconID;
        if (index == 8)
            return DeviceStatusID;
        if (index == 9)
            return CanRemoteClose;
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Fixed at ten, the number of index branches in getProperty and getPropertyInfo. Adding a
        // field means updating all three methods together.
        return 10;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each index sets type, name and namespace on the caller's info, and an out-of-range index
        // leaves info untouched. These names must match the strings tested in loadProperty.
        if (index == 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "DeviceID";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 1) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "SwitchID";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SwitchName";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchIndex";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchType";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchState";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchLevel";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchIconID";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 8) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "DeviceStatusID";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 9) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CanRemoteClose";
            info.namespace = "https://services.example/TC2/";

        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
        // Not used
    }

    /**
     * Matches the element name exactly, with case counting, then sets the matching field and
     * returns true. An unknown name returns false and changes nothing.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest callable, ExtendedSoapSerializationEnvelope envelope) {
        Object propertySourceObject = info.value;
        if (info.name.equals("DeviceID")) {
            // The same rules apply to every numeric field. A null value keeps the current value. A
            // NullValue has its text parsed, so "42" gives 42L, and non-numeric text throws
            // NumberFormatException. A value already of the field's type is taken directly, and
            // any other type is ignored.
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        DeviceID = Long.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Long) {
                    DeviceID = (Long) propertySourceObject;
                }
            }
            return true;
        }
        if (info.name.equals("SwitchID")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchID = Long.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Long) {
                    SwitchID = (Long) propertySourceObject;
                }
            }
            return true;
        }
        // SwitchName differs from the numbers here: a non-null value of any other type sets it to
        // an empty string instead of leaving it alone.
        if (info.name.equals("SwitchName")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchName = nullSoapObject.toString();
                } else if (propertySourceObject instanceof String) {
                    SwitchName = (String) propertySourceObject;
                } else {
                    SwitchName = "";
                }
            }
            return true;
        }
        if (info.name.equals("SwitchIndex")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchIndex = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    SwitchIndex = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        if (info.name.equals("SwitchType")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchType = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    SwitchType = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        if (info.name.equals("SwitchState")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchState = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    SwitchState = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        if (info.name.equals("SwitchLevel")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchLevel = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    SwitchLevel = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        if (info.name.equals("SwitchIconID")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SwitchIconID = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    SwitchIconID = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        if (info.name.equals("DeviceStatusID")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        DeviceStatusID = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    DeviceStatusID = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        // This is the last name in the chain. The else returns false for any name that none of the
        // ten tests matched.
        if (info.name.equals("CanRemoteClose")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        CanRemoteClose = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    CanRemoteClose = (Integer) propertySourceObject;
                }
            }
            return true;
        } else
            return false;
    }

    /**
     * A null source returns before anything changes, including __source.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null)
            return;
        // A source that is not a ShimmerSetupCallback throws ClassCastException here. A source
        // that is one but is not a SoapRequest is stored as __source, yet sets no fields.
        ShimmerSetupCallback callable = (ShimmerSetupCallback) source;
        __source = callable;
        if (callable instanceof SoapRequest) {
            SoapRequest soapObject = (SoapRequest) callable;
            int propertyCount = soapObject.getPropertyCount();
            // Properties are read in the source's order, so a name that appears twice ends with
            // its later value. The loadProperty result is ignored, so unknown names are skipped
            // silently.
            for (int i = 0; i < propertyCount; i++) {
                // read SoapProperty
                PropertyInfo info = soapObject.getPropertyInfoAt(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }

}
