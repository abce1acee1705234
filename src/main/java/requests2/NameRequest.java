/*
 * A request model that carries a single mutable name and is built with base code 49.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class NameRequest extends BaseRequestModel {
  public String name;

  public NameRequest(String name) {
    super(49);
    this.name = name;
  }
}
