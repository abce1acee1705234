/*
 * Represents a panel's base status on the SOAP wire. Seven scalar values travel as XML attributes:
 * a timestamp in ticks, a configuration sequence number and five fault flags. The partition list
 * is the only child element. When writing, attribute indices 0 to 6 and property index 0 describe
 * these values. When reading, loadFromSoap first passes child elements through loadProperty to
 * fill Partitions, then copies each attribute that is present. Subclasses add attributes after
 * index 6 by offsetting with getAttributeCount, so the order here fixes their indices.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PanelBaseInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * These five flags have no field initializer; the instance initializer block at the end of the
     * class sets them to FALSE.
     */
    public Boolean Bell1SupervisionFailure;
    public Boolean Bell2SupervisionFailure;
    public Integer ConfigurationSequenceNumber = 0;
    public Boolean IsCoverTampered;
    public Boolean IsInACLoss;
    public Boolean IsInLowBattery;
    /**
     * These zero defaults stay in place when the matching attribute is missing from the incoming
     * element.
     */
    public Long LastUpdatedTimestampTicks = 0L;
    public ArrayOfPartitionInfo Partitions;
    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource then returns null.
     */
    private transient Object originalXmlSource;

    @Override
    public void getAttributeInfo(int i, AttributeInfo attributeInfo) {
        // Attribute order differs from field declaration order, and only the index decides which
        // value the serializer sees. A null field leaves attributeInfo.value untouched, and an
        // index above 6 changes nothing.
        if (i == 0) {
            attributeInfo.name = "LastUpdatedTimestampTicks";
            attributeInfo.namespace = "";
            if (this.LastUpdatedTimestampTicks != null) {
                attributeInfo.value = this.LastUpdatedTimestampTicks;
            }
        }

        if (i == 1) {
            attributeInfo.name = "ConfigurationSequenceNumber";
            attributeInfo.namespace = "";
            if (this.ConfigurationSequenceNumber != null) {
                attributeInfo.value = this.ConfigurationSequenceNumber;
            }
        }

        if (i == 2) {
            attributeInfo.name = "IsInACLoss";
            attributeInfo.namespace = "";
            if (this.IsInACLoss != null) {
                attributeInfo.value = this.IsInACLoss;
            }
        }

        if (i == 3) {
            attributeInfo.name = "IsCoverTampered";
            attributeInfo.namespace = "";
            if (this.IsCoverTampered != null) {
                attributeInfo.value = this.IsCoverTampered;
            }
        }

        if (i == 4) {
            attributeInfo.name = "Bell1SupervisionFailure";
            attributeInfo.namespace = "";
            if (this.Bell1SupervisionFailure != null) {
                attributeInfo.value = this.Bell1SupervisionFailure;
            }
        }

        if (i == 5) {
            attributeInfo.name = "Bell2SupervisionFailure";
            attributeInfo.namespace = "";
            if (this.Bell2SupervisionFailure != null) {
                attributeInfo.value = this.Bell2SupervisionFailure;
            }
        }

        if (i == 6) {
            attributeInfo.name = "IsInLowBattery";
            attributeInfo.namespace = "";
            if (this.IsInLowBattery != null) {
                attributeInfo.value = this.IsInLowBattery;
            }
        }

    }

    @Override
    public void getAttribute(int i, AttributeInfo attributeInfo) {
    }

    @Override
    public int getAttributeCount() {
        // Must equal the number of indices handled in getAttributeInfo, because subclasses place
        // their first extra attribute at this value.
        return 7;
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }

    @Override
    public Object getProperty(int location) {
        if (location == 0) {
            // An unset list is returned as NullValue.SKIP; any index other than 0 yields null.
            return this.Partitions == null ? NullValue.SKIP : this.Partitions;
        } else {
            return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int location, Hashtable hashtable, PropertyInfo info) {
        if (location == 0) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Partitions";
            info.namespace = "https://services.vendor.example/TC2/";
        }

    }

    public boolean loadProperty(PropertyInfo pi, SoapRequest soapObject, ExtendedSoapSerializationEnvelope serializer) {
        Object propertyObject = pi.value;
        // A Partitions element returns true even when its value is null, leaving the field
        // unchanged; every other name returns false.
        if (pi.name.equals("Partitions")) {
            if (propertyObject != null) {
                // The serializer converts the raw child into an ArrayOfPartitionInfo.
                this.Partitions = (ArrayOfPartitionInfo)serializer.get(propertyObject, ArrayOfPartitionInfo.class, false);
            }

            return true;
        } else {
            return false;
        }
    }

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope serializer) {
        if (source != null) {
            ShimmerSetupCallback soapObject;
            // Throws ClassCastException if source is another type; a null source leaves every
            // field unchanged.
            soapObject = (ShimmerSetupCallback)source;
            this.originalXmlSource = soapObject;
            // Child elements are read only from a SoapRequest source, while attributes are read in
            // either case.
            if (soapObject instanceof SoapRequest) {
                SoapRequest soapRequest = (SoapRequest)soapObject;
                int count = soapRequest.getPropertyCount();

                for(int i = 0; i < count; ++i) {
                    PropertyInfo propertyObject = soapRequest.getPropertyInfoAt(i);
                    this.loadProperty(propertyObject, soapRequest, serializer);
                }
            }

            if (soapObject.hasAttribute("LastUpdatedTimestampTicks")) {
                Object objectValue = soapObject.getAttribute("LastUpdatedTimestampTicks");
                if (objectValue != null) {
                    // Parsed as decimal text, so "12345" gives 12345L. Non-numeric text throws
                    // NumberFormatException, and the attributes read after this one are then not
                    // loaded.
                    this.LastUpdatedTimestampTicks = Long.valueOf(objectValue.toString());
                }
            }

            if (soapObject.hasAttribute("ConfigurationSequenceNumber")) {
                Object objectValue = soapObject.getAttribute("ConfigurationSequenceNumber");
                if (objectValue != null) {
                    this.ConfigurationSequenceNumber = androidx.fragment.app.l_2.parseInteger(objectValue);
                }
            }

            if (soapObject.hasAttribute("IsInACLoss")) {
                Object objectValue = soapObject.getAttribute("IsInACLoss");
                if (objectValue != null) {
                    // Boolean.valueOf yields true only for "true" in any letter case, so "1" or
                    // "yes" reads as false.
                    this.IsInACLoss = Boolean.valueOf(objectValue.toString());
                }
            }

            if (soapObject.hasAttribute("IsCoverTampered")) {
                Object objectValue = soapObject.getAttribute("IsCoverTampered");
                if (objectValue != null) {
                    this.IsCoverTampered = Boolean.valueOf(objectValue.toString());
                }
            }

            if (soapObject.hasAttribute("Bell1SupervisionFailure")) {
                Object objectValue = soapObject.getAttribute("Bell1SupervisionFailure");
                if (objectValue != null) {
                    this.Bell1SupervisionFailure = Boolean.valueOf(objectValue.toString());
                }
            }

            if (soapObject.hasAttribute("Bell2SupervisionFailure")) {
                Object objectValue = soapObject.getAttribute("Bell2SupervisionFailure");
                if (objectValue != null) {
                    this.Bell2SupervisionFailure = Boolean.valueOf(objectValue.toString());
                }
            }

            if (soapObject.hasAttribute("IsInLowBattery")) {
                Object objectValue = soapObject.getAttribute("IsInLowBattery");
                if (objectValue != null) {
                    this.IsInLowBattery = Boolean.valueOf(objectValue.toString());
                }
            }

        }
    }

    @Override
    public void setAttribute(AttributeInfo attribute) {
    }

    @Override
    public void setProperty(int i, Object value) {
    }

    {
        // Runs on every construction and gives the five flags a FALSE default. loadFromSoap
        // overwrites a flag only when its attribute is present.
        this.IsInACLoss = Boolean.FALSE;
        this.IsCoverTampered = Boolean.FALSE;
        this.Bell1SupervisionFailure = Boolean.FALSE;
        this.Bell2SupervisionFailure = Boolean.FALSE;
        this.IsInLowBattery = Boolean.FALSE;
    }
}
