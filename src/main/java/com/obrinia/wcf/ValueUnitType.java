/*
 * Carries a numeric value together with its unit text through SOAP. Loading goes through
 * loadFromSoap and then loadProperty for each child: "value" is parsed as a Double and "unit" is
 * copied as text. For writing, getPropertyCount reports two slots, and getPropertyInfo and
 * getProperty describe indices 0 and 1 in the same order. Names are matched with String.equals, so
 * an element named "Value" is not recognised.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;

public class ValueUnitType extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    public ValueUnitType() {
        // value starts at 0.0 because getProperty returns it with no null substitute, unlike unit.
        this.value = 0D;
    }

    public Double value;
    public String unit;

    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("value")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        // Double.valueOf accepts text such as "2.5" or "1e3". Non-numeric text
                        // throws NumberFormatException out of the load.
                        this.value = Double.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Double) {
                    // A value that is neither a NullValue nor a Double leaves value unchanged.
                    this.value = (Double) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("unit")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.unit = primitive.toString();
                    }
                } else
                if (obj instanceof String) {
                    this.unit = (String) obj;
                } else {
                    // Any other type sets unit to an empty string, whereas an unexpected type for
                    // value keeps the old number.
                    this.unit = "";
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set by loadFromSoap and transient, so Java serialization does not keep it.
     */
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
            return soap.NullValue.SKIP;
        }
        // Indices other than 0 and 1 return null.
        return null;
    }

    @Override
    public int getPropertyCount () {
        return 2;
    }

    /**
     * Empty, so writes by index have no effect.
     */
    @Override
    public void setProperty (int i, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        if (i == 0) {
            // This type is given as Double.class directly rather than through an soap.PropertyInfo constant.
            pi.type = Double.class;
            pi.name = "value";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "unit";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Null input is ignored and a value that is not an soap.ShimmerSetupCallback throws at the cast. Unknown elements
     * are skipped, and a repeated element overwrites the earlier one.
     */
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;
        this.originalXmlSource = container;
        if (obj instanceof soap.SoapRequest) {
            soap.SoapRequest soapObject = (soap.SoapRequest) obj;
            int count = soapObject.getPropertyCount();
            for (int i = 0; i < count; i++) {
                soap.PropertyInfo propertyInfo = soapObject.getPropertyInfoAt(i);
                this.loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }
}
