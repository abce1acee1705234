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
}
