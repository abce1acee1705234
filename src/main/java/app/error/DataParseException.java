/*
 * Checked exception with a fixed parse-failure message and no cause.
 */
package app.error;

public class DataParseException extends Exception {
  public DataParseException() {
    super("Could not parse data");
  }
}
