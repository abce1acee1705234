/*
 * Adds a Zones collection of ArrayOfZoneInfo and a PromptForImportSecuritySettings flag on top of
 * PanelBaseInfoEx, numbered directly after the base properties. loadProperty handles these two
 * names and passes every other name to the base. getPropertyCount adds two to the base count, and
 * getProperty and getPropertyInfo map index baseCount to Zones and baseCount+1 to the flag, so all
 * three must move together.
 */
package com.obrinia.wcf;

import java.util.Hashtable;

import soap.ShimmerSetupCallback;
import soap.PropertyInfo;
import soap.SoapRequest;
import soap.NullValue;

public class PanelMetadataAndStatusInfoEx extends PanelBaseInfoEx {
   public Boolean PromptForImportSecuritySettings;
   public ArrayOfZoneInfo Zones;

   /**
    * The flag starts false, while Zones stays null until it is loaded and is then sent as
    * NullValue.SKIP.
    */
   public PanelMetadataAndStatusInfoEx() {
      this.PromptForImportSecuritySettings = Boolean.valueOf(false);
   }

   @Override
   public boolean loadProperty(PropertyInfo info, SoapRequest soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.value;
      if(info.name.equals("Zones")) {
         if(value != null) {
            // A non-null raw value is converted by the envelope into an ArrayOfZoneInfo. A null
            // value keeps the current Zones.
            this.Zones = (ArrayOfZoneInfo)envelope.get(value, ArrayOfZoneInfo.class, false);
         }

         return true;
      } else if(info.name.equals("PromptForImportSecuritySettings")) {
         if(value != null) {
            if(value instanceof NullValue) {
               if(((NullValue)value).toString() != null) {
                  // The wrapped text gives true only when it equals "true" ignoring case; any
                  // other text, such as "0", gives false.
                  this.PromptForImportSecuritySettings = Boolean.valueOf(((NullValue)value).toString());
               }
            } else if(value instanceof Boolean) {
               // Values of other types leave the flag unchanged, but the name is still reported as
               // handled.
               this.PromptForImportSecuritySettings = (Boolean)value;
            }
         }

         return true;
      } else {
         return super.loadProperty(info, soapObject, envelope);
      }
   }

   @Override
   public Object getProperty(int index) {
      int baseCount = super.getPropertyCount();
      // For example, with 6 base properties, index 6 is Zones, index 7 is the flag, and indexes
      // 0–5 go to the base. The flag is returned without the SKIP substitution used for Zones.
      return index == baseCount?(this.Zones == null?NullValue.SKIP:this.Zones):(index == ++baseCount?this.PromptForImportSecuritySettings:super.getProperty(index));
   }

   @Override
   public int getPropertyCount() {
      return 2 + super.getPropertyCount();
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
      int baseCount = super.getPropertyCount();
      if(index == baseCount) {
         info.type = PropertyInfo.VECTOR_CLASS;
         info.name = "Zones";
         info.namespace = "https://services.caldeto.com/TC2/";
      } else if(index == ++baseCount) {
         info.type = PropertyInfo.BOOLEAN_CLASS;
         info.name = "PromptForImportSecuritySettings";
         info.namespace = "https://services.caldeto.com/TC2/";
      }

      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         // the cast rejects sources of the wrong type
         ShimmerSetupCallback container = (ShimmerSetupCallback)source;
         // Reading is delegated entirely to PanelBaseInfoEx.loadFromSoap.
         super.loadFromSoap(source, envelope);
      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
