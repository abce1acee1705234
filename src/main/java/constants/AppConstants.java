package constants;

import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.utils.FlowMap;

import app.cameraui.CameraFlowLogic;
import app.menu.MenuGroup;
import flow.FlowRequest;

/**
 * App-wide constants and shared state.
 */
public class AppConstants {

    /**
     * The step list, group and fragment manager that the Unicorn camera sub-flow (SetupFlow id 4)
     * registers its screens into; SetupFlow sets all three before its first registerItem call.
     */
    public static FlowMap itemList;
    public static MenuGroup commands;
    public static FragmentManager fragmentManager;

    /**
     * Adds a CameraFlowLogic step for the screen key, under the key in the map and at the end of
     * the list. Nothing is registered while itemList is null.
     */
    public static void registerItem(String key) {
        FlowRequest request = new FlowRequest(0);
        request.tag = key;
        request.group = commands;
        FlowMap flowMap = itemList;
        if (flowMap != null) {
            CameraFlowLogic step = new CameraFlowLogic(request, fragmentManager);
            flowMap.entries.put(key, step);
            flowMap.add(step);
        }
    }

    /**
     * Command codes that EdimaxDiyManager encrypts with the session key and writes to the Edimax
     * camera's command and band characteristics: join the configured Wi-Fi network, and prefer
     * the 5 GHz (better) or 2.4 GHz (good) band.
     */
    public static final byte[] CONNECT_WIFI_CMD = {0x01};
    public static final byte[] BETTER_BAND_CMD = {0x02};
    public static final byte[] GOOD_BAND_CMD = {0x03};

    /**
     * Where each entry of the settings list sits; SettingsActivity numbers the entries it shows
     * from 0 in the order it adds them, and -100 marks an entry that is not shown.
     */
    public static int PROFILE_POSITION = -100;
    public static int ON_SCREEN_SHORTCUT_POSITION = -100;
    public static int NOTIFICATIONS_POSITION = -100;
    public static int GEOFENCE_POSITION = -100;
    public static int SECURITY_POSITION = -100;
    public static int LOCATIONS_POSITION = -100;
    public static int USERS_POSITION = -100;
    public static int HELP_POSITION = -100;
    public static int PANEL_ENROLLMENT_POSITION = -100;
    public static int ALEXA_POSITION = -100;
    public static int GOOGLE_HOME_POSITION = -100;
    public static int DIAGNOSTICS_POSITION = -100;
    public static int DEALER_POSITION = -100;
    public static int WIFI_SETUP_POSITION = -100;
    public static int MFA_POSITION = -100;

    /** The screen a settings activity shows for the user's profile page (as SettingsActivity's 1004). */
    public static final int MY_PROFILE_FRAGMENT = 1004;

    /** Where "send logs" mails the app's logs (a placeholder address until the real one is known). */
    public static final String[] SUPPORT_EMAILS = {"support@adssecurity.example"};

    /**
     * The icon of a dealer message in the message list: the dealer icon once it was read, the
     * notification icon while it is unread. Every kind of message (sortOrder) uses the same pair.
     */
    public static int getMessageIcon(int messageKind, boolean read) {
        return read ? com.adssecurity.adsaniware.R.drawable.ic_dealer : com.adssecurity.adsaniware.R.drawable.ic_notification;
    }
}
