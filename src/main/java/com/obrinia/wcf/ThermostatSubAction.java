/*
 * Maps one thermostat sub-action between SOAP property entries and six public fields: two Long ids
 * and four Integer settings for mode, fan mode and the heat and cool set points. loadFromSoap
 * stores the response, then feeds every child PropertyInfo in order to loadProperty, which picks
 * the field by exact, case-sensitive name. For output, getPropertyCount, getProperty and
 * getPropertyInfo share the index order 0 to 5, so a field added to one must be added to all three
 * at the same index. setProperty ignores its arguments.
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

public class ThermostatSubAction extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * All six fields start at zero, so getProperty returns null for an index 0 to 5 only if a
     * caller sets a field to null directly.
     */
    public Long SubActionID = (long) 0;
    public Long ThermostatID = (long) 0;
    public Integer Mode = 0;
    public Integer FanMode = 0;
    public Integer HeatSetPoint = 0;
    public Integer CoolSetPoint = 0;
    /**
     * Holds the last loaded response. Java serialization skips it, so it is null after a restore.
     */
    private transient Object source;

    /**
     * Copies one incoming value into the field named by pi.name. All six names return true even when
     * the value is null, and the field then keeps its previous value. Any other name returns
     * false.
     */
    public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {

        // This local shadows the source field, so the stored response is unaffected.
        Object source = pi.value;
        if (pi.name.equals("SubActionID")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        // The text "7" becomes 7. Non-numeric text makes Long.valueOf throw
                        // NumberFormatException, which ends the whole loadFromSoap loop, so later
                        // children are not loaded.
                        SubActionID = Long.valueOf(((NullValue) source).toString());
                    }
                } else if (source instanceof Long) {
                    SubActionID = (Long) source;
                }
            }
            return true;
        } else if (pi.name.equals("ThermostatID")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        ThermostatID = Long.valueOf(((NullValue) source).toString());
                    }
                } else if (source instanceof Long) {
                    ThermostatID = (Long) source;
                }
            }
            return true;
        } else if (pi.name.equals("Mode")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        // The int fields convert through n_2.parseInteger, while the two Long ids parse the
                        // string directly.
                        Mode = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    // A non-Integer value, such as a Long, is ignored here.
                    Mode = (Integer) source;
                }
            }
            return true;
        } else if (pi.name.equals("FanMode")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        FanMode = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    FanMode = (Integer) source;
                }
            }
            return true;
        } else if (pi.name.equals("HeatSetPoint")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        HeatSetPoint = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    HeatSetPoint = (Integer) source;
                }
            }
            return true;
        } else if (pi.name.equals("CoolSetPoint")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        CoolSetPoint = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    CoolSetPoint = (Integer) source;
                }
            }
            return true;
        }

        // Names that match none of the six fields fall through to false.
        return false;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo.
        return 6;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.SubActionID;
        } else if (index == 1) {
            return this.ThermostatID;
        } else if (index == 2) {
            return this.Mode;
        } else if (index == 3) {
            return this.FanMode;
        } else if (index == 4) {
            return this.HeatSetPoint;
        } else if (index == 5) {
            return this.CoolSetPoint;
        }
        // Any index outside 0 to 5, negatives included, yields null.
        return null;
    }


    /**
     * The body is empty, so values written by index are dropped.
     */
    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The ids use LONG_CLASS and the settings use INTEGER_CLASS, matching the Long and Integer
        // objects that getProperty returns for the same index.
        if (index == 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "SubActionID";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 1) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ThermostatID";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Mode";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FanMode";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "HeatSetPoint";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CoolSetPoint";
            info.namespace = "https://services.vendor.example/ws/";
        }
    }

    /**
     * Returns the response stored by the last loadFromSoap, or null before any load.
     */
    public Object getOriginalXmlSource() {
        return source;
    }


    /**
     * A null response changes nothing, and a response that is not an ShimmerSetupCallback throws
     * ClassCastException. Children load in order, and a later duplicate name overwrites an earlier
     * one.
     */
    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) response;
        // The response is stored before the children are read, so it is kept even if a child later
        // throws.
        source = soapObject;
        if (soapObject instanceof SoapRequest) {
            SoapRequest ht = (SoapRequest) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo pi = ht.getPropertyInfoAt(i0);
                // The result is ignored, so children with unknown names pass without effect.
                loadProperty(pi, ht, __envelope);
            }
        }

    }

}
