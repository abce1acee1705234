package com.obrinia.wcf;

import java.util.Hashtable;

import ov.a_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * The result is appended after the WebMethodResults properties, at index super.getPropertyCount().
 */
public class PanelMetadataAndStatusResults extends WebMethodResults {
   public PanelMetadataAndStatusInfo PanelMetadataAndStatus;

   @Override
   public boolean loadProperty(k_2 info, l_2 soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.n;
      if(info.k.equals("PanelMetadataAndStatus")) {
         if(value != null) {
            this.PanelMetadataAndStatus = (PanelMetadataAndStatusInfo)envelope.get(value, PanelMetadataAndStatusInfo.class, false);
         }

         return true;
      } else {
         // Names not matched here fall through to WebMethodResults.
         return super.loadProperty(info, soapObject, envelope);
      }
   }

   @Override
   public Object getProperty(int index) {
      // For example, with 3 base properties, PanelMetadataAndStatus is index 3. A null value is
      // returned as m.n.
      return index == 0 + super.getPropertyCount()?(this.PanelMetadataAndStatus == null?m.n:this.PanelMetadataAndStatus):super.getProperty(index);
   }

   @Override
   public int getPropertyCount() {
      return 1 + super.getPropertyCount();
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
      if(index == 0 + super.getPropertyCount()) {
         // The class itself is given as the type here, whereas the array-valued properties use
         // k_2.w.
         info.o = PanelMetadataAndStatusInfo.class;
         info.k = "PanelMetadataAndStatus";
         info.l = "https://services.caldeto.com/TC2/";
      }

      super.getPropertyInfo(index, properties, info);
   }

   @Override
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         // the cast rejects sources of the wrong type
         a_2 container = (a_2)source;
         super.loadFromSoap(source, envelope);
      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
