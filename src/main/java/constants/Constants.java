/*
 * Holds one shared Long default value for use by other code.
 */
package constants;

public class Constants
{

    public static final Long DEFAULT_VALUE = 20525L;
}
