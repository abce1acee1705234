/*
 * Holds one schedule period's settings and maps them to and from a SOAP message. loadFromSoap
 * walks each property of an incoming SoapRequest and passes it to loadProperty, which matches on
 * the element name and converts the value into the matching field. getPropertyCount,
 * getPropertyInfo and getProperty describe the same seven fields in a fixed index order, 0 to 6,
 * for outgoing serialization. The object passed to loadFromSoap is kept in a transient field, so
 * getOriginalXmlSource can return it but Java serialization drops it.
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

public class SchedulePeriodInfo extends ShimmerSetupCallback implements SoapSerializable, Serializable
{
	/**
	 * The numeric and boolean fields start at zero or false, so an element absent from the message
	 * leaves that default in place rather than null.
	 */
	public Integer ScheduleDay = Integer.valueOf(0);
	public Integer PeriodType = Integer.valueOf(0);
	/**
	 * StartTime has no default and stays null until it is loaded; getProperty sends NullValue.NIL
	 * in its place.
	 */
	public String StartTime;
	public Boolean IsScheduled = Boolean.valueOf(false);
	public Integer HeatSetPoint = Integer.valueOf(0);
	public Integer CoolSetPoint = Integer.valueOf(0);
	public Integer FanMode = Integer.valueOf(0);
	/**
	 * Set only by loadFromSoap; being transient, it is not kept when this object is
	 * Java-serialized.
	 */
	private transient Object __source;

	/**
	 * Returns true whenever the name matches one of the seven fields, even if the value is null or
	 * of another type and nothing is assigned; false means the name is not a field of this class.
	 */
	public boolean loadProperty(PropertyInfo info, SoapRequest request, ExtendedSoapSerializationEnvelope envelope)
	{
		Object objHash = info.value;
		if (info.name.equals("ScheduleDay"))
		{
			if (objHash != null)
			{
				// A NullValue carrying text goes through n_2.parseInteger, and a value already
				// boxed as Integer is taken as is; any other type leaves ScheduleDay unchanged.
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						ScheduleDay = n_2.parseInteger(objHash);
				}

				else if (objHash instanceof Integer) ScheduleDay = (Integer)objHash;

			}
			return true;
		}
		else if (info.name.equals("PeriodType"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						PeriodType = n_2.parseInteger(objHash);
				}

				else if (objHash instanceof Integer) PeriodType = (Integer)objHash;

			}
			return true;
		}
		else if (info.name.equals("StartTime"))
		{
			if (objHash != null)
			{
				// Unlike the numeric fields, a value that is neither a NullValue nor a String sets
				// StartTime to an empty string instead of leaving it alone.
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						StartTime = (((NullValue)objHash).toString());
				}

				else if (objHash instanceof String) StartTime = (String)objHash;
				else StartTime = "";

			}
			return true;
		}
		else if (info.name.equals("IsScheduled"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					// Boolean.valueOf gives true only for the text true in any letter case; other
					// text, for example 1, gives false.
					if(((NullValue)objHash).toString()!=null) 
						IsScheduled = Boolean.valueOf(((NullValue)objHash).toString());
				}

				else if (objHash instanceof Boolean) IsScheduled = (Boolean)objHash;

			}
			return true;
		}
		else if (info.name.equals("HeatSetPoint"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						HeatSetPoint = n_2.parseInteger(objHash);
				}

				else if (objHash instanceof Integer) HeatSetPoint = (Integer)objHash;

			}
			return true;
		}
		else if (info.name.equals("CoolSetPoint"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						CoolSetPoint = n_2.parseInteger(objHash);
				}

				else if (objHash instanceof Integer) CoolSetPoint = (Integer)objHash;

			}
			return true;
		}
		else if (info.name.equals("FanMode"))
		{
			if (objHash != null)
			{
				if (objHash instanceof NullValue)
				{
					if(((NullValue)objHash).toString()!=null) 
						FanMode = n_2.parseInteger(objHash);
				}

				else if (objHash instanceof Integer) FanMode = (Integer)objHash;


			}			return true;
		}
		return false;
	}
	public Object getOriginalXmlSource()
	{
		return __source;
	}

	public void setProperty(int index, Object value)
	{
	}

	/**
	 * Must stay in the same index order as getPropertyInfo; an index outside 0 to 6 returns null.
	 */
	public Object getProperty(int index)
	{
		if (index == 0)
			return ScheduleDay;
		if (index == 1)
			return PeriodType;
		if (index == 2)
			return StartTime != null ? StartTime : NullValue.NIL;
		if (index == 3)
			return IsScheduled;
		if (index == 4)
			return HeatSetPoint;
		if (index == 5)
			return CoolSetPoint;
		if (index == 6)
			return FanMode;

		return null;
	}

	public int getPropertyCount(){
		// Seven matches the indices 0 to 6 handled by getProperty and getPropertyInfo, so adding a
		// field means raising this count and extending both methods.
		return 7;
	}

	/**
	 * For an index outside 0 to 6, info is left untouched.
	 */
	public void getPropertyInfo(int index, Hashtable x, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ScheduleDay";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PeriodType";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StartTime";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 3)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsScheduled";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 4)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "HeatSetPoint";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 5)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CoolSetPoint";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
		else if (index == 6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "FanMode";
			info.namespace = "https://services.caldeto.com/TC2/";
		}
	}
	/**
	 * A null input is ignored, and an input that is not a ShimmerSetupCallback fails the cast. A
	 * ShimmerSetupCallback that is not a SoapRequest is stored as the source, but no fields are
	 * read from it.
	 */
	public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		ShimmerSetupCallback inObj = (ShimmerSetupCallback) soapObject;
		__source = inObj;
		if (inObj instanceof SoapRequest)
		{
			SoapRequest soap = (SoapRequest)inObj;
			int propsCount = soap.getPropertyCount();
			// Properties are applied in message order, so if a name appears twice the later value
			// wins.
			for (int i = 0; i < propsCount; i++)
			{
				PropertyInfo info = soap.getPropertyInfoAt(i);
				loadProperty(info, soap, envelope);
			}
		}
	}
}
