/*
 * Data holder for one switch sub-action, with five fields at property indices 0 to 4. getProperty
 * and getPropertyInfo describe the fields by index. loadFromSoap stores the source, then feeds
 * each SoapRequest property to loadProperty, which chooses the field by name. None of the getter
 * branches maps a value to NullValue.NIL; each returns the boxed field as it stands.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class SwitchSubAction extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public Long SubActionID;
    public Integer SwitchType;
    public Long SwitchID;
    public Integer State;
    public Integer Level;

    /**
     * Set by loadFromSoap and returned by getOriginalXmlSource. It is transient, so it is lost
     * across Java serialization.
     */
    private transient Object __source;

    public Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Every field starts at zero, so elements absent from the response leave 0.
     */
    public SwitchSubAction() {
        this.SubActionID = 0L;
        this.SwitchType = 0;
        this.SwitchID = 0L;
        this.State = 0;
        this.Level = 0;
    }

    @Override
    public Object getProperty(int index) {
        // Indices 0 to 4 follow the same order as getPropertyInfo, and any other index returns
        // null.
        if (index == 0)
            return SubActionID;
        if (index == 1)
            return SwitchType;
        if (index == 2)
            return SwitchID;
        if (index == 3)
            return State;
        if (index == 4)
            return Level;
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Type, name and namespace are set only for indices 0 to 4. The names are the exact
        // strings loadProperty compares against.
        if (index == 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "SubActionID";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SwitchType";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 2) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "SwitchID";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "State";
            info.namespace = "https://services.example/TC2/";

        } else if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Level";
            info.namespace = "https://services.example/TC2/";

        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
        // Not used
    }

    public boolean loadProperty(PropertyInfo info, SoapRequest callable, ExtendedSoapSerializationEnvelope envelope) {
        Object propertySourceObject = info.value;
        // Long fields accept a Long, or a NullValue whose text is parsed with Long.valueOf;
        // Integer fields do the same with Integer. A null value, or a value of another type,
        // leaves the field unchanged. Text such as "abc" throws NumberFormatException out of the
        // load.
        if (info.name.equals("SubActionID")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        SubActionID = Long.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Long) {
                    SubActionID = (Long) propertySourceObject;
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
        if (info.name.equals("State")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        State = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    State = (Integer) propertySourceObject;
                }
            }
            return true;
        }
        // Names other than these five fall to the final else and return false.
        if (info.name.equals("Level")) {
            if (propertySourceObject != null) {
                if (propertySourceObject instanceof soap.NullValue) {
                    soap.NullValue nullSoapObject = (soap.NullValue) propertySourceObject;
                    if (nullSoapObject.toString() != null)
                        Level = Integer.valueOf(nullSoapObject.toString());
                } else if (propertySourceObject instanceof Integer) {
                    Level = (Integer) propertySourceObject;
                }
            }
            return true;
        } else
            return false;
    }

    /**
     * A null source is ignored entirely. Otherwise the source is kept in __source before loading,
     * even when it is not a SoapRequest and no field gets set.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null)
            return;
        ShimmerSetupCallback callable = (ShimmerSetupCallback) source;
        __source = callable;
        if (callable instanceof SoapRequest) {
            SoapRequest soapObject = (SoapRequest) callable;
            int propertyCount = soapObject.getPropertyCount();
            // Each property is loaded in source order, so a repeated name overwrites the earlier
            // value. The boolean returned by loadProperty is discarded.
            for (int i = 0; i < propertyCount; i++) {
                // read SoapProperty
                PropertyInfo info = soapObject.getPropertyInfoAt(i);
                loadProperty(info, soapObject, envelope);
            }
        }
    }
}
