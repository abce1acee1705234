package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * Adds one child element after those of WebMethodResults.
 */
public class SetRSICameraSettingsResult extends WebMethodResults {
    public Integer PanelAttributesResult = 0;

    @Override
    public boolean loadProperty(k_2 pi, l_2 obj, ExtendedSoapSerializationEnvelope envelope) {
        Object value = pi.n;
        // Names other than PanelAttributesResult go to the parent.
        if (!pi.k.equals("PanelAttributesResult")) {
            return super.loadProperty(pi, obj, envelope);
        }
        if (value != null) {
            if (value instanceof m) {
                if (((m) value).toString() != null) {
                    // Only an m or an Integer is accepted. Any other type leaves the previous
                    // value, 0 by default.
                    this.PanelAttributesResult = n_2.h((m) value);
                }
            } else if (value instanceof Integer) {
                this.PanelAttributesResult = (Integer) value;
            }
        }
        return true;
    }

    @Override
    public Object getProperty(int index) {
        // The own index equals the parent's count. With 2 parent properties it is index 2.
        if (index == super.getPropertyCount() + 0) {
            return this.PanelAttributesResult;
        }
        return super.getProperty(index);
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
        if (index == super.getPropertyCount() + 0) {
            info.o = k_2.t;
            info.k = "PanelAttributesResult";
            info.l = "https://services.caldeto.com/TC2/";
        }
        // The parent is called for every index, including this class's own.
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject != null) {
            a_2 obj = (a_2) soapObject;
            super.loadFromSoap(soapObject, envelope);
        }
    }
}
