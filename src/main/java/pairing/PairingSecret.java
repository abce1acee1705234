package pairing;

import com.google.gson.annotations.SerializedName;

/** The user half of a pairing request, sent as "WiFiDoorBellUserInfo": the doorbell cloud access token. */
public class PairingSecret {
    @SerializedName("AccessToken")
    public final String accessToken;

    public PairingSecret(String accessToken) {
        this.accessToken = accessToken;
    }
}
