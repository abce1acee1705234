/*
 * Tests how a SetupFlow turns a settings id into an ordered series of screen steps, and how
 * FlowMapLogic picks the page fragment for a step's tag. Each flow is built on the support
 * fragment manager of a FragmentActivity that Robolectric hosts. The tests select an id and walk
 * the steps with next(), checking each step's tag, its lookup by findChild, its page class and its
 * page title. They then deselect the id and check that both the step list and its tag map are
 * empty again. The last test covers reuse of an already-added fragment and the fallback page.
 */
package app.cameraui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup;
import com.caldeto.tc2.video.unicorn.view.UnicornQRCodeGenerationFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornConnectivityFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorEthernetInfoFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorWifiInfoFragment;
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornVX3EthernetConfigurationSetupFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.camera.presenters.SetupFlow;
import app.diy.fragments.BaseDiyFragment;
import app.enrollment.screens.OutdoorConnectionFailureFragment;
import app.enrollment.screens.UnicornWirelessSetupFragment;
import app.menu.MenuItem2;
import app.unicorn.ui.QrVerificationFragment;
import app.unicorn.ui.UnicornAddNetworkFragment;
import app.unicorn.ui.UnicornChangeWifiFragment;
import app.unicorn.ui.WifiPasswordFragment;
import flow.FlowRequest;

/**
 * The outdoor camera's network steps (settings ids 1017 and 1020 of SetupFlow): which screen each
 * step shows, in which order, and that leaving the flow drops every step again.
 */
@RunWith(AppTestRunner.class)
public class FlowMapLogicTest {

    /**
     * Tag and expected page class for each step, in the order next() must return them; its length,
     * twelve, is also the child count expected after selecting either id.
     */
    static final Object[][] CHANGE_NETWORK_STEPS = {
            {"SETTINGS_CHANGE_NETWORK", UnicornChangeWifiFragment.class},
            {"CAMERA_SETUP", UnicornCameraSetup.class},
            {"QR_CODE_INSTRUCTION", UnicornQRCodeGenerationFragment.class},
            {"QR_CODE_VERIFICATION", QrVerificationFragment.class},
            {"SELECT_WIFI_NETWORK", UnicornWirelessSetupFragment.class},
            {"WIFI_ADD_NETWORK", UnicornAddNetworkFragment.class},
            {"WIFI_PASSWORD", WifiPasswordFragment.class},
            {"CONNECTIVITY_SCREEN", UnicornConnectivityFragment.class},
            {"WIFI_INFO_SCREEN", UnicornOutdoorWifiInfoFragment.class},
            {"ETHERNET_INFO_SCREEN", UnicornOutdoorEthernetInfoFragment.class},
            {"CONNECTION_FAILURE_SCREEN", OutdoorConnectionFailureFragment.class},
            {"ETHERNET_SETUP_SCREEN", UnicornVX3EthernetConfigurationSetupFragment.class},
    };

    /**
     * setup() takes the activity through its lifecycle up to visible, so its fragment manager can
     * add and find fragments at once.
     */
    static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The list and the tag map are checked separately, so a step left in either one fails the
     * test.
     */
    static void assertDropped(SetupFlow flow) {
        assertTrue(flow.children.isEmpty());
        assertTrue(flow.children.entries.isEmpty());
    }

    @Test
    public void changeNetworkWalksItsTwelveScreensInOrderAndLeavingDropsThem() {
        // The request has no parent group, so this flow is the top of its chain.
        SetupFlow flow = new SetupFlow(new FlowRequest(null, "SETTINGS"), host().getSupportFragmentManager());
        flow.onSelected(1017);
        assertEquals(CHANGE_NETWORK_STEPS.length, flow.children.size());
        for (Object[] step : CHANGE_NETWORK_STEPS) {
            MenuItem2 next = flow.next();
            assertEquals(step[0], next.parent.tag);
            // The tag lookup must return the very instance next() gave, so the list and the tag
            // map share their step objects.
            assertSame(next, flow.findChild((String) step[0]));
            // The cast holds only if every step this flow creates is a FlowMapLogic.
            BaseDiyFragment page = ((FlowMapLogic) next).getPage();
            // The tag is the failure message, so a mismatch names the step that broke.
            assertSame((String) step[0], step[1], page.getClass());
            assertEquals(step[0], page.title);
        }
        // Twelve next() calls use up the table; a thirteenth must return null.
        assertNull("the flow ends after the last step", flow.next());

        flow.onDeselected(1017);
        assertDropped(flow);
    }

    @Test
    public void deviceInfoStartsAtConnectivityAndLeavingDropsEveryStep() {
        SetupFlow flow = new SetupFlow(new FlowRequest(null, "SETTINGS"), host().getSupportFragmentManager());
        flow.onSelected(1020);
        // Id 1020 enters at the eighth entry of the table, not the first.
        assertEquals("CONNECTIVITY_SCREEN", flow.next().parent.tag);
        // The screens only: the camera type list the flow starts with is gone.
        assertEquals(CHANGE_NETWORK_STEPS.length, flow.children.size());
        assertEquals(CHANGE_NETWORK_STEPS.length, flow.children.entries.size());
        flow.onDeselected(1020);
        assertDropped(flow);
    }

    @Test
    public void anAddedScreenIsReusedAndAnUnknownStepFallsBackToChangeNetwork() {
        FragmentActivity host = host();
        UnicornOutdoorWifiInfoFragment shown = new UnicornOutdoorWifiInfoFragment();
        shown.title = "shown";
        // commitNow adds the fragment synchronously, so it is already under its tag when
        // FlowMapLogic looks it up.
        host.getSupportFragmentManager().beginTransaction().add(shown, "WIFI_INFO_SCREEN").commitNow();

        FlowMapLogic wifiInfo = new FlowMapLogic(new FlowRequest(null, "WIFI_INFO_SCREEN"), host.getSupportFragmentManager());
        // The existing fragment is returned, and its title is not replaced by the tag.
        assertSame(shown, wifiInfo.getPage());
        assertEquals("shown", shown.title);

        // An unknown tag still gets a change-Wi-Fi page, titled with that tag.
        BaseDiyFragment unknown = new FlowMapLogic(new FlowRequest(null, "NO_SUCH_STEP"), host.getSupportFragmentManager()).getPage();
        assertSame(UnicornChangeWifiFragment.class, unknown.getClass());
        assertEquals("NO_SUCH_STEP", unknown.title);
        // With a null tag and a null fragment manager, the fallback page is still built, and its
        // title stays null.
        BaseDiyFragment none = new FlowMapLogic(new FlowRequest(null, null), null).getPage();
        assertSame(UnicornChangeWifiFragment.class, none.getClass());
        assertNull(none.title);
    }
}
