/*
 * Supplies the fragment for one menu leaf, preferring an instance the FragmentManager already
 * holds under the parent's tag and otherwise building a new one. Type 0 maps the five partner tags
 * to their enrollment, login, location, device and no-location fragments, falling back to the
 * login fragment. Any other type knows only the tag skybell_camera, which yields a titled doorbell
 * root fragment.
 */
package dalmetix;

import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.automation.common.view.PrisaRaEnrollmentFragment;
import com.caldeto.tc2.automation.common.view.PrisaRaLoginFragment;
import com.caldeto.tc2.automation.common.view.PrisaRaSelectLocationsFragment;
import com.caldeto.tc2.automation.common.view.PartnerNoLocationFragment;
import com.caldeto.tc2.automation.common.view.PartnerSelectDeviceFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellRootFragment;

import flow.FlowRequest;

import app.diy.fragments.BaseDiyFragment;

import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuLeaf;

import app.camera.util.CameraUtils;

public final class PartnerFragmentFactory extends MenuLeaf {
    public final FragmentManager fragmentManager;
    /**
     * Picks the branch in getPage: 0 for the partner pages, any other value for the doorbell page.
     */
    public final int type;

    public PartnerFragmentFactory(FlowRequest flowRequest, FragmentManager fragmentManager, int type) {
        super(flowRequest);
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public BaseDiyFragment getPage() {
        switch (this.type) {
            case 0: {
                String str = this.parent.tag;
                BaseDiyFragment baseDiyFragment = null;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("LyricEnrollmentViewLogic", "mSupportFragmentManager != null" + str);
                    // Reusing a fragment already registered under the tag avoids building a second
                    // copy of the page; the cast throws ClassCastException if that fragment is not
                    // a BaseDiyFragment.
                    baseDiyFragment = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(str);
                }
                if (baseDiyFragment != null) {
                    return baseDiyFragment;
                }
                // A null tag skips the switch, because switching on a null String throws
                // NullPointerException.
                if (str != null) {
                    switch (str) {
                        case "TCC_ENROLLMENT_FLOW":
                            return new PrisaRaEnrollmentFragment();
                        case "TCC_DEVICES":
                            return new PartnerSelectDeviceFragment();
                        case "TCC_LOCATIONS":
                            return new PrisaRaSelectLocationsFragment();
                        case "TCC_NO_LOCATION":
                            return new PartnerNoLocationFragment();
                        case "TCC_LOGIN":
                            return new PrisaRaLoginFragment();
                        default:
                            break;
                    }
                }
                // Reached for a null tag or one outside the five cases, so an unknown tag such as
                // "TCC_OTHER" still gets a new login fragment.
                return new PrisaRaLoginFragment();
            }
            default: {
                String str = this.parent.tag;
                BaseDiyFragment baseDiyFragment = null;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("SkybellCameraViewLogic", "mSupportFragmentManager != null" + str);
                    // Looks up the same tag held in str.
                    baseDiyFragment = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(this.parent.tag);
                }
                if (baseDiyFragment == null) {
                    // Only the tag skybell_camera builds a new fragment, titled with that tag; any
                    // other tag leaves baseDiyFragment null.
                    WiFiDoorBellRootFragment wiFiDoorBellRootFragment = Intrinsics.areEqual(str, "skybell_camera") ? new WiFiDoorBellRootFragment() : null;
                    baseDiyFragment = wiFiDoorBellRootFragment;
                    if (wiFiDoorBellRootFragment != null) {
                        wiFiDoorBellRootFragment.title = str;
                    }
                }
                // When nothing was found or built, checkNotNull throws instead of returning null,
                // so callers never receive a null page from this branch.
                Intrinsics.checkNotNull(baseDiyFragment);
                return baseDiyFragment;
            }
        }
    }
}
