package com.obrinia.wcf;

import androidx.activity.n_2;

import java.io.Serializable;
import java.util.Hashtable;

import ov.a_2;
import ov.g_2;
import ov.k_2;
import ov.l_2;
import ov.m;

/**
 * All eight fields arrive as child elements; no attributes are read. Property indexes 0–7 follow
 * the field order, and getProperty, getPropertyInfo and getPropertyCount must stay in step.
 */
public class PanelConnectionStatusInfo extends a_2 implements g_2, Serializable {
   public Long LocationID;
   public String LocationName;
   public String PhotoURL;
   public Integer ConnectionStatus;
   public Integer SyncStatus;
   public String SyncStatusMessage;
   public Integer ConnectionType;
   public Integer SingnalStrength;
   private transient Object __source;

   /**
    * The numeric fields other than SingnalStrength default to zero. The three strings and
    * SingnalStrength stay null until they are loaded.
    */
   public PanelConnectionStatusInfo() {
      this.LocationID = Long.valueOf(0L);
      this.ConnectionStatus = Integer.valueOf(0);
      this.SyncStatus = Integer.valueOf(0);
      this.ConnectionType = Integer.valueOf(0);
   }

   /**
    * Each recognised name returns true even when its value is null, and then the field keeps its
    * previous value. Unknown names return false.
    */
   public boolean loadProperty(k_2 info, l_2 soapObject, ExtendedSoapSerializationEnvelope envelope) {
      Object value = info.n;
      if(info.k.equals("LocationID")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  // Long.valueOf throws NumberFormatException on non-numeric text, which ends
                  // loading of the remaining properties.
                  this.LocationID = Long.valueOf(((m)value).toString());
               }
            } else if(value instanceof Long) {
               this.LocationID = (Long)value;
            }
         }

         return true;
      } else if(info.k.equals("LocationName")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.LocationName = ((m)value).toString();
               }
            } else if(value instanceof String) {
               this.LocationName = (String)value;
            } else {
               // Unlike the numeric fields, an unexpected value type clears the string to ""
               // instead of leaving it unchanged. For example, an Integer value gives "".
               this.LocationName = "";
            }
         }

         return true;
      } else if(info.k.equals("PhotoURL")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.PhotoURL = ((m)value).toString();
               }
            } else if(value instanceof String) {
               this.PhotoURL = (String)value;
            } else {
               this.PhotoURL = "";
            }
         }

         return true;
      } else if(info.k.equals("ConnectionStatus")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.ConnectionStatus = n_2.h((m)value);
               }
            } else if(value instanceof Integer) {
               this.ConnectionStatus = (Integer)value;
            }
         }

         return true;
      } else if(info.k.equals("SyncStatus")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.SyncStatus = n_2.h((m)value);
               }
            } else if(value instanceof Integer) {
               this.SyncStatus = (Integer)value;
            }
         }

         return true;
      } else if(info.k.equals("SyncStatusMessage")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.SyncStatusMessage = ((m)value).toString();
               }
            } else if(value instanceof String) {
               this.SyncStatusMessage = (String)value;
            } else {
               this.SyncStatusMessage = "";
            }
         }

         return true;
      } else if(info.k.equals("ConnectionType")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.ConnectionType = n_2.h((m)value);
               }
            } else if(value instanceof Integer) {
               this.ConnectionType = (Integer)value;
            }
         }

         return true;
      } else if(info.k.equals("SingnalStrength")) {
         if(value != null) {
            if(value instanceof m) {
               if(((m)value).toString() != null) {
                  this.SingnalStrength = n_2.h((m)value);
               }
            } else if(value instanceof Integer) {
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
      // Null strings are returned as m.n and a null SingnalStrength as m.o. The other numeric
      // fields are returned as they are, and indexes above 7 yield null.
      return index == 0?this.LocationID:(index == 1?(this.LocationName == null?m.n:this.LocationName):(index == 2?(this.PhotoURL == null?m.n:this.PhotoURL):(index == 3?this.ConnectionStatus:(index == 4?this.SyncStatus:(index == 5?(this.SyncStatusMessage == null?m.n:this.SyncStatusMessage):(index == 6?this.ConnectionType:(index == 7?(this.SingnalStrength == null?m.o:this.SingnalStrength):null)))))));
   }

   @Override
   public int getPropertyCount() {
      return 8;
   }

   @Override
   public void getPropertyInfo(int index, Hashtable properties, k_2 info) {
      if(index == 0) {
         info.o = k_2.u;
         info.k = "LocationID";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 1) {
         info.o = k_2.s;
         info.k = "LocationName";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 2) {
         info.o = k_2.s;
         info.k = "PhotoURL";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 3) {
         info.o = k_2.t;
         info.k = "ConnectionStatus";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 4) {
         info.o = k_2.t;
         info.k = "SyncStatus";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 5) {
         info.o = k_2.s;
         info.k = "SyncStatusMessage";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 6) {
         info.o = k_2.t;
         info.k = "ConnectionType";
         info.l = "https://services.caldeto.com/TC2/";
      } else if(index == 7) {
         info.o = k_2.t;
         info.k = "SingnalStrength";
         info.l = "https://services.caldeto.com/TC2/";
      }

   }

   /**
    * The source is stored before any property is parsed, so getOriginalXmlSource returns it even
    * if a later parse throws.
    */
   public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
      if(source != null) {
         a_2 container = (a_2)source;
         this.__source = container;
         if(container instanceof l_2) {
            l_2 soapObject = (l_2)container;
            int count = soapObject.getPropertyCount();

            for(int i = 0; i < count; ++i) {
               k_2 info = soapObject.f(i);
               this.loadProperty(info, soapObject, envelope);
            }
         }

      }
   }

   @Override
   public void setProperty(int index, Object value) {
   }
}
