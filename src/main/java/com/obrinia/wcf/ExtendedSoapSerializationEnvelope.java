package com.obrinia.wcf;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Period;

import encoding.ByteArrayEncoder;
import soap.SoapRequest;
import soap.SoapSerializationEnvelope;

/**
 * The envelope every service call builds and reads its answer from. On top of the plain SOAP
 * envelope it turns response elements into the data classes of this package: get creates the
 * requested class and lets its loadFromSoap read the element.
 */
public class ExtendedSoapSerializationEnvelope extends SoapSerializationEnvelope {
    private static DateTimeConverter dateTimeConverter = new StandardDateTimeConverter();

    /**
     * When set, a complex element asked for as Object is turned into the class that addMapping
     * gave for its name, instead of being returned as it was read.
     */
    public boolean createClassesForAny;

    public ExtendedSoapSerializationEnvelope() {
        this(VER11);
    }

    public ExtendedSoapSerializationEnvelope(int version) {
        super(version);
    }

    public static DateTimeConverter getDateTimeConverter() {
        return dateTimeConverter;
    }

    public static void setDateTimeConverter(DateTimeConverter converter) {
        dateTimeConverter = converter;
    }

    /**
     * Converts a response value (a NullValue for a simple element, a SoapRequest for a complex
     * one) into an instance of cl. Simple types are parsed from the element's text; any other
     * class is created with its no-argument constructor and filled by its loadFromSoap. Unless
     * typeFromClass is set, a mapped subclass of cl named by the element is created instead.
     */
    public Object get(Object soap, Class cl, boolean typeFromClass) {
        if (soap == null) {
            return null;
        }
        if (cl == null || cl == Object.class) {
            if (createClassesForAny && soap instanceof SoapRequest) {
                SoapRequest element = (SoapRequest) soap;
                Class<?> mapped = getMapping(element.namespace, element.name);
                if (mapped != null) {
                    return get(soap, mapped, true);
                }
            }
            return soap;
        }
        if (cl.isInstance(soap)) {
            return soap;
        }
        if (isSimple(cl)) {
            // An empty element is read as a SoapRequest without children: "" for a String, null
            // for any other simple type.
            String text = soap instanceof SoapRequest
                    ? (((SoapRequest) soap).getPropertyCount() == 0 ? "" : null)
                    : soap.toString();
            if (text == null || (text.trim().isEmpty() && cl != String.class)) {
                return null;
            }
            return convert(text, cl);
        }
        if (!typeFromClass && soap instanceof SoapRequest) {
            SoapRequest element = (SoapRequest) soap;
            Class<?> mapped = getMapping(element.namespace, element.name);
            if (mapped != null && mapped != cl && cl.isAssignableFrom(mapped)) {
                cl = mapped;
            }
        }
        try {
            Object instance = cl.getDeclaredConstructor().newInstance();
            Method load = cl.getMethod("loadFromSoap", Object.class, ExtendedSoapSerializationEnvelope.class);
            load.invoke(instance, soap, this);
            return instance;
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("cannot read " + cl.getName() + " from " + soap, cause);
        }
    }

    private static boolean isSimple(Class<?> cl) {
        return cl == String.class || cl == Integer.class || cl == Long.class || cl == Boolean.class
                || cl == Double.class || cl == Float.class || cl == Short.class || cl == Byte.class
                || cl == BigDecimal.class || cl == byte[].class || cl == DateTime.class
                || cl == LocalDate.class || cl == LocalTime.class || cl == Period.class || cl.isEnum();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String text, Class<?> cl) {
        String value = text.trim();
        if (cl == String.class) {
            return text;
        }
        if (cl == Integer.class) {
            return Integer.valueOf(value);
        }
        if (cl == Long.class) {
            return Long.valueOf(value);
        }
        if (cl == Boolean.class) {
            return "true".equalsIgnoreCase(value) || "1".equals(value);
        }
        if (cl == Double.class) {
            return Double.valueOf(value);
        }
        if (cl == Float.class) {
            return Float.valueOf(value);
        }
        if (cl == Short.class) {
            return Short.valueOf(value);
        }
        if (cl == Byte.class) {
            return Byte.valueOf(value);
        }
        if (cl == BigDecimal.class) {
            return new BigDecimal(value);
        }
        if (cl == byte[].class) {
            return ByteArrayEncoder.decode(value);
        }
        if (cl == DateTime.class) {
            return dateTimeConverter.convertDateTime(value);
        }
        if (cl == LocalDate.class) {
            return dateTimeConverter.convertDate(value);
        }
        if (cl == LocalTime.class) {
            return dateTimeConverter.convertTime(value);
        }
        if (cl == Period.class) {
            return dateTimeConverter.convertDuration(value);
        }
        return Enum.valueOf((Class<Enum>) cl, value);
    }
}
