/*
 * Holds twenty-one doorbell settings as strings and maps each one to an element of the same name
 * in a fixed order. Reading starts at loadFromSoap, which records the source and passes each child
 * element to loadProperty, where a matching name fills its field. Writing walks indexes 0 to 20:
 * getPropertyCount gives 21, getPropertyInfo gives each index its element name, string type and
 * namespace, and getProperty gives the matching field. The count, the two index maps and the names
 * in loadProperty must all agree, so adding a setting means changing all four.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.NullValue;
import soap.PropertyInfo;
import soap.ShimmerSetupCallback;
import soap.SoapRequest;
import soap.SoapSerializable;

/**
 * The settings of a Wi-Fi doorbell, each sent and read as text: chime and ring, video profile,
 * volumes, light thresholds and brightness, LED colour, motion and the partner device name.
 * UpdateWiFiDoorBellSettings sends it.
 */
public class WiFiDoorBellSettings extends ShimmerSetupCallback implements SoapSerializable, Serializable {
    /**
     * Every field is public, starts null and keeps the text as received. Nothing here parses or
     * range-checks a value, so volumes, thresholds and colour values stay strings. Declaration
     * order matches index order, from RingTone at 0 to PartnerDeviceName at 20.
     */
    public String RingTone;
    public String DoNotRing;
    public String IndoorChime;
    public String DigitalDoorbell;
    public String VideoProfile;
    public String MicrophoneVolume;
    public String SpeakerVolume;
    public String ChimeLevel;
    public String MotionSensitivity;
    public String LowLightThreshold;
    public String MediumLightThreshold;
    public String HighLightThreshold;
    public String LowDACBrightness;
    public String MediumDACBrightness;
    public String HighDACBrightness;
    public String RGBRedValue;
    public String RGBGreenValue;
    public String RGBBlueValue;
    public String FrontLEDBrightness;
    public String MotionPolicy;
    public String PartnerDeviceName;
    /**
     * Because it is transient, Java serialization drops the recorded source, and after
     * deserialization the getter returns null.
     */
    private transient Object originalXmlSource;

    public Object getOriginalXmlSource() {
        return originalXmlSource;
    }

    /**
     * Reads every child element of a SoapRequest through loadProperty; a null source loads
     * nothing.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        // A null source returns before anything is recorded, so an earlier source and any field
        // values already loaded are kept.
        if (obj == null) {
            return;
        }
        // Any object that is not a ShimmerSetupCallback fails this cast with a ClassCastException.
        ShimmerSetupCallback source = (ShimmerSetupCallback) obj;
        // The source is recorded before the type check, so a ShimmerSetupCallback that is not a
        // SoapRequest is kept as the source but fills no field.
        this.originalXmlSource = source;
        if (source instanceof SoapRequest) {
            SoapRequest request = (SoapRequest) source;
            int count = request.getPropertyCount();
            // Elements are handled in document order, so a name seen twice leaves the later value
            // in the field. Unknown names are passed over because the returned flag is not
            // checked.
            for (int i = 0; i < count; i++) {
                loadProperty(request.getPropertyInfoAt(i), request, envelope);
            }
        }
    }

    /**
     * Takes one child element by name; false when the name is not one of this class's.
     */
    public boolean loadProperty(PropertyInfo info, SoapRequest source, ExtendedSoapSerializationEnvelope envelope) {
        // Names are matched exactly and case-sensitively. The first matching branch returns, so
        // each call sets at most one field.
        Object value = info.value;
        if (info.name.equals("RingTone")) {
            // An element that is present with a null value is still claimed with true but leaves
            // the field unchanged, so a nil element does not clear a value loaded earlier.
            if (value != null) {
                // The envelope converts the raw value for String.class, and the cast fails with a
                // ClassCastException if anything other than a String comes back.
                this.RingTone = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("DoNotRing")) {
            if (value != null) {
                this.DoNotRing = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("IndoorChime")) {
            if (value != null) {
                this.IndoorChime = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("DigitalDoorbell")) {
            if (value != null) {
                this.DigitalDoorbell = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("VideoProfile")) {
            if (value != null) {
                this.VideoProfile = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("MicrophoneVolume")) {
            if (value != null) {
                this.MicrophoneVolume = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("SpeakerVolume")) {
            if (value != null) {
                this.SpeakerVolume = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("ChimeLevel")) {
            if (value != null) {
                this.ChimeLevel = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("MotionSensitivity")) {
            if (value != null) {
                this.MotionSensitivity = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        // The low, medium and high light thresholds load independently, and nothing checks their
        // relative order or that all three are present.
        if (info.name.equals("LowLightThreshold")) {
            if (value != null) {
                this.LowLightThreshold = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("MediumLightThreshold")) {
            if (value != null) {
                this.MediumLightThreshold = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("HighLightThreshold")) {
            if (value != null) {
                this.HighLightThreshold = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        // The three DAC brightness levels follow the same rule as the thresholds: each is set
        // alone and may stay null while the others are filled.
        if (info.name.equals("LowDACBrightness")) {
            if (value != null) {
                this.LowDACBrightness = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("MediumDACBrightness")) {
            if (value != null) {
                this.MediumDACBrightness = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("HighDACBrightness")) {
            if (value != null) {
                this.HighDACBrightness = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        // The red, green and blue components are separate strings read independently, so a reply
        // can set one colour channel and leave the others null.
        if (info.name.equals("RGBRedValue")) {
            if (value != null) {
                this.RGBRedValue = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("RGBGreenValue")) {
            if (value != null) {
                this.RGBGreenValue = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("RGBBlueValue")) {
            if (value != null) {
                this.RGBBlueValue = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("FrontLEDBrightness")) {
            if (value != null) {
                this.FrontLEDBrightness = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("MotionPolicy")) {
            if (value != null) {
                this.MotionPolicy = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        if (info.name.equals("PartnerDeviceName")) {
            if (value != null) {
                this.PartnerDeviceName = (String) envelope.get(value, String.class, false);
            }
            return true;
        }
        // Unrecognised names give false. There is no superclass call here, so no other class gets
        // a chance to claim the element.
        return false;
    }

    @Override
    public Object getProperty(int index) {
        // A null field yields NullValue.SKIP rather than null, which keeps an unset setting apart
        // from an index outside 0 to 20, which returns null.
        if (index == 0) {
            return RingTone != null ? RingTone : NullValue.SKIP;
        }
        if (index == 1) {
            return DoNotRing != null ? DoNotRing : NullValue.SKIP;
        }
        if (index == 2) {
            return IndoorChime != null ? IndoorChime : NullValue.SKIP;
        }
        if (index == 3) {
            return DigitalDoorbell != null ? DigitalDoorbell : NullValue.SKIP;
        }
        if (index == 4) {
            return VideoProfile != null ? VideoProfile : NullValue.SKIP;
        }
        if (index == 5) {
            return MicrophoneVolume != null ? MicrophoneVolume : NullValue.SKIP;
        }
        if (index == 6) {
            return SpeakerVolume != null ? SpeakerVolume : NullValue.SKIP;
        }
        if (index == 7) {
            return ChimeLevel != null ? ChimeLevel : NullValue.SKIP;
        }
        if (index == 8) {
            return MotionSensitivity != null ? MotionSensitivity : NullValue.SKIP;
        }
        if (index == 9) {
            return LowLightThreshold != null ? LowLightThreshold : NullValue.SKIP;
        }
        // Index 10 is the medium light threshold, between low at 9 and high at 11, the same order
        // used in getPropertyInfo.
        if (index == 10) {
            return MediumLightThreshold != null ? MediumLightThreshold : NullValue.SKIP;
        }
        if (index == 11) {
            return HighLightThreshold != null ? HighLightThreshold : NullValue.SKIP;
        }
        if (index == 12) {
            return LowDACBrightness != null ? LowDACBrightness : NullValue.SKIP;
        }
        if (index == 13) {
            return MediumDACBrightness != null ? MediumDACBrightness : NullValue.SKIP;
        }
        if (index == 14) {
            return HighDACBrightness != null ? HighDACBrightness : NullValue.SKIP;
        }
        // Index 15 starts the colour block, with red, green and blue at 15, 16 and 17, matching
        // the names at those indexes in getPropertyInfo.
        if (index == 15) {
            return RGBRedValue != null ? RGBRedValue : NullValue.SKIP;
        }
        if (index == 16) {
            return RGBGreenValue != null ? RGBGreenValue : NullValue.SKIP;
        }
        if (index == 17) {
            return RGBBlueValue != null ? RGBBlueValue : NullValue.SKIP;
        }
        if (index == 18) {
            return FrontLEDBrightness != null ? FrontLEDBrightness : NullValue.SKIP;
        }
        if (index == 19) {
            return MotionPolicy != null ? MotionPolicy : NullValue.SKIP;
        }
        if (index == 20) {
            return PartnerDeviceName != null ? PartnerDeviceName : NullValue.SKIP;
        }
        // Reached only for an index outside 0 to 20, including negative ones.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Fixed at 21, one for each field. It must equal the number of index branches in
        // getProperty and getPropertyInfo. Otherwise the extra indexes return null and leave the
        // PropertyInfo as the caller passed it.
        return 21;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills the caller's PropertyInfo in place and never reads the properties table. The names
        // set here must match the names in loadProperty exactly, so that an element written from
        // index 4 is read back into VideoProfile.
        if (index == 0) {
            info.name = "RingTone";
            info.type = PropertyInfo.STRING_CLASS;
            // All 21 elements share this namespace string. Changing it for one index alone would
            // put that element in a different namespace from the rest.
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 1) {
            info.name = "DoNotRing";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 2) {
            info.name = "IndoorChime";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 3) {
            info.name = "DigitalDoorbell";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 4) {
            info.name = "VideoProfile";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 5) {
            info.name = "MicrophoneVolume";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 6) {
            info.name = "SpeakerVolume";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 7) {
            info.name = "ChimeLevel";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 8) {
            info.name = "MotionSensitivity";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 9) {
            info.name = "LowLightThreshold";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 10) {
            info.name = "MediumLightThreshold";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 11) {
            info.name = "HighLightThreshold";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 12) {
            info.name = "LowDACBrightness";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 13) {
            info.name = "MediumDACBrightness";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 14) {
            info.name = "HighDACBrightness";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 15) {
            info.name = "RGBRedValue";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 16) {
            info.name = "RGBGreenValue";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 17) {
            info.name = "RGBBlueValue";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 18) {
            info.name = "FrontLEDBrightness";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 19) {
            info.name = "MotionPolicy";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        } else if (index == 20) {
            // Index 20 is the last branch. For any other index the info object keeps whatever
            // name, type and namespace the caller left in it.
            info.name = "PartnerDeviceName";
            info.type = PropertyInfo.STRING_CLASS;
            info.namespace = "https://services.vendor.example/TC2/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
