/*
 * Checked exception that carries the message together with either a numeric error code or a
 * correlation id, depending on the constructor.
 */
package app.error;

public class ApiException extends Exception {
  public String correlationId;
  public int errorCode;
  public final String message;

  public ApiException(Integer errorCode, String message) {
    super(message);
    this.message = message;
    // The Integer is unboxed into the int field at this point.
    this.errorCode = errorCode;
  }

  /** The server's ResultData that came with the code. */
  public String getResultData() {
    // Returns the same string passed as the message.
    return message;
  }

  public ApiException(String correlationId, String message) {
    super(message);
    // This constructor leaves errorCode at 0.
    this.correlationId = correlationId;
    this.message = message;
  }

}
