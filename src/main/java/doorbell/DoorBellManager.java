package doorbell;

import android.net.Uri;

import com.caldeto.tc2.core.data.model.WiFiDoorBellData;

import app.device.ApiRequestRouter;
import pairing.PairingKey;
import pairing.PairingSecret;
import requests2.LocationPairRequest;
import session.SessionManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * Doorbell set-up helpers: reads the access token the doorbell cloud's sign-in page hands back,
 * builds the two halves of the pairing request, and asks for the location's automation locks
 * (request 60) that a doorbell can be tied to.
 */
public final class DoorBellManager {

    /** The setup state of a doorbell that is set up in the app. */
    public static final int SETUP_COMPLETE = 4;

    private static DoorBellManager instance;

    private DoorBellManager() {
    }

    public static synchronized DoorBellManager getInstance() {
        if (instance == null) {
            instance = new DoorBellManager();
        }
        return instance;
    }

    /**
     * The access_token parameter of the sign-in redirect, from its fragment or its query; null
     * when there is none.
     */
    public String extractAccessToken(String redirectUrl) {
        Uri uri = Uri.parse(redirectUrl);
        String fragment = uri.getEncodedFragment();
        if (fragment != null) {
            String token = Uri.parse("?" + fragment).getQueryParameter("access_token");
            if (token != null) {
                return token;
            }
        }
        return uri.getQueryParameter("access_token");
    }

    /** The doorbell half of the pairing for one of the user's doorbells. */
    public PairingKey createPairingKey(WiFiDoorBellData doorBell, boolean existingUser, boolean setupComplete) {
        PairingKey key = new PairingKey(doorBell.getPartnerDeviceID(), doorBell.getPartnerDeviceName());
        key.existingUser = existingUser ? 1 : 0;
        key.setupStateId = setupComplete ? SETUP_COMPLETE : doorBell.getDoorBellConfigState();
        return key;
    }

    public PairingSecret createPairingSecret(String accessToken) {
        return new PairingSecret(accessToken);
    }

    /** Asks for the current location's automation locks; the subscriber gets the lock list (request 60). */
    public void requestAutomationLock(Subscriber subscriber) {
        SubscriptionManager.INSTANCE.request(new LocationPairRequest(SessionManager.getCurrentLocationId(), -1L),
                ApiRequestRouter.getInstance(), subscriber);
    }

    /** The same as requestAutomationLock: the subscriber is told of the locks when they arrive. */
    public void registerListener(Subscriber subscriber) {
        requestAutomationLock(subscriber);
    }

    /** The same as createPairingKey. */
    public PairingKey buildPairingKey(WiFiDoorBellData doorBell, boolean existingUser, boolean setupComplete) {
        return createPairingKey(doorBell, existingUser, setupComplete);
    }

    /** The same as createPairingSecret. */
    public PairingSecret buildPairingSecret(String accessToken) {
        return createPairingSecret(accessToken);
    }

    /** Set-up goes on with the location's automation locks (request 60), as requestAutomationLock. */
    public void startProvisioning(Subscriber subscriber) {
        requestAutomationLock(subscriber);
    }
}
