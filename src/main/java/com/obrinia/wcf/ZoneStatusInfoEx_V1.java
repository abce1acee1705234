/*
 * Holds one zone's status for SOAP exchange, split into four XML attributes (ZoneID, ZoneStatus,
 * IsBypassableZone, ZoneTypeId) and two child elements (PartitionID, AlarmTriggerTime). Output
 * goes through getAttributeCount/getAttributeInfo and through
 * getPropertyCount/getPropertyInfo/getProperty, whose indexes must line up. Input starts at
 * loadFromSoap, which keeps the source node, passes each child to loadProperty and then copies the
 * attributes. It extends ShimmerSetupCallback directly rather than ZoneStatusInfo, so none of that
 * class's fields take part.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.AttributeInfo;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneStatusInfoEx_V1  extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    public Integer ZoneID = 0;
    public Integer ZoneStatus = 0;
    public Integer PartitionID = 0;
    /**
     * The only field without a 0 default. While it is null, it is written as NullValue.NIL rather
     * than as a date string.
     */
    public org.joda.time.DateTime AlarmTriggerTime = null;
    public Integer IsBypassableZone = 0;
    public Integer ZoneTypeId = 0;

    @Override
    public void getAttributeInfo(int index, AttributeInfo info) {
        // Attribute indexes 0 to 3 must match getAttributeCount. A null field leaves info.value
        // untouched.
        if (index == 0) {
            info.name = "ZoneID";
            info.namespace = "";
            if (ZoneID != null) {
                info.value = ZoneID;
            }

        }

        if (index == 1) {
            info.name = "ZoneStatus";
            info.namespace = "";
            if (ZoneStatus != null) {
                info.value = ZoneStatus;
            }

        }

        if (index == 2) {
            info.name = "IsBypassableZone";
            info.namespace = "";
            if (IsBypassableZone != null) {
                info.value = IsBypassableZone;
            }

        }

        if (index == 3) {
            info.name = "ZoneTypeId";
            info.namespace = "";
            if (ZoneTypeId != null) {
                info.value = ZoneTypeId;
            }

        }

    }

    @Override
    public void getAttribute(int index, AttributeInfo info) {

    }

    @Override
    public int getAttributeCount() {
        return 4;
    }

    @Override
    public Object getProperty(int index) {
        // Indexes match getPropertyInfo: 0 is PartitionID and 1 is AlarmTriggerTime. Any other
        // index returns null.
        if(index==0){
            return PartitionID;
        }
        if(index==1){
            if(AlarmTriggerTime != null){
                // The date is sent as text from the envelope's shared converter, which matches the
                // STRING_CLASS type declared for index 1. loadProperty turns such text back with
                // the same converter's convertDateTime.
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(AlarmTriggerTime);
            }else{
                return NullValue.NIL;
            }
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if(index==0){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PartitionID";
            info.namespace = "https://soap.service.example/ns/";
        }

        if(index==1){
            // Declared as a string even though the field is a DateTime, because getProperty hands
            // out the converted text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AlarmTriggerTime";
            info.namespace = "https://soap.service.example/ns/";
        }

    }

    @Override
    public void setAttribute(AttributeInfo arg0) {

    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }

    // ============================ loadFromSoap ===================================
    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if (instance == null) {
            return;
        }

        final ShimmerSetupCallback obj = (ShimmerSetupCallback) instance;
        {
            originalXmlSource = obj;

            // Only an SoapRequest node has children to walk. Any other node supplies attributes alone.
            if (obj instanceof SoapRequest) {
                final SoapRequest rpo = (SoapRequest) obj;
                // Children go to loadProperty in document order and its return value is not
                // checked. Unknown children are therefore passed over, and a repeated child
                // overwrites the earlier one.
                int count = rpo.getPropertyCount();

                for (int i = 0; i < count; i++) {
                    PropertyInfo prop = rpo.getPropertyInfoAt(i);
                    loadProperty(prop, rpo, envelope);
                }
            }

            // Attributes are read after the children. A missing or null attribute keeps the
            // field's current value, which is 0 on a fresh object.
            if (obj.hasAttribute("ZoneID")) {
                final Object attr = obj.getAttribute("ZoneID");
                if (attr != null) {
                    ZoneID = androidx.fragment.app.l_2.parseInteger(attr);
                }
            }

            if (obj.hasAttribute("ZoneStatus")) {
                final Object attr = obj.getAttribute("ZoneStatus");
                if (attr != null) {
                    ZoneStatus = androidx.fragment.app.l_2.parseInteger(attr);
                }
            }

            if (obj.hasAttribute("IsBypassableZone")) {
                final Object attr = obj.getAttribute("IsBypassableZone");
                if (attr != null) {
                    IsBypassableZone = androidx.fragment.app.l_2.parseInteger(attr);
                }
            }

            if (obj.hasAttribute("ZoneTypeId")) {
                final Object attr = obj.getAttribute("ZoneTypeId");
                if (attr != null) {
                    ZoneTypeId = androidx.fragment.app.l_2.parseInteger(attr);
                }
            }

        }
    }

    // ============================ loadProperty ===================================
    public boolean loadProperty(PropertyInfo property, SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {

        final Object propVal = property.value;

        // Names are compared case-sensitively. A child named PartitionId, the spelling
        // ZoneStatusInfoWithPartitionId uses, is not taken here and gets false.
        if (property.name.equals("PartitionID")) {
            // =========================== PartitionID ===================================
            if (propVal != null) {
                // A NullValue is parsed from its text through n_2, and an Integer is taken as is.
                // Any other value type leaves PartitionID unchanged, yet the method still reports
                // the name as handled.
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        PartitionID = n_2.parseInteger(vo);
                    }

                } else if (propVal instanceof Integer) {
                    PartitionID = (Integer) propVal;
                }
            }
            return true;

        } else if (property.name.equals("AlarmTriggerTime")) {
            // =========================== AlarmTriggerTime ===================================
            if (propVal != null) {
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        // Text becomes a DateTime through the same converter getProperty uses for
                        // output, so both directions share one format.
                        AlarmTriggerTime = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(vo.toString());
                    }

                } else if (propVal instanceof org.joda.time.DateTime) {
                    AlarmTriggerTime = (org.joda.time.DateTime) propVal;
                }
            }
            return true;

        }

        // False tells the caller that the name belongs to no field of this class.
        return false;
    }

    /**
     * Transient, so a Java-serialized copy comes back with null here. It is set on every
     * loadFromSoap call with a non-null instance, whatever the node type.
     */
    private transient Object originalXmlSource ;
    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }


}
