/*
 * A request model that carries a timestamp, with its offset starting at 0, and is built with base
 * code 40.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class TimestampRequest extends BaseRequestModel {
  public long timestamp;

  public long offset;

  public TimestampRequest(long timestamp) {
    super(40);
    this.offset = 0L;
    this.timestamp = timestamp;
  }
}
