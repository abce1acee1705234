/*
 * Extends ZoneStatusInfoEx with four child elements per zone: PartitionId, Batterylevel,
 * Signalstrength and a nested ZoneAdditionalInfo. These are numbered after every property the
 * superclass chain reports. getProperty and loadProperty handle their own indexes or names first
 * and pass everything else up the chain. loadFromSoap adds no reading of its own. The four values
 * arrive only through loadProperty, which reaches this override by dynamic dispatch whenever the
 * superclass loading calls loadProperty.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class ZoneStatusInfoWithPartitionId extends ZoneStatusInfoEx {
    public Integer PartitionId = 0;
    public Integer Batterylevel = 0;
    public Integer Signalstrength = 0;
    /**
     * Has no default and stays null until a zoneAdditionalInfo child is loaded. While it is null,
     * getProperty returns NullValue.SKIP for it.
     */
    public ZoneAdditionalInfo zoneAdditionalInfo;

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    // ============================ loadFromSoap ===================================
    @Override
    public void loadFromSoap(Object instance, ExtendedSoapSerializationEnvelope envelope) {
        if (instance == null) {
            return;
        }

        final ShimmerSetupCallback obj = (ShimmerSetupCallback) instance;
        // This call reads CanBeBypassed, ZoneFlags and whatever the classes above read. Nothing
        // else happens here.
        super.loadFromSoap(instance, envelope);
    }

    // ============================ loadProperty ===================================
    @Override
    public boolean loadProperty(PropertyInfo property, SoapRequest obj, ExtendedSoapSerializationEnvelope envelope) {

        final Object propVal = property.value;
        // Names must match exactly, including case: PartitionId here, not the PartitionID spelling
        // that ZoneStatusInfoEx_V1 uses.
        if (property.name.equals("PartitionId")) {
            // =========================== PartitionId ===================================
            if (propVal != null) {
                // Each integer child accepts either a NullValue, whose text goes through n_2, or
                // an Integer used directly. Any other value type changes nothing but still counts
                // as handled.
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        PartitionId = n_2.parseInteger(vo);
                    }

                } else if (propVal instanceof Integer) {
                    PartitionId = (Integer) propVal;
                }
            }
            return true;

        } else if (property.name.equals("Batterylevel")) {
            // =========================== Batterylevel ===================================
            if (propVal != null) {
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        Batterylevel = n_2.parseInteger(vo);
                    }

                } else if (propVal instanceof Integer) {
                    Batterylevel = (Integer) propVal;
                }
            }
            return true;

        } else if (property.name.equals("Signalstrength")) {
            // =========================== Signalstrength ===================================
            if (propVal != null) {
                if (propVal instanceof NullValue) {
                    NullValue vo = (NullValue) propVal;
                    if (vo.toString() != null) {
                        Signalstrength = n_2.parseInteger(vo);
                    }

                } else if (propVal instanceof Integer) {
                    Signalstrength = (Integer) propVal;
                }
            }
            return true;

        } else if (property.name.equals("zoneAdditionalInfo")) {
            // =========================== zoneAdditionalInfo ===================================
            if (propVal != null) {
                // The envelope converts the raw child value into a ZoneAdditionalInfo. A null
                // child value keeps the previous object.
                zoneAdditionalInfo = (ZoneAdditionalInfo) envelope.get(propVal, ZoneAdditionalInfo.class, false);
            }
            return true;
        }

        // Unmatched names go up the chain, so the superclass's own children still load through
        // this override.
        return super.loadProperty(property, obj, envelope);
    }

    // ============================ ctor ===================================
    public ZoneStatusInfoWithPartitionId() {
        PartitionId = 0;
        Batterylevel = 0;
        Signalstrength = 0;
    }

    // ============================ getProperty ===================================

    @Override
    public Object getProperty(int index) {

        // Example: if the superclass reports 5 properties, indexes 5 to 8 return PartitionId,
        // Batterylevel, Signalstrength and zoneAdditionalInfo, and getPropertyCount reports 9.
        // Indexes 0 to 4, and any index from 9 up, go to the superclass.
        int offset = super.getPropertyCount();
        if (index == offset + 0) {
            return PartitionId;
        }
        if (index == offset + 1) {
            return Batterylevel;
        }
        if (index == offset + 2) {
            return Signalstrength;
        }
        if (index == offset + 3) {

            if (zoneAdditionalInfo == null) {
                // A missing nested object is returned as NullValue.SKIP rather than as null.
                return NullValue.SKIP;
            } else {
                return zoneAdditionalInfo;
            }
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        int offset = super.getPropertyCount();
        // Must equal the superclass count plus the number of index cases in getProperty and
        // getPropertyInfo. Here that number is 4.
        return offset + 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        int offset = super.getPropertyCount();
        if (index == offset + 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PartitionId";
            info.namespace = "https://soap.service.example/ns/";
        }

        if (index == offset + 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Batterylevel";
            info.namespace = "https://soap.service.example/ns/";
        }

        if (index == offset + 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Signalstrength";
            info.namespace = "https://soap.service.example/ns/";
        }

        if (index == offset + 3) {
            info.type = ZoneAdditionalInfo.class;
            info.name = "zoneAdditionalInfo";
            info.namespace = "https://soap.service.example/ns/";
        }

        super.getPropertyInfo(index, properties, info);

    }

}
