/*
 * Checked exception with a fixed no-connection message and no extra fields.
 */
package app.error;

public class NoInternetException extends Exception {
  public NoInternetException() {
    super("No internet connection available.");
  }
}
