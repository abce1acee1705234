package app.network2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * In Retrofit services, annotate the certain API method with this annotation to skip adding the CorrelationId header
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExcludeHeader {
    /**
     * Runtime retention lets ClientIdInterceptor read this by reflection. false keeps the header.
     */
    boolean excludeHeader() default true;
}
