package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;

public class ValueUnitType extends a_2 implements g_2, Serializable {

    /**
     * value starts at 0 because getProperty index 0 returns it with no null substitute.
     */
    public ValueUnitType() {
        this.value = 0D;
    }

    public Double value;
    public String unit;

    public boolean loadProperty (ov.k_2 pi, ov.l_2 response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.n;
        if (pi.k.equals ("value")) {
            if (obj != null) {
                if (obj instanceof ov.m) {
                    ov.m primitive = (ov.m) obj;
                    if (primitive.toString() != null) {
                        // Double.valueOf accepts forms like "1e3", "NaN" and "Infinity". It throws
                        // NumberFormatException on "" or "1,5", which aborts the load.
                        this.value = Double.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Double) {
                    // An Integer or any other numeric type is not converted, so value keeps its
                    // previous content.
                    this.value = (Double) obj;
                }
            }
            return true;
        } else if (pi.k.equals ("unit")) {
            if (obj != null) {
                if (obj instanceof ov.m) {
                    ov.m primitive = (ov.m) obj;
                    if (primitive.toString() != null) {
                        this.unit = primitive.toString();
                    }
                } else
                if (obj instanceof String) {
                    this.unit = (String) obj;
                } else {
                    // Any other non-null type clears unit to "", unlike the value branch, which
                    // keeps the old number.
                    this.unit = "";
                }
            }
            return true;
        } else {
            return false;
        }
    }

    transient private Object originalXmlSource;

    public Object getOriginalXmlSource () {
        return this.originalXmlSource;
    }

    @Override
    public Object getProperty (int i) {
        if (i == 0) {
            return this.value;
        }
        if (i == 1) {
            if (this.unit != null) {
                return this.unit;
            }
            return ov.m.n;
        }
        return null;
    }

    @Override
    public int getPropertyCount () {
        return 2;
    }

    @Override
    public void setProperty (int i, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, ov.k_2 pi) {
        if (i == 0) {
            // This type is given as Double.class directly rather than through an ov.k_2 constant.
            pi.o = Double.class;
            pi.k = "value";
            pi.l = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            pi.o = ov.k_2.s;
            pi.k = "unit";
            pi.l = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Null input is ignored and a value that is not an ov.a_2 throws at the cast. Unknown elements
     * are skipped, and a repeated element overwrites the earlier one.
     */
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        ov.a_2 container = (ov.a_2) obj;
        this.originalXmlSource = container;
        if (obj instanceof ov.l_2) {
            ov.l_2 soapObject = (ov.l_2) obj;
            int count = soapObject.getPropertyCount();
            for (int i = 0; i < count; i++) {
                ov.k_2 propertyInfo = soapObject.f(i);
                this.loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }
}
