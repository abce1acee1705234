package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Six-property value type. getProperty and getPropertyInfo must list the properties in the same
 * order: ThermostatID, SetPoints, HighThresholdValue, LowThresholdValue, HighThresholdStatus,
 * LowThresholdStatus.
 */
public class ThermostatSchedule extends a_2 implements g_2, Serializable {

    public Long ThermostatID = (long) 0;
    public ArrayOfScheduleInfo SetPoints;
    public Integer HighThresholdValue = 0;
    public Integer LowThresholdValue = 0;
    public Integer HighThresholdStatus = 0;
    public Integer LowThresholdStatus = 0;
    private transient Object source;

    /**
     * Copies one incoming value into the field whose name equals pi.k. It returns true for all six
     * known names, even when the value is null, and the field then keeps its previous value. Any
     * other name returns false, so the caller can tell the entry was not consumed.
     */
    public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope) {

        Object source = pi.n;
        if (pi.k.equals("ThermostatID")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        // Long.valueOf throws NumberFormatException on text that is not a whole
                        // number, for example "12a". For "42" it gives 42L.
                        ThermostatID = Long.valueOf(((m) source).toString());
                    }
                } else if (source instanceof Long) {
                    ThermostatID = (Long) source;
                }
            }
            return true;
        } else if (pi.k.equals("SetPoints")) {
            if (source != null) {
                // A null value leaves SetPoints null, and getProperty then returns m.n in its
                // place.
                SetPoints = (ArrayOfScheduleInfo) envelope.get(source, ArrayOfScheduleInfo.class,
                        false);
            }
            return true;
        } else if (pi.k.equals("HighThresholdValue")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        HighThresholdValue = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    HighThresholdValue = (Integer) source;
                }
            }
            return true;
        } else if (pi.k.equals("LowThresholdValue")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        LowThresholdValue = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    LowThresholdValue = (Integer) source;
                }
            }
            return true;
        } else if (pi.k.equals("HighThresholdStatus")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        HighThresholdStatus = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    HighThresholdStatus = (Integer) source;
                }
            }
            return true;
        } else if (pi.k.equals("LowThresholdStatus")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        LowThresholdStatus = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    LowThresholdStatus = (Integer) source;
                }
            }
            return true;
        }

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
            return this.ThermostatID;
        } else if (index == 1) {
            return this.SetPoints != null ? this.SetPoints : m.n;
        } else if (index == 2) {
            return this.HighThresholdValue;
        } else if (index == 3) {
            return this.LowThresholdValue;
        } else if (index == 4) {
            return this.HighThresholdStatus;
        } else if (index == 5) {
            return this.LowThresholdStatus;
        }
        // Indices outside 0..5 give null.
        return null;
    }


    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        if (index == 0) {
            info.o = k_2.u;
            info.k = "ThermostatID";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 1) {
            info.o = k_2.w;
            info.k = "SetPoints";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 2) {
            info.o = k_2.t;
            info.k = "HighThresholdValue";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 3) {
            info.o = k_2.t;
            info.k = "LowThresholdValue";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 4) {
            info.o = k_2.t;
            info.k = "HighThresholdStatus";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 5) {
            info.o = k_2.t;
            info.k = "LowThresholdStatus";
            info.l = "https://services.vendor.example/ws/";
        }
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    /**
     * A null response changes nothing, and a response that is not an a_2 throws
     * ClassCastException. Children load in order, so a later duplicate name overwrites an earlier
     * one.
     */
    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        a_2 soapObject = (a_2) response;
        // Stored before the loop, so getOriginalXmlSource returns it even if a child fails to
        // parse.
        source = soapObject;
        if (soapObject instanceof l_2) {
            l_2 ht = (l_2) soapObject;
            int size = ht.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                k_2 pi = ht.f(i0);
                loadProperty(pi, ht, __envelope);
            }
        }

    }

}
