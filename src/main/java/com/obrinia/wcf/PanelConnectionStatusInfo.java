/*
 * Holds one location's connection and sync status as eight child elements that are read from and
 * written to a SOAP object. loadFromSoap records the container and, only when it is an
 * SoapRequest, feeds each child PropertyInfo to loadProperty. loadProperty matches each child by
 * name and converts its value. For writing, getPropertyCount, getPropertyInfo and getProperty
 * share one index order from 0 to 7, which must stay aligned with the element names and types. No
 * XML attributes are read.
 */
package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.SoapSerializable;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PanelConnectionStatusInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   public Long LocationID;
   public String LocationName;
   public String PhotoURL;
   public Integer ConnectionStatus;
   public Integer SyncStatus;
   public String SyncStatusMessage;
   public Integer ConnectionType;
   /**
    * The same name string appears in loadProperty and getPropertyInfo, so both must change
    * together. This field has no constructor default, so it stays null until it is loaded, and
    * getProperty then sends NullValue.NIL.
    */
   public Integer SingnalStrength;
   /**
    * Set by loadFromSoap and returned by getOriginalXmlSource. It is transient, so it is null
    * after Java deserialization.
    */
   private transient Object __source;

   /**
    * The numeric fields other than SingnalStrength start at 0. The three strings start null, and
    * getProperty sends them as NullValue.SKIP until they are loaded.
    */
   public PanelConnectionStatusInfo() {
      this.LocationID = Long.valueOf(0L);
      this.ConnectionStatus = Integer.valueOf(0);
      this.SyncStatus = Integer.valueOf(0);
      this.ConnectionType = Integer.valueOf(0);
   }

   /**
    * Returns true for each of the eight recognised names, even when the value is null and nothing
    * is assigned, and false for any other name. A NullValue wrapper is converted from its content,
    * and a value already of the field's Java type is taken as it is.
    */
   public boolean loadProperty(PropertyInfo info, SoapRequest soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.value;
      if(info.name.equals("LocationID")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  // Long.valueOf throws NumberFormatException when the wrapped text is not a
                  // decimal long.
                  this.LocationID = Long.valueOf(((NullValue)value).toString());
               }
            } else if(value instanceof Long) {
               // A value of any other type, for example an Integer 5, matches neither branch and
               // leaves LocationID unchanged.
               this.LocationID = (Long)value;
            }
         }

         return true;
      } else if(info.name.equals("LocationName")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  this.LocationName = ((NullValue)value).toString();
               }
            } else if(value instanceof String) {
               this.LocationName = (String)value;
            } else {
               // A non-null value that is neither a NullValue nor a String, such as an Integer,
               // sets the name to an empty string instead of keeping the previous one.
               this.LocationName = "";
            }
         }

         return true;
      } else if(info.name.equals("PhotoURL")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  this.PhotoURL = ((NullValue)value).toString();
               }
            } else if(value instanceof String) {
               this.PhotoURL = (String)value;
            } else {
               this.PhotoURL = "";
            }
         }

         return true;
      } else if(info.name.equals("ConnectionStatus")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  // The NullValue object itself, not its text, is passed to the conversion.
                  this.ConnectionStatus = n_2.parseInteger(value);
               }
            } else if(value instanceof Integer) {
               // Values of other types, for example a Long, leave ConnectionStatus as it was.
               this.ConnectionStatus = (Integer)value;
            }
         }

         return true;
      } else if(info.name.equals("SyncStatus")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  this.SyncStatus = n_2.parseInteger(value);
               }
            } else if(value instanceof Integer) {
               this.SyncStatus = (Integer)value;
            }
         }

         return true;
      } else if(info.name.equals("SyncStatusMessage")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  this.SyncStatusMessage = ((NullValue)value).toString();
               }
            } else if(value instanceof String) {
               this.SyncStatusMessage = (String)value;
            } else {
               // As with the other string fields, a value of an unexpected type becomes an empty
               // string.
               this.SyncStatusMessage = "";
            }
         }

         return true;
      } else if(info.name.equals("ConnectionType")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  this.ConnectionType = n_2.parseInteger(value);
               }
            } else if(value instanceof Integer) {
               this.ConnectionType = (Integer)value;
            }
         }

         return true;
      } else if(info.name.equals("SingnalStrength")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  this.SingnalStrength = n_2.parseInteger(value);
               }
            } else if(value instanceof Integer) {
               // Only an Integer is accepted directly. Any other type keeps the current value,
               // which may still be null.
               this.SingnalStrength = (Integer)value;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public Object getOriginalXmlSource() {
      return this.__source;
   }

   @Override
   public Object getProperty(int index) {
      // Null strings are returned as NullValue.SKIP and a null SingnalStrength as NullValue.NIL. The other numeric
      // fields are returned as they are, and indexes above 7 yield null.
      return index == 0?this.LocationID:(index == 1?(this.LocationName == null?NullValue.SKIP:this.LocationName):(index == 2?(this.PhotoURL == null?NullValue.SKIP:this.PhotoURL):(index == 3?this.ConnectionStatus:(index == 4?this.SyncStatus:(index == 5?(this.SyncStatusMessage == null?NullValue.SKIP:this.SyncStatusMessage):(index == 6?this.ConnectionType:(index == 7?(this.SingnalStrength == null?NullValue.NIL:this.SingnalStrength):null)))))));
   }

   @Override
   public int getPropertyCount() {
      // Must match the indexes 0–7 handled by getProperty and getPropertyInfo.
      return 8;
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
      // Each index gets a type that matches its field, so the envelope can encode the value. An
      // index above 7 leaves info exactly as the caller passed it.
      if(index == 0) {
         info.type = PropertyInfo.LONG_CLASS;
         info.name = "LocationID";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 1) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "LocationName";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 2) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "PhotoURL";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 3) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "ConnectionStatus";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 4) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "SyncStatus";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 5) {
         info.type = PropertyInfo.STRING_CLASS;
         info.name = "SyncStatusMessage";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 6) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "ConnectionType";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == 7) {
         info.type = PropertyInfo.INTEGER_CLASS;
         info.name = "SingnalStrength";
         info.namespace = "https://services.caldeto.com/TC2/";
      }

   }

   /**
    * A null source is ignored, and a source that is not a ShimmerSetupCallback throws
    * ClassCastException. A container that is not an SoapRequest is still recorded as the source
    * but changes no fields.
    */
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         ShimmerSetupCallback container = (ShimmerSetupCallback)source;
         this.__source = container;
         if(container instanceof SoapRequest) {
            SoapRequest soapObject = (SoapRequest)container;
            int count = soapObject.getPropertyCount();

            for(int i = 0; i < count; ++i) {
               PropertyInfo info = soapObject.getPropertyInfoAt(i);
               // The result of loadProperty is ignored, so unknown child elements are skipped
               // without error.
               this.loadProperty(info, soapObject, envelope);
            }
         }

      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
