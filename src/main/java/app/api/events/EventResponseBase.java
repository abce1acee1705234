/*
 * Adds only a zero defaultValue constant to ApiMapperBase.
 */
package app.api.events;

public class EventResponseBase extends ApiMapperBase {

    public static final int defaultValue = 0;
}
