/*
 * Maps a panel's base status record to and from a SOAP object, with seven scalar values carried as
 * XML attributes and one Partitions collection carried as a child element. loadFromSoap keeps the
 * source container, passes its child properties to loadProperty, and then reads each attribute by
 * name and converts its text. For writing, getAttributeCount, getAttributeInfo, getPropertyCount,
 * getPropertyInfo and getProperty describe the same members by index. Attribute indexes 0–6 and
 * property index 0 must therefore stay in step across all of these methods.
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

public class PanelBaseInfoV1 extends ShimmerSetupCallback implements SoapSerializable, Serializable {
   /**
    * Attribute index 0. It is parsed with Long.valueOf, so attribute text that is not a decimal
    * long, such as "12a", throws NumberFormatException during loadFromSoap.
    */
   public Long LastUpdatedTimestampTicks;
   public Integer ConfigurationSequenceNumber;
   public Boolean IsInACLoss;
   public Boolean IsCoverTampered;
   public Boolean IsInLowBattery;
   public Boolean Bell1SupervisionFailure;
   public Boolean Bell2SupervisionFailure;
   public ArrayOfPartitionDetails Partitions;
   /**
    * Holds the container last passed to loadFromSoap and is returned by getOriginalXmlSource. It
    * is transient, so it is dropped by Java serialization and comes back null after deserializing.
    */
   private transient Object __source;

   /**
    * Every scalar starts at zero or false, so an attribute missing from the XML still leaves a
    * defined value. Partitions stays null, and getProperty sends a null Partitions as
    * NullValue.SKIP.
    */
   public PanelBaseInfoV1() {
      this.LastUpdatedTimestampTicks = Long.valueOf(0L);
      this.ConfigurationSequenceNumber = Integer.valueOf(0);
      this.IsInACLoss = Boolean.valueOf(false);
      this.IsCoverTampered = Boolean.valueOf(false);
      this.IsInLowBattery = Boolean.valueOf(false);
      this.Bell1SupervisionFailure = Boolean.valueOf(false);
      this.Bell2SupervisionFailure = Boolean.valueOf(false);
   }

   /**
    * Only the Partitions child is handled here. It returns true for that name and false for any
    * other, so callers can tell unrecognised elements apart. A null value leaves Partitions
    * unchanged; otherwise the envelope converts the raw value into an ArrayOfPartitionDetails.
    */
   public boolean loadProperty(PropertyInfo info, SoapRequest soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.value;
      if(info.name.equals("Partitions")) {
         if(value != null) {
            this.Partitions = (ArrayOfPartitionDetails)envelope.get(value, ArrayOfPartitionDetails.class, false);
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void getAttribute(int index, AttributeInfo attributeInfo) {
   }

   @Override
   public void getAttributeInfo(int index, AttributeInfo attributeInfo) {
      // Each index sets the name and an empty namespace. The value is copied only when the field
      // is non-null, so a null field leaves whatever value the caller's AttributeInfo already
      // held. Indexes outside 0–6 leave attributeInfo untouched.
      if(index == 0) {
         attributeInfo.name = "LastUpdatedTimestampTicks";
         attributeInfo.namespace = "";
         if(this.LastUpdatedTimestampTicks != null) {
            attributeInfo.value = this.LastUpdatedTimestampTicks;
         }
      }

      if(index == 1) {
         attributeInfo.name = "ConfigurationSequenceNumber";
         attributeInfo.namespace = "";
         if(this.ConfigurationSequenceNumber != null) {
            attributeInfo.value = this.ConfigurationSequenceNumber;
         }
      }

      if(index == 2) {
         attributeInfo.name = "IsInACLoss";
         attributeInfo.namespace = "";
         if(this.IsInACLoss != null) {
            attributeInfo.value = this.IsInACLoss;
         }
      }

      if(index == 3) {
         attributeInfo.name = "IsCoverTampered";
         attributeInfo.namespace = "";
         if(this.IsCoverTampered != null) {
            attributeInfo.value = this.IsCoverTampered;
         }
      }

      if(index == 4) {
         attributeInfo.name = "IsInLowBattery";
         attributeInfo.namespace = "";
         if(this.IsInLowBattery != null) {
            attributeInfo.value = this.IsInLowBattery;
         }
      }

      if(index == 5) {
         attributeInfo.name = "Bell1SupervisionFailure";
         attributeInfo.namespace = "";
         if(this.Bell1SupervisionFailure != null) {
            attributeInfo.value = this.Bell1SupervisionFailure;
         }
      }

      if(index == 6) {
         attributeInfo.name = "Bell2SupervisionFailure";
         attributeInfo.namespace = "";
         if(this.Bell2SupervisionFailure != null) {
            attributeInfo.value = this.Bell2SupervisionFailure;
         }
      }

   }

   @Override
   public int getAttributeCount() {
      // Must equal the number of indexes handled in getAttributeInfo, which covers 0 through 6.
      return 7;
   }

   public Object getOriginalXmlSource() {
      return this.__source;
   }

   @Override
   public Object getProperty(int index) {
      // A null Partitions is returned as NullValue.SKIP rather than Java null. Any index other than 0 yields
      // null.
      return index == 0?(this.Partitions == null?NullValue.SKIP:this.Partitions):null;
   }

   @Override
   public int getPropertyCount() {
      // Only Partitions is a child element here. The seven scalars are written as attributes and
      // are not counted.
      return 1;
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
      if(index == 0) {
         // Partitions is declared as a vector element in the service namespace. The attributes, by
         // contrast, use an empty namespace.
         info.type = PropertyInfo.VECTOR_CLASS;
         info.name = "Partitions";
         info.namespace = "https://services.caldeto.com/TC2/";
      }

   }

   /**
    * A null source does nothing. A non-null source that is not a ShimmerSetupCallback throws
    * ClassCastException before any field changes.
    */
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         ShimmerSetupCallback container = (ShimmerSetupCallback)source;
         this.__source = container;
         Object attribute;
         // Child elements are read before attributes. Only an SoapRequest container is walked for them;
         // any other ShimmerSetupCallback source contributes attributes only.
         if(container instanceof SoapRequest) {
            SoapRequest soapObject = (SoapRequest)container;
            int count = soapObject.getPropertyCount();

            for(int i = 0; i < count; ++i) {
               PropertyInfo info = soapObject.getPropertyInfoAt(i);
               // The boolean returned by loadProperty is ignored, so child elements other than
               // Partitions are skipped without error.
               this.loadProperty(info, soapObject, envelope);
            }
         }

         // Each attribute is read only when it is present and non-null, so absent attributes keep
         // their earlier values, which start as the constructor defaults.
         if(container.hasAttribute("LastUpdatedTimestampTicks")) {
            attribute = container.getAttribute("LastUpdatedTimestampTicks");
            if(attribute != null) {
               this.LastUpdatedTimestampTicks = Long.valueOf(attribute.toString());
            }
         }

         if(container.hasAttribute("ConfigurationSequenceNumber")) {
            attribute = container.getAttribute("ConfigurationSequenceNumber");
            if(attribute != null) {
               // The raw attribute object is passed to the conversion, not its toString text as in
               // the other attributes.
               this.ConfigurationSequenceNumber = androidx.fragment.app.l_2.parseInteger(attribute);
            }
         }

         if(container.hasAttribute("IsInACLoss")) {
            attribute = container.getAttribute("IsInACLoss");
            if(attribute != null) {
               // Boolean.valueOf(String) yields true only for "true" in any letter case. Text such
               // as "1", "yes" or "true " with a trailing space gives false.
               this.IsInACLoss = Boolean.valueOf(attribute.toString());
            }
         }

         if(container.hasAttribute("IsCoverTampered")) {
            attribute = container.getAttribute("IsCoverTampered");
            if(attribute != null) {
               this.IsCoverTampered = Boolean.valueOf(attribute.toString());
            }
         }

         if(container.hasAttribute("IsInLowBattery")) {
            attribute = container.getAttribute("IsInLowBattery");
            if(attribute != null) {
               this.IsInLowBattery = Boolean.valueOf(attribute.toString());
            }
         }

         if(container.hasAttribute("Bell1SupervisionFailure")) {
            attribute = container.getAttribute("Bell1SupervisionFailure");
            if(attribute != null) {
               this.Bell1SupervisionFailure = Boolean.valueOf(attribute.toString());
            }
         }

         if(container.hasAttribute("Bell2SupervisionFailure")) {
            attribute = container.getAttribute("Bell2SupervisionFailure");
            if(attribute != null) {
               this.Bell2SupervisionFailure = Boolean.valueOf(attribute.toString());
            }
         }

      }
   }

   @Override
   public void setAttribute(AttributeInfo attributeInfo) {
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
