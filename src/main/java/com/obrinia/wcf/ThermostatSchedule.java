/*
 * Maps a thermostat schedule record between SOAP property entries and six public fields: an id, a
 * set-point list and four threshold integers. On input, loadFromSoap keeps the response, walks
 * each child PropertyInfo in order and hands it to loadProperty, which picks the field by exact
 * name. On output, getPropertyCount, getProperty and getPropertyInfo share the index order 0 to 5,
 * where one index gives a value and also its name, type and namespace, so the three must stay in
 * step. setProperty ignores its arguments, so values enter only through loadProperty or direct
 * field writes.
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

public class ThermostatSchedule extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * The number fields start at zero rather than null, so a reply that omits an entry still
     * yields 0 from getProperty.
     */
    public Long ThermostatID = (long) 0;
    /**
     * Unlike the other fields, SetPoints starts null and stays null until a non-null SetPoints
     * entry arrives.
     */
    public ArrayOfScheduleInfo SetPoints;
    public Integer HighThresholdValue = 0;
    public Integer LowThresholdValue = 0;
    public Integer HighThresholdStatus = 0;
    public Integer LowThresholdStatus = 0;
    /**
     * Holds the response last given to loadFromSoap. Being transient, Java serialization skips it,
     * so a restored object returns null from getOriginalXmlSource.
     */
    private transient Object source;

    /**
     * Copies one incoming value into the field whose name equals pi.name. It returns true for all six
     * known names, even when the value is null, and the field then keeps its previous value. Any
     * other name returns false, so the caller can tell the entry was not consumed.
     */
    public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {

        // This local hides the source field, so loadProperty never changes the stored response.
        Object source = pi.value;
        if (pi.name.equals("ThermostatID")) {
            if (source != null) {
                // A NullValue entry is read through its text. For example, the text "42" gives
                // ThermostatID 42 by Long.valueOf, while non-numeric text throws
                // NumberFormatException out of loadFromSoap's loop.
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        ThermostatID = Long.valueOf(((NullValue) source).toString());
                    }
                } else if (source instanceof Long) {
                    ThermostatID = (Long) source;
                }
            }
            return true;
        } else if (pi.name.equals("SetPoints")) {
            if (source != null) {
                // A null value leaves SetPoints null, and getProperty then returns NullValue.SKIP in its
                // place.
                SetPoints = (ArrayOfScheduleInfo) envelope.get(source, ArrayOfScheduleInfo.class,
                        false);
            }
            return true;
        } else if (pi.name.equals("HighThresholdValue")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        // This follows the same NullValue-then-typed pattern as ThermostatID, but
                        // only an Integer instance is taken directly, so a Long value here is
                        // ignored.
                        HighThresholdValue = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    HighThresholdValue = (Integer) source;
                }
            }
            return true;
        } else if (pi.name.equals("LowThresholdValue")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        LowThresholdValue = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    LowThresholdValue = (Integer) source;
                }
            }
            return true;
        } else if (pi.name.equals("HighThresholdStatus")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        HighThresholdStatus = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    HighThresholdStatus = (Integer) source;
                }
            }
            return true;
        } else if (pi.name.equals("LowThresholdStatus")) {
            if (source != null) {
                if (source instanceof NullValue) {
                    if (((NullValue) source).toString() != null) {
                        LowThresholdStatus = n_2.parseInteger(source);
                    }
                } else if (source instanceof Integer) {
                    LowThresholdStatus = (Integer) source;
                }
            }
            return true;
        }

        // Returning false tells the caller that the name matches no field here.
        return false;
    }

    @Override
    public int getPropertyCount() {
        // This must be one more than the highest index handled by getProperty and getPropertyInfo.
        // Adding a field means updating all three.
        return 6;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.ThermostatID;
        } else if (index == 1) {
            // A missing list is returned as the NullValue.SKIP marker, while plain null comes back
            // only for an index outside 0 to 5.
            return this.SetPoints != null ? this.SetPoints : NullValue.SKIP;
        } else if (index == 2) {
            return this.HighThresholdValue;
        } else if (index == 3) {
            return this.LowThresholdValue;
        } else if (index == 4) {
            return this.HighThresholdStatus;
        } else if (index == 5) {
            return this.LowThresholdStatus;
        }
        return null;
    }


    /**
     * The body is empty, so writes by index are discarded.
     */
    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            // SetPoints is described as VECTOR_CLASS and the rest use scalar class constants. An
            // index outside 0 to 5 leaves info untouched.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ThermostatID";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 1) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SetPoints";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "HighThresholdValue";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "LowThresholdValue";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "HighThresholdStatus";
            info.namespace = "https://services.vendor.example/ws/";
        } else if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "LowThresholdStatus";
            info.namespace = "https://services.vendor.example/ws/";
        }
    }

    /**
     * Returns the raw response kept by the last loadFromSoap, or null if nothing has been loaded.
     */
    public Object getOriginalXmlSource() {
        return source;
    }


    /**
     * A null response changes nothing, and a response that is not an ShimmerSetupCallback throws
     * ClassCastException. Children load in order, so a later duplicate name overwrites an earlier
     * one.
     */
    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) response;
        // The response is stored before the children load, so it is kept even when the response is
        // not a SoapRequest and no field changes.
        source = soapObject;
        if (soapObject instanceof SoapRequest) {
            SoapRequest ht = (SoapRequest) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo pi = ht.getPropertyInfoAt(i0);
                // The boolean result is dropped, so children with unknown names are skipped
                // without notice.
                loadProperty(pi, ht, __envelope);
            }
        }

    }

}
