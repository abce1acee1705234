/*
 * A request model that carries one token string, fixed at construction, and is built with base
 * code 51.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class TokenRequest extends BaseRequestModel {
  public final String token;

  public TokenRequest(String token) {
    super(51);
    this.token = token;
  }
}
