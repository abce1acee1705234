package app.error;

public class StatusException extends Exception {

  /**
   * A null httpStatusCode throws NullPointerException during unboxing.
   */
  public StatusException(Integer httpStatusCode, String message) {
    // The status code is only unboxed, neither it nor the message is stored.
    httpStatusCode.intValue();
  }

}
