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
 * Six-property value type. getProperty and getPropertyInfo share one order: SubActionID,
 * ThermostatID, Mode, FanMode, HeatSetPoint, CoolSetPoint.
 */
public class ThermostatSubAction extends a_2 implements g_2, Serializable {

    public Long SubActionID = (long) 0;
    public Long ThermostatID = (long) 0;
    public Integer Mode = 0;
    public Integer FanMode = 0;
    public Integer HeatSetPoint = 0;
    public Integer CoolSetPoint = 0;
    private transient Object source;

    /**
     * Copies one incoming value into the field named by pi.k. All six names return true even when
     * the value is null, and the field then keeps its previous value. Any other name returns
     * false.
     */
    public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope) {

        Object source = pi.n;
        if (pi.k.equals("SubActionID")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        // Long.valueOf throws NumberFormatException on non-numeric text. For "7"
                        // it gives 7L.
                        SubActionID = Long.valueOf(((m) source).toString());
                    }
                } else if (source instanceof Long) {
                    SubActionID = (Long) source;
                }
            }
            return true;
        } else if (pi.k.equals("ThermostatID")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        ThermostatID = Long.valueOf(((m) source).toString());
                    }
                } else if (source instanceof Long) {
                    ThermostatID = (Long) source;
                }
            }
            return true;
        } else if (pi.k.equals("Mode")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        // The int fields convert through n_2.h, while the two Long ids parse the
                        // string directly.
                        Mode = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    Mode = (Integer) source;
                }
            }
            return true;
        } else if (pi.k.equals("FanMode")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        FanMode = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    FanMode = (Integer) source;
                }
            }
            return true;
        } else if (pi.k.equals("HeatSetPoint")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        HeatSetPoint = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    HeatSetPoint = (Integer) source;
                }
            }
            return true;
        } else if (pi.k.equals("CoolSetPoint")) {
            if (source != null) {
                if (source instanceof m) {
                    if (((m) source).toString() != null) {
                        CoolSetPoint = n_2.h((m) source);
                    }
                } else if (source instanceof Integer) {
                    CoolSetPoint = (Integer) source;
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
            info.k = "SubActionID";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 1) {
            info.o = k_2.u;
            info.k = "ThermostatID";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 2) {
            info.o = k_2.t;
            info.k = "Mode";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 3) {
            info.o = k_2.t;
            info.k = "FanMode";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 4) {
            info.o = k_2.t;
            info.k = "HeatSetPoint";
            info.l = "https://services.vendor.example/ws/";
        } else if (index == 5) {
            info.o = k_2.t;
            info.k = "CoolSetPoint";
            info.l = "https://services.vendor.example/ws/";
        }
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    /**
     * A null response changes nothing, and a response that is not an a_2 throws
     * ClassCastException. Children load in order, and a later duplicate name overwrites an earlier
     * one.
     */
    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        a_2 soapObject = (a_2) response;
        // Stored before parsing, so getOriginalXmlSource returns it even if a child throws.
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
