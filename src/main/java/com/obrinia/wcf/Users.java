/*
 * Maps a user record between its SOAP form and ten public fields. Reading starts in loadFromSoap,
 * which stores the incoming object as originalXmlSource and, for a soap.SoapRequest, hands each
 * child's PropertyInfo to loadProperty, which matches the element name and converts the value.
 * Writing runs the other way: a serializer reads getPropertyCount (ten), then calls
 * getPropertyInfo and getProperty for each index from 0 to 9. Those two methods must therefore
 * keep the same index-to-field order. setProperty is empty, so writes by index change nothing.
 */
package com.obrinia.wcf;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;

public class Users extends ShimmerSetupCallback implements SoapSerializable, Serializable {

    /**
     * The boxed Long and Boolean fields start non-null because getProperty hands them back as they
     * are. The String and object fields get the soap.NullValue.SKIP substitute for null; these do not.
     */
    public Users() {
        this.UserId = 0L;
        this.Enabled = false;
        this.IsValidated = false;
        this.ImageId = 0L;
    }

    /**
     * Index 0 in both getProperty and getPropertyInfo; the order of the fields here matches the
     * index order.
     */
    public Long UserId;
    public String UserName;
    public String FirstName;
    public String LastName;
    public Boolean Enabled;
    public Boolean IsValidated;
    /**
     * Set only through envelope.get with the array class, and declared as
     * soap.PropertyInfo.VECTOR_CLASS at index 6.
     */
    public ArrayOfUserFeatureCacheInfo FeatureInfo;
    /**
     * Parsed from text by the envelope's date-time converter on load and turned back into text by
     * the same converter on write.
     */
    public org.joda.time.DateTime TimeStampUpdate;
    public Long ImageId;
    public String PhotoURL;

    /**
     * Compares pi.name with each element name. Every known name returns true, even when the value is
     * null or of an unexpected type and the field stays unchanged. Only unknown names return
     * false.
     */
    public boolean loadProperty (soap.PropertyInfo pi, soap.SoapRequest response, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = pi.value;
        if (pi.name.equals ("UserId")) {
            if (obj != null) {
                // A soap.NullValue carries the element text, which Long.valueOf parses: "42" gives
                // 42, while non-numeric text throws NumberFormatException out of the whole load.
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.UserId = Long.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Long) {
                    this.UserId = (Long) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("UserName")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.UserName = primitive.toString();
                    }
                } else
                if (obj instanceof String) {
                    this.UserName = (String) obj;
                } else {
                    // A value that is neither a NullValue nor a String clears the name to an empty
                    // string. The Long and Boolean branches instead leave their field unchanged.
                    this.UserName = "";
                }
            }
            return true;
        } else if (pi.name.equals ("FirstName")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.FirstName = primitive.toString();
                    }
                } else
                if (obj instanceof String) {
                    this.FirstName = (String) obj;
                } else {
                    this.FirstName = "";
                }
            }
            return true;
        } else if (pi.name.equals ("LastName")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.LastName = primitive.toString();
                    }
                } else
                if (obj instanceof String) {
                    this.LastName = (String) obj;
                } else {
                    this.LastName = "";
                }
            }
            return true;
        } else if (pi.name.equals ("Enabled")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        // Boolean.valueOf gives true only for "true" in any letter case, so "1" or
                        // "yes" yields false rather than an error.
                        this.Enabled = Boolean.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.Enabled = (Boolean) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("IsValidated")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.IsValidated = Boolean.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Boolean) {
                    this.IsValidated = (Boolean) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("FeatureInfo")) {
            if (obj != null) {
                // The raw child goes to the envelope together with the array class, and the result
                // is cast. A null child leaves FeatureInfo as it was.
                this.FeatureInfo = (ArrayOfUserFeatureCacheInfo) envelope.get(obj, com.obrinia.wcf.ArrayOfUserFeatureCacheInfo.class, false);
            }
            return true;
        } else if (pi.name.equals ("TimeStampUpdate")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        // Text goes through the shared converter from
                        // ExtendedSoapSerializationEnvelope, so the format accepted here is
                        // whatever that converter parses.
                        this.TimeStampUpdate = com.obrinia.wcf.ExtendedSoapSerializationEnvelope.getDateTimeConverter ().convertDateTime (primitive.toString());
                    }
                } else if (obj instanceof org.joda.time.DateTime) {
                    this.TimeStampUpdate = (org.joda.time.DateTime) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("ImageId")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.ImageId = Long.valueOf (primitive.toString());
                    }
                } else if (obj instanceof Long) {
                    this.ImageId = (Long) obj;
                }
            }
            return true;
        } else if (pi.name.equals ("PhotoURL")) {
            if (obj != null) {
                if (obj instanceof soap.NullValue) {
                    soap.NullValue primitive = (soap.NullValue) obj;
                    if (primitive.toString() != null) {
                        this.PhotoURL = primitive.toString();
                    }
                } else
                if (obj instanceof String) {
                    this.PhotoURL = (String) obj;
                } else {
                    this.PhotoURL = "";
                }
            }
            return true;
        } else {
            // The false result lets a caller tell an unrecognised element name apart from a
            // handled one.
            return false;
        }
    }

    /**
     * Set by loadFromSoap to the object the fields came from. It is transient, so Java
     * serialization does not keep it.
     */
    transient private Object originalXmlSource;

    public Object getOriginalXmlSource () {
        return this.originalXmlSource;
    }

    @Override
    public Object getProperty (int i) {
        if (i == 0) {
            return this.UserId;
        }
        if (i == 1) {
            if (this.UserName != null) {
                return this.UserName;
            }
            return soap.NullValue.SKIP;
        }
        if (i == 2) {
            if (this.FirstName != null) {
                return this.FirstName;
            }
            return soap.NullValue.SKIP;
        }
        if (i == 3) {
            if (this.LastName != null) {
                return this.LastName;
            }
            return soap.NullValue.SKIP;
        }
        if (i == 4) {
            return this.Enabled;
        }
        if (i == 5) {
            return this.IsValidated;
        }
        if (i == 6) {
            if (this.FeatureInfo != null) {
                return this.FeatureInfo;
            }
            return soap.NullValue.SKIP;
        }
        if (i == 7) {
            if (this.TimeStampUpdate != null) {
                // The timestamp is sent as text, which is why index 7 is declared with soap.PropertyInfo.STRING_CLASS in
                // getPropertyInfo.
                return com.obrinia.wcf.ExtendedSoapSerializationEnvelope.getDateTimeConverter ().getStringFromDateTime(this.TimeStampUpdate);
            }
            return soap.NullValue.SKIP;
        }
        if (i == 8) {
            return this.ImageId;
        }
        if (i == 9) {
            if (this.PhotoURL != null) {
                return this.PhotoURL;
            }
            return soap.NullValue.SKIP;
        }
        // Any index outside 0 to 9 returns null, not soap.NullValue.SKIP.
        return null;
    }

    @Override
    public int getPropertyCount () {
        // Must equal the highest index handled in getProperty and getPropertyInfo plus one; adding
        // a field means changing all three.
        return 10;
    }

    /**
     * Empty, so fields change only through loadProperty or direct assignment.
     */
    @Override
    public void setProperty (int i, Object obj) {
    }

    @Override
    public void getPropertyInfo (int i, Hashtable hashtable, soap.PropertyInfo pi) {
        // Every index uses the same namespace string. An index outside 0 to 9 leaves pi untouched.
        if (i == 0) {
            pi.type = soap.PropertyInfo.LONG_CLASS;
            pi.name = "UserId";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 1) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "UserName";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 2) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "FirstName";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 3) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "LastName";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 4) {
            pi.type = soap.PropertyInfo.BOOLEAN_CLASS;
            pi.name = "Enabled";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 5) {
            pi.type = soap.PropertyInfo.BOOLEAN_CLASS;
            pi.name = "IsValidated";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 6) {
            pi.type = soap.PropertyInfo.VECTOR_CLASS;
            pi.name = "FeatureInfo";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 7) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "TimeStampUpdate";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 8) {
            pi.type = soap.PropertyInfo.LONG_CLASS;
            pi.name = "ImageId";
            pi.namespace = "https://services.caldeto.com/TC2/";
        } else if (i == 9) {
            pi.type = soap.PropertyInfo.STRING_CLASS;
            pi.name = "PhotoURL";
            pi.namespace = "https://services.caldeto.com/TC2/";
        }
    }

    /**
     * Null input is ignored. Any other value that is not an soap.ShimmerSetupCallback throws ClassCastException at
     * the cast.
     */
    public void loadFromSoap (Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
            return;
        }
        soap.ShimmerSetupCallback container = (soap.ShimmerSetupCallback) obj;
        this.originalXmlSource = container;
        // A container that is not a soap.SoapRequest is still stored as originalXmlSource but
        // loads no fields.
        if (obj instanceof soap.SoapRequest) {
            soap.SoapRequest soapObject = (soap.SoapRequest) obj;
            int count = soapObject.getPropertyCount();
            // Children are handled in order, so a repeated element name overwrites the earlier
            // value. The loadProperty result is ignored, so unknown elements are skipped silently.
            for (int i = 0; i < count; i++) {
                soap.PropertyInfo propertyInfo = soapObject.getPropertyInfoAt(i);
                this.loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }
}
