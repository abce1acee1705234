package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one property after those of WebMethodResults, so its index is super.getPropertyCount().
 */
public class ThermostatScheduleResults extends WebMethodResults {

    public ThermostatSchedule ThermostatSchedule;

    @Override
    public boolean loadProperty(k_2 pi, l_2 request, ExtendedSoapSerializationEnvelope envelope) {

        Object source = pi.n;
        // Any other name goes to the parent, which decides whether it is consumed.
        if (pi.k.equals("ThermostatSchedule")) {
            if (source != null) {
                ThermostatSchedule = (ThermostatSchedule) envelope.get(source, ThermostatSchedule.class, false);
            }
            return true;
        } else {
            return super.loadProperty(pi, request, envelope);
        }
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public Object getProperty(int index) {
        if (index == super.getPropertyCount() + 0) {
            // A missing schedule is returned as m.n instead of null.
            return this.ThermostatSchedule != null ? this.ThermostatSchedule : m.n;
        }

        return super.getProperty(index);
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        if (index < super.getPropertyCount()) {
            super.getPropertyInfo(index, properties, info);
        } else {
            if (index == super.getPropertyCount() + 0) {
                info.o = ThermostatSchedule.class;
                info.k = "ThermostatSchedule";
                info.l = "https://services.vendor.example/ws/";
            }
            // This runs for every index at or past the parent's count, including the one just
            // filled in above.
            super.getPropertyInfo(index, properties, info);
        }
    }

    @Override
    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        a_2 soapObject = (a_2) response;
        // A null response returns before the parent is called, so it is ignored here.
        super.loadFromSoap(response, __envelope);
    }

}
