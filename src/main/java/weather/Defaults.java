/*
 * Holds a zero constant that the forecast loader compares SOAP result codes against.
 */
package weather;

public class Defaults {
    public static final int ZERO = 0;
}
