/*
 * Maps an event group whose ID and name are carried only as XML attributes. No child properties
 * are declared: loadProperty always returns false and getPropertyCount is 0. The loop in
 * loadFromSoap therefore visits any child elements but keeps none of them, and only the attribute
 * reads that follow set fields. getAttributeCount and getAttributeInfo expose the same two
 * attributes for writing, with the ID at index 0 and the name at index 1.
 */
package com.obrinia.wcf;

public class EventGroup extends soap.ShimmerSetupCallback implements soap.SoapSerializable, java.io.Serializable
{
  public Long EventGroupID;
  public String EventGroupName;
  private transient Object __source;

  public EventGroup()
  {
    // The ID stays 0 when the EventGroupID attribute is absent.
    EventGroupID = 0L;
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
    // Always null, because no index maps to a property.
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
      if (xmlobject.hasAttribute("EventGroupID"))
      {
         Object att = xmlobject.getAttribute("EventGroupID");
         if(att != null) {
          // Non-numeric attribute text makes Long.valueOf throw NumberFormatException; "7" gives
          // 7L.
          EventGroupID = Long.valueOf(att.toString());
         }
      }

      if (xmlobject.hasAttribute("EventGroupName"))
      {
         Object att = xmlobject.getAttribute("EventGroupName");
         if(att != null) {
          EventGroupName = att.toString();
         }
      }

    }
  }

  public void getAttributeInfo(int idx, soap.AttributeInfo av)
  {
    if (idx==0)
    {
      av.name = "EventGroupID";
      av.namespace = "";
      // When a field is null, av.value keeps whatever the caller set.
      if(EventGroupID != null) {
        av.value = EventGroupID;
      }
    }

    if (idx==1)
    {
      av.name = "EventGroupName";
      av.namespace = "";
      if(EventGroupName != null) {
        av.value = EventGroupName;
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
    return 2;
  }

}
