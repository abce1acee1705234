/*
 * A request model that pairs the local PairingKey with the remote PairingSecret, built with base
 * code 39; the constructor takes the key first.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import pairing.PairingKey;
import pairing.PairingSecret;

public class PairRequest extends BaseRequestModel {
  public final PairingSecret remoteKey;

  public final PairingKey localKey;

  public PairRequest(PairingKey pairingKey, PairingSecret pairingSecret) {
    super(39);
    this.localKey = pairingKey;
    this.remoteKey = pairingSecret;
  }
}
