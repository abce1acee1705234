/*
 * A request model that carries a session id, null until set, and is built with base code 44.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class SessionRequest extends BaseRequestModel {
  public String sessionId;

  public SessionRequest() {
    super(44);
  }
}
