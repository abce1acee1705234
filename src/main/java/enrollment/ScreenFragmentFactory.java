/*
 * Turns one flow step into its page. getPage first looks in the fragment manager for a fragment
 * registered under the tag of parent and returns it if found; otherwise it builds a new fragment
 * chosen by that tag and sets its title to the tag. viewType is fixed by the constructor and picks
 * which tag table is used, so the same tag can give different classes in different flows. The
 * fragment manager may be null, and then every call builds a new page.
 */
package enrollment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.diy.fragments.BaseDiyFragment;
import app.menu.MenuLeaf;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.automation.common.view.PrisaRaEnrollmentFragment;
import com.caldeto.tc2.home.panelwifisetup.view.AddNetworkFragment;
import com.caldeto.tc2.home.panelwifisetup.view.PanelConnectivityFragment;
import com.caldeto.tc2.home.panelwifisetup.view.PanelListFragment;
import com.caldeto.tc2.home.panelwifisetup.view.PanelWifiPasswordFragment;
import com.caldeto.tc2.home.panelwifisetup.view.PanelWifiSetupFragment;
import com.caldeto.tc2.home.panelwifisetup.view.PanelWifiSuccessFragment;
import com.caldeto.tc2.home.panelwifisetup.view.SecurityTypeFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxAddNetworkFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraListFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraNameFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraNameFragment2;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraSetupFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraVerificationFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxPartitionSelectionFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxQRCodeFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxSecurityFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxSuccessFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxWifiListFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxWifiPasswordFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraPreviewFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.SelectCameraListFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.SetupMotionFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.SetupNotificationFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.VavLandingFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.VavSensorListFragment;
import com.caldeto.tc2.wifidoorbell.view.DoorBellLockSetupFragment;
import com.caldeto.tc2.wifidoorbell.view.DoorBellPartitionSetupFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellListFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellLoginFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellRootFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellSetupCompleteFragment;

import flow.FlowRequest;

import kotlin.jvm.internal.Intrinsics;

public class ScreenFragmentFactory extends MenuLeaf {

    /**
     * Fixed for the life of the factory, so a factory never switches to another tag table after
     * construction.
     */
    public final int viewType;
    /**
     * When this is null, getPage skips the lookup, so repeated calls return distinct new
     * instances.
     */
    public final FragmentManager fragmentManager;

    /**
     * Sets viewType to 0, the branch that checks the found fragment's type and throws instead of
     * returning null.
     */
    public ScreenFragmentFactory(FlowRequest request, FragmentManager fragmentManager) {
        super(request);
        this.viewType = 0;
        this.fragmentManager = fragmentManager;
    }

    public ScreenFragmentFactory(FlowRequest request, FragmentManager fragmentManager, int i) {
        super(request);
        this.viewType = i;
        this.fragmentManager = fragmentManager;
    }

    // 0: Brilliant enrollment, 1: panel Wi-Fi setup, 2: camera enrollment, any other: Wi-Fi doorbell
    @Override
    public BaseDiyFragment getPage() {
        // Starts as null so that a missing manager, a failed lookup and an unmatched tag all reach
        // the same null checks.
        BaseDiyFragment page = null;
        switch (this.viewType) {
            case 0: {
                Fragment fragment;
                if (this.fragmentManager != null) {
                    fragment = this.fragmentManager.findFragmentByTag(this.parent.tag);
                } else {
                    fragment = null;
                }

                BaseDiyFragment existing;
                // A fragment under the tag that is not a BaseDiyFragment counts as absent, and a
                // new page is built instead of a cast failing.
                if (fragment instanceof BaseDiyFragment) {
                    existing = (BaseDiyFragment) fragment;
                } else {
                    existing = null;
                }
                if (existing == null) {
                    // Only this tag produces a page; any other tag leaves page null when it
                    // reaches Intrinsics.checkNotNull below.
                    if (Intrinsics.areEqual(this.parent.tag, "BRILLIANT_ENROLL_FLOW")) {
                        page = new PrisaRaEnrollmentFragment();
                    }
                    if (page != null) {
                        // The title is set only on a newly built page; a reused fragment keeps the
                        // title it already has.
                        page.title = this.parent.tag;
                    }
                    // checkNotNull throws NullPointerException when page is null, so this branch
                    // either returns a page or throws.
                    Intrinsics.checkNotNull(page);
                    existing = page;
                }
                return existing;
            }
            case 1: {
                // Read once; if no fragment is found and the tag is null, the string switch below
                // throws NullPointerException, unlike the areEqual test in the first branch.
                String pageName = this.parent.tag;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("PanelViewLogic", "mSupportFragmentManager != null" + this.parent.tag);
                    // The cast has no type check: a fragment of another class under this tag
                    // throws ClassCastException, while a null result passes through and leads to a
                    // new page.
                    page = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(this.parent.tag);
                }
                if (page == null) {
                    // A tag not listed here leaves page null, and this branch returns null rather
                    // than throwing; e.g. PANEL_SETUP_WIFI builds a page, but LOGIN gives null
                    // here.
                    switch (pageName) {
                        case "PANEL_CONNECTIVITY_INSTRUCTION": {
                            page = new PanelConnectivityFragment();
                            break;
                        }
                        case "PANEL_CONNECTIVITY_LIST": {
                            page = new PanelListFragment();
                            break;
                        }
                        case "PANEL_SETUP_WIFI": {
                            page = new PanelWifiSetupFragment();
                            break;
                        }
                        case "PANEL_SETUP_WIFI_SUCCESS": {
                            page = new PanelWifiSuccessFragment();
                            break;
                        }
                        case "PANEL_WIFI_CREDENTIALS": {
                            page = new PanelWifiPasswordFragment();
                            break;
                        }
                        // This tag and WIFI_SECURITY also appear in the camera table with other
                        // classes, so the page built for them depends on viewType.
                        case "WIFI_ADD_NETWORK": {
                            page = new AddNetworkFragment();
                            break;
                        }
                        case "WIFI_SECURITY": {
                            page = new SecurityTypeFragment();
                            break;
                        }
                    }
                    if (page != null) {
                        page.title = pageName;
                    }
                }
                return page;
            }
            case 2: {
                // Follows the same reuse-then-build steps as viewType 1, with its own tag table
                // and log tag.
                String pageName = this.parent.tag;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("CameraViewLogic", "mSupportFragmentManager != null" + this.parent.tag);
                    // As in viewType 1, a fragment of another class under this tag makes the cast
                    // throw ClassCastException.
                    page = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(this.parent.tag);
                }
                if (page == null) {
                    switch (pageName) {
                        case "VAV_LANDING_PAGE": {
                            page = new VavLandingFragment();
                            break;
                        }
                        case "QR_CODE": {
                            page = new EdimaxQRCodeFragment();
                            break;
                        }
                        case "WIFI_SETUP": {
                            page = new EdimaxWifiListFragment();
                            break;
                        }
                        case "WIFI_PASSWORD": {
                            page = new EdimaxWifiPasswordFragment();
                            break;
                        }
                        case "WIFI_ADD_NETWORK": {
                            page = new EdimaxAddNetworkFragment();
                            break;
                        }
                        case "CAMERA_SETUP": {
                            page = new EdimaxCameraSetupFragment();
                            break;
                        }
                        case "CAMERA_VERIFICATION": {
                            page = new EdimaxCameraVerificationFragment();
                            break;
                        }
                        case "CAMERA_LIST": {
                            page = new EdimaxCameraListFragment();
                            break;
                        }
                        case "CAMERA_NAME": {
                            page = new EdimaxCameraNameFragment();
                            break;
                        }
                        case "CAMERA_NAME_LIST": {
                            page = new EdimaxCameraNameFragment2();
                            break;
                        }
                        case "WIFI_SECURITY": {
                            page = new EdimaxSecurityFragment();
                            break;
                        }
                        case "SETUP_SUCCESS": {
                            page = new EdimaxSuccessFragment();
                            break;
                        }
                        case "VIEW_ENROLLED_CAMERA": {
                            page = new CameraPreviewFragment();
                            break;
                        }
                        case "SELECT_PARTITION_SCREEN": {
                            page = new EdimaxPartitionSelectionFragment();
                            break;
                        }
                        case "SETUP_MOTION_WIZARD": {
                            page = new SetupMotionFragment();
                            break;
                        }

                        case "SETUP_NOTIFICATION": {
                            page = new SetupNotificationFragment();
                            break;
                        }
                        case "CAMERA_TYPE_LIST": {
                            page = new SelectCameraListFragment();
                            break;
                        }
                        case "VAV_SENSOR_LIST_PAGE": {
                            page = new VavSensorListFragment();
                            break;
                        }
                        // This is the only entry outside the last branch that builds a doorbell
                        // fragment; the doorbell steps themselves live only in the last branch.
                        case "skybell_camera": {
                            page = new WiFiDoorBellRootFragment();
                            break;
                        }

                    }
                    // As in the other branches, only a newly built page gets the tag as its title.
                    if (page != null) {
                        page.title = pageName;
                    }
                }
                return page;
            }
            default: {
                // Unlike the other branches, both the log call and the lookup use this local copy,
                // which holds the same value as the tag of parent.
                String pageName = this.parent.tag;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("WiFiDoorBellNewViewLogic", "mSupportFragmentManager != null" + pageName);
                    page = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(pageName);
                }
                if (page == null) {
                    // Five tags are recognised here; a tag outside them gives null.
                    switch (pageName) {
                        case "LOGIN": {
                            page = new WiFiDoorBellLoginFragment();
                            break;
                        }
                        case "SKYBELL_LIST": {
                            page = new WiFiDoorBellListFragment();
                            break;
                        }
                        case "PARTITION_LIST": {
                            page = new DoorBellPartitionSetupFragment();
                            break;
                        }
                        case "LOCK_LIST": {
                            page = new DoorBellLockSetupFragment();
                            break;
                        }
                        case "CONFIGURATION_COMPLETE": {
                            page = new WiFiDoorBellSetupCompleteFragment();
                            break;
                        }

                    }
                    if (page != null) {
                        page.title = pageName;
                    }
                }
                // This is null only when no fragment was found under the tag and the tag matched
                // none of the five cases.
                return page;
            }
        }
    }
}
