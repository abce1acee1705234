/*
 * Maps an event class between SOAP XML and Java objects. The two list fields travel as child
 * elements, while the ID and description travel as attributes of the element. loadFromSoap keeps
 * the source object, passes each child property of a soap.SoapRequest to loadProperty, then reads
 * the attributes. For writing, the lists are exposed through getPropertyCount, getProperty and
 * getPropertyInfo at indexes 0 and 1, and the attributes through getAttributeCount and
 * getAttributeInfo at indexes 0 and 1.
 */
package com.obrinia.wcf;

public class EventClass extends soap.ShimmerSetupCallback implements soap.SoapSerializable, java.io.Serializable
{
  public ArrayOfEventGroup EventGroupList;
  public ArrayOfEventType EventTypeCollection;
  public Long EventClassID;
  public String EventClassDescription;
  private transient Object __source;

  public EventClass()
  {
    // The ID starts at 0, so it still holds a value for getAttributeInfo when no EventClassID
    // attribute arrives.
    EventClassID = 0L;
  }

  public Object getOriginalXmlSource()
  {
    return __source;
  }


  public boolean loadProperty(soap.PropertyInfo element, soap.SoapRequest xmlobject, com.obrinia.wcf.ExtendedSoapSerializationEnvelope xenv)
  {
    Object obj = element.value;

    // Names other than the two list elements return false and are dropped. A matching element
    // whose value is null returns true and leaves the field as it was.
    if(element.name.equals("EventGroupList"))
    {
      if(obj != null)
      {
        EventGroupList = (ArrayOfEventGroup)xenv.get(obj, com.obrinia.wcf.ArrayOfEventGroup.class, false);
      }
      return true;
    }
    if(element.name.equals("EventTypeCollection"))
    {
      if(obj != null)
      {
        EventTypeCollection = (ArrayOfEventType)xenv.get(obj, com.obrinia.wcf.ArrayOfEventType.class, false);
      }
      return true;
    }
    return false;
  }

  public void setProperty(int idx, Object obj)
  {
  }

  public Object getProperty(int idx)
  {
    if (idx==0)
    {
        if(EventGroupList == null) {
            return soap.NullValue.SKIP;
        }
      return EventGroupList;
    }

    if (idx==1)
    {
        if(EventTypeCollection == null) {
            return soap.NullValue.SKIP;
        }
      return EventTypeCollection;
    }

    // An index past 1 returns null rather than NullValue.SKIP.
    return null;
  }

  public int getPropertyCount()
  {
    return 2;
  }

  public void getPropertyInfo(int idx, java.util.Hashtable ht, soap.PropertyInfo pi)
  {
    if (idx==0)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "EventGroupList";
      pi.namespace = "https://services.example/TC2/";
    }

    if (idx==1)
    {
      pi.type = soap.PropertyInfo.VECTOR_CLASS;
      pi.name = "EventTypeCollection";
      pi.namespace = "https://services.example/TC2/";
    }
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

          // The boolean that loadProperty returns is ignored, so unknown child elements are
          // skipped without error.
          for(int i = 0; i < ncnt; i++)
            loadProperty(xsoapmsg.getPropertyInfoAt(i), xsoapmsg, xenv);

      }
      if (xmlobject.hasAttribute("EventClassID"))
      {
         Object att = xmlobject.getAttribute("EventClassID");
         if(att != null) {
           // Long.valueOf throws NumberFormatException on non-numeric text; for example,
           // EventClassID="42" gives 42L.
           EventClassID = Long.valueOf(att.toString());
         }
      }

      if (xmlobject.hasAttribute("EventClassDescription"))
      {
         Object att = xmlobject.getAttribute("EventClassDescription");
         if(att != null) {
           EventClassDescription = att.toString();
         }
      }

    }
  }

  public void getAttributeInfo(int idx, soap.AttributeInfo av)
  {
    if (idx==0)
    {
      av.name = "EventClassID";
      av.namespace = "";
      // When the field is null, av.value stays as the caller passed it in.
      if(EventClassID != null) {
        av.value = EventClassID;
      }
    }

    if (idx==1)
    {
      av.name = "EventClassDescription";
      av.namespace = "";
      if(EventClassDescription != null) {
        av.value = EventClassDescription;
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
