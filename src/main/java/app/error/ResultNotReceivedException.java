/*
 * Checked exception with a fixed retry message that can also carry a timestamp, an attempt number
 * and a payload.
 */
package app.error;

public class ResultNotReceivedException extends Exception {
  public final int attempt;
  public String payload;
  public final long timestamp;

  public ResultNotReceivedException() {
    super("Result not received. Attempt retry");
    // The no-arg form sets both final fields to 0 and leaves payload null.
    this.timestamp = 0;
    this.attempt = 0;
  }

  public ResultNotReceivedException(long timestamp, int attempt, String payload) {
    super("Result not received. Attempt retry");
    this.timestamp = timestamp;
    this.attempt = attempt;
    this.payload = payload;
  }
}
