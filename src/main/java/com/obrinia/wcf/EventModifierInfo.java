/*
 * Maps an event modifier whose ID, description and device ID travel only as XML attributes. No
 * child properties are declared, so loadProperty returns false for every child element that
 * loadFromSoap visits, and the fields are set only by the three attribute reads. getAttributeCount
 * and getAttributeInfo list the attributes in the order ID, description, device ID, which differs
 * from the order in which the fields are declared.
 */
package com.obrinia.wcf;

public class EventModifierInfo extends soap.ShimmerSetupCallback implements soap.SoapSerializable, java.io.Serializable
{
  public Long DeviceID;
  public Long EventModifierID;
  public String EventModifierDescription;
  private transient Object __source;

  public EventModifierInfo()
  {
    // Both IDs start at 0, so they hold a value when their attributes are absent.
    DeviceID = 0L;
    EventModifierID = 0L;
  }

  public Object getOriginalXmlSource()
  {
    return __source;
  }


  public boolean loadProperty(soap.PropertyInfo element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    return false;
  }

  public void setProperty(int idx, Object obj)
  {
  }

  public Object getProperty(int idx)
  {
    // No property index exists, so this always returns null.
    return null;
  }

  public int getPropertyCount()
  {
    return 0;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, soap.PropertyInfo pi)
  {
  }

  public void loadFromSoap(Object obj, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    if (obj == null) {
        return;
    }
    final soap.ShimmerSetupCallback xmlobject = (soap.ShimmerSetupCallback)obj;
    {
      __source = xmlobject;
      if(xmlobject instanceof soap.SoapRequest) {
          soap.SoapRequest xsoapmsg = (soap.SoapRequest)xmlobject;
          int ncnt = xsoapmsg.getPropertyCount();

          for(int i = 0; i < ncnt; i++)
            loadProperty(xsoapmsg.getPropertyInfoAt(i), xsoapmsg, xenv);

      }
      if (xmlobject.hasAttribute("EventModifierID"))
      {
         Object att = xmlobject.getAttribute("EventModifierID");
         if(att != null) {
          // Long.valueOf throws NumberFormatException for non-numeric text; "12" gives 12L.
          // DeviceID below follows the same rule.
          EventModifierID = Long.valueOf(att.toString());
         }
      }

      if (xmlobject.hasAttribute("EventModifierDescription"))
      {
         Object att = xmlobject.getAttribute("EventModifierDescription");
         if(att != null) {
          EventModifierDescription = att.toString();
         }
      }

      // DeviceID is read last and is published at attribute index 2.
      if (xmlobject.hasAttribute("DeviceID"))
      {
         Object att = xmlobject.getAttribute("DeviceID");
         if(att != null) {
          DeviceID = Long.valueOf(att.toString());
         }
      }

    }
  }

  public void getAttributeInfo(int idx, soap.AttributeInfo av)
  {
    if (idx==0)
    {
      av.name = "EventModifierID";
      av.namespace = "";
      // A null field leaves av.value as the caller set it, and an index outside 0 to 2 changes
      // nothing.
      if(EventModifierID != null) {
        av.value = EventModifierID;
      }
    }
    if (idx==1)
    {
      av.name = "EventModifierDescription";
      av.namespace = "";
      if(EventModifierDescription != null) {
        av.value = EventModifierDescription;
      }
    }
    if (idx==2)
    {
      av.name = "DeviceID";
      av.namespace = "";
      if(DeviceID != null) {
        av.value = DeviceID;
      }
    }
  }

  public void setAttribute(soap.AttributeInfo av)
  {
  }

  public void getAttribute(int idx, soap.AttributeInfo av)
  {
  }

  public int getAttributeCount()
  {
    return 3;
  }
}
