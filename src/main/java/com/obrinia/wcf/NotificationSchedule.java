/*
 * Maps one notification schedule onto a SOAP element whose data travels only as six XML
 * attributes: an identifier, a name, a day number, start and end times, and an in-use flag. When
 * writing, getAttributeCount reports six and getAttributeInfo describes indices 0 to 5. When
 * reading, loadFromSoap copies each matching attribute back into the public fields. The class
 * declares no child elements, so getPropertyCount is 0 and getProperty yields null.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;

public class NotificationSchedule extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public String EndTime;
    public String NotificationScheduleName;
    public String StartTime;
    /**
     * Transient, so Java serialization drops it and getOriginalXmlSource returns null on a
     * deserialized copy; only loadFromSoap sets it.
     */
    private transient Object originalXmlSource;
    /**
     * These defaults survive a load when the incoming element lacks the matching attribute.
     */
    public Long NotificationScheduleID = 0L;
    public Integer DayID = 0;
    public Boolean IsInUse = Boolean.FALSE;

    @Override
    public void getAttributeInfo(int i, AttributeInfo attributeInfo) {
        // Each index sets the name and an empty namespace, but sets value only when the field is
        // non-null. A null field leaves whatever value the caller's AttributeInfo already held. An
        // index outside 0..5 leaves attributeInfo untouched.
        if (i == 0) {
            attributeInfo.name = "NotificationScheduleID";
            attributeInfo.namespace = "";
            if (this.NotificationScheduleID != null) {
                attributeInfo.value = this.NotificationScheduleID;
            }
        }
        if (i == 1) {
            attributeInfo.name = "NotificationScheduleName";
            attributeInfo.namespace = "";
            if (this.NotificationScheduleName != null) {
                attributeInfo.value = this.NotificationScheduleName;
            }
        }
        if (i == 2) {
            attributeInfo.name = "DayID";
            attributeInfo.namespace = "";
            if (this.DayID != null) {
                attributeInfo.value = this.DayID;
            }
        }
        if (i == 3) {
            attributeInfo.name = "StartTime";
            attributeInfo.namespace = "";
            if (this.StartTime != null) {
                attributeInfo.value = this.StartTime;
            }
        }
        if (i == 4) {
            attributeInfo.name = "EndTime";
            attributeInfo.namespace = "";
            if (this.EndTime != null) {
                attributeInfo.value = this.EndTime;
            }
        }
        if (i == 5) {
            attributeInfo.name = "IsInUse";
            attributeInfo.namespace = "";
            if (this.IsInUse != null) {
                attributeInfo.value = this.IsInUse;
            }
        }
    }

    @Override
    public void getAttribute(int i, AttributeInfo attributeInfo) {
    }

    @Override
    public int getAttributeCount() {
        // Must match the indices 0..5 handled by getAttributeInfo.
        return 6;
    }

    public Object getOriginalXmlSource() {
        return this.originalXmlSource;
    }

    @Override
    public Object getProperty(int i) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
    }

    public boolean loadProperty(PropertyInfo pi, SoapRequest soapObject, ExtendedSoapSerializationEnvelope serializer) {
        // Throws NullPointerException for a null descriptor and otherwise declines every child
        // element, since all fields arrive as attributes.
        Objects.requireNonNull(pi);
        return false;
    }

    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope serializer) {
        // A null source leaves every field as it was.
        if (source != null) {
            ShimmerSetupCallback soapObject;
            Object attribute;
            // Throws ClassCastException if source is not a ShimmerSetupCallback.
            soapObject = (ShimmerSetupCallback)source;
            this.originalXmlSource = soapObject;
            if (soapObject instanceof SoapRequest) {
                SoapRequest soapRequest = (SoapRequest)soapObject;
                // Child elements are offered to loadProperty only when the source is a
                // SoapRequest, and each one is declined there.
                int count = soapRequest.getPropertyCount();

                for(int i = 0; i < count; ++i) {
                    this.loadProperty(soapRequest.getPropertyInfoAt(i), soapRequest, serializer);
                }
            }

            if (soapObject.hasAttribute("NotificationScheduleID")) {
                attribute = soapObject.getAttribute("NotificationScheduleID");
                if (attribute != null) {
                    // Parsed as decimal text, so "42" gives 42L. Text such as "4.2" or an empty
                    // string throws NumberFormatException, and the attributes after this one are
                    // then not loaded.
                    this.NotificationScheduleID = Long.valueOf(attribute.toString());
                }
            }

            if (soapObject.hasAttribute("NotificationScheduleName")) {
                attribute = soapObject.getAttribute("NotificationScheduleName");
                if (attribute != null) {
                    this.NotificationScheduleName = attribute.toString();
                }
            }

            if (soapObject.hasAttribute("DayID")) {
                attribute = soapObject.getAttribute("DayID");
                if (attribute != null) {
                    this.DayID = androidx.fragment.app.l_2.parseInteger(attribute);
                }
            }

            if (soapObject.hasAttribute("StartTime")) {
                attribute = soapObject.getAttribute("StartTime");
                if (attribute != null) {
                    // Start and end times are kept as the raw attribute text, with no parsing or
                    // checking.
                    this.StartTime = attribute.toString();
                }
            }

            if (soapObject.hasAttribute("EndTime")) {
                attribute = soapObject.getAttribute("EndTime");
                if (attribute != null) {
                    this.EndTime = attribute.toString();
                }
            }

            if (soapObject.hasAttribute("IsInUse")) {
                attribute = soapObject.getAttribute("IsInUse");
                if (attribute != null) {
                    // Boolean.valueOf yields true only for "true" in any letter case, so "True"
                    // gives true but "1" or "yes" gives false.
                    this.IsInUse = Boolean.valueOf(attribute.toString());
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
}
