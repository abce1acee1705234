/*
 * A request model that carries one long time value and is built with base code 71.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class TimeRequest extends BaseRequestModel {
  public long time;

  public TimeRequest(long time) {
    super(71);
    this.time = time;
  }
}
