/*
 * Extends the common WebMethodResults reply with one ThermostatSchedule element placed after the
 * parent's properties. Each index method checks whether the index equals super.getPropertyCount()
 * and handles only that slot, and it passes every other index, and every name other than
 * ThermostatSchedule, to the parent. loadFromSoap leaves all child walking to the parent.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ThermostatScheduleResults extends WebMethodResults {

    public ThermostatSchedule ThermostatSchedule;

    @Override
    public boolean loadProperty(PropertyInfo pi, SoapRequest request, ExtendedSoapSerializationEnvelope envelope) {

        Object source = pi.value;
        if (pi.name.equals("ThermostatSchedule")) {
            if (source != null) {
                // The envelope converts the raw child into a ThermostatSchedule. A null child
                // leaves the previous schedule in place.
                ThermostatSchedule = (ThermostatSchedule) envelope.get(source, ThermostatSchedule.class, false);
            }
            return true;
        } else {
            return super.loadProperty(pi, request, envelope);
        }
    }

    @Override
    public int getPropertyCount() {
        // The schedule takes the slot right after the parent's. For example, if the parent has 3
        // properties the count is 4, and the schedule sits at index 3.
        return super.getPropertyCount() + 1;
    }

    @Override
    public Object getProperty(int index) {
        if (index == super.getPropertyCount() + 0) {
            // A missing schedule is returned as NullValue.SKIP instead of null.
            return this.ThermostatSchedule != null ? this.ThermostatSchedule : NullValue.SKIP;
        }

        return super.getProperty(index);
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index < super.getPropertyCount()) {
            super.getPropertyInfo(index, properties, info);
        } else {
            if (index == super.getPropertyCount() + 0) {
                info.type = ThermostatSchedule.class;
                info.name = "ThermostatSchedule";
                info.namespace = "https://services.vendor.example/ws/";
            }
            super.getPropertyInfo(index, properties, info);
        }
    }

    @Override
    public void loadFromSoap(Object response,
                             ExtendedSoapSerializationEnvelope __envelope) {

        if (response == null) {
            return;
        }
        // A response that is not a ShimmerSetupCallback throws ClassCastException at this cast
        // before the parent is reached.
        ShimmerSetupCallback soapObject = (ShimmerSetupCallback) response;
        super.loadFromSoap(response, __envelope);
    }

}
