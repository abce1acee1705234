/*
 * Turns one screen key into the fragment page shown for it. It reuses a fragment already
 * registered under that key in the fragment manager and otherwise builds a new one. The key is
 * parent.tag, read from the inherited parent field. screenType picks which table of keys applies:
 * 0, 1, 2 or 3, with any other value using the device-list keys. A newly built page gets the key
 * as its title, while a reused one is returned as it is. FlowScreenList creates these factories,
 * one per key, with types 0 to 3.
 */
package automation.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l_2;

import app.camera.util.CameraUtils;
import app.diy.fragments.BaseDiyFragment;
import app.menu.MenuLeaf;

import camera.CameraListFragment;
import camera.DeviceListFragment;

import com.caldeto.tc2.automation.common.view.PrisaRaEnrollmentFragment;
import com.caldeto.tc2.automation.common.view.PrisaRaLoginFragment;
import com.caldeto.tc2.automation.common.view.PrisaRaSelectLocationsFragment;
import com.caldeto.tc2.automation.common.view.PartnerNoLocationFragment;
import com.caldeto.tc2.automation.common.view.PartnerSelectDeviceFragment;
import com.caldeto.tc2.automation.prisara.carrier.view.CarrierLoginFragment;
import com.caldeto.tc2.automation.prisara.chamberlain.view.ChamberlainLoginFragment;
import com.caldeto.tc2.ftui.installer.view.FtuiAddDeviceFragment;

import august.auth.AugustLockLoginFragment;

import flow.FlowRequest;
import kotlin.jvm.internal.Intrinsics;


/**
 * Each instance stands for one leaf screen, and getPage looks the fragment up afresh on every call
 * instead of keeping it in a field.
 */
public final class FlowFragmentFactory extends MenuLeaf {

    /**
     * May be null, and every branch then skips the lookup and goes straight to building a new
     * page.
     */
    public FragmentManager fragmentManager;
    /**
     * Set once at construction and read only by the switch in getPage.
     */
    public final int screenType;

    public FlowFragmentFactory(FlowRequest request, FragmentManager fragmentManager, int screenType) {
        super(request);
        this.screenType = screenType;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the page for parent.tag under the branch chosen by screenType. The branches differ
     * on an unknown key: type 0 throws, types 2 and 3 fall back to a login page, and type 1 and
     * any other type return null, so callers must handle a null result for those.
     */
    @Override
    public BaseDiyFragment getPage() {
        switch (screenType) {
            case 0: {
                FragmentManager fragmentManager = this.fragmentManager;
                Fragment fragment;
                // Without a manager there is nothing to reuse, so fragment stays null and a new
                // page is built below.
                if (fragmentManager != null) {
                    fragment = fragmentManager.findFragmentByTag(parent.tag);
                } else {
                    fragment = null;
                }
                BaseDiyFragment page;
                // A fragment registered under the tag that is not a BaseDiyFragment counts as
                // absent here, so a new page is built; the other branches cast the lookup result
                // directly instead.
                if (fragment instanceof BaseDiyFragment) {
                    page = (BaseDiyFragment) fragment;
                } else {
                    page = null;
                }
                if (page == null) {
                    String strAugust = parent.tag;
                    BaseDiyFragment created = null;
                    // Each key is passed to Intrinsics.areEqual in turn, and the first branch that passes
                    // decides the page.
                    if (Intrinsics.areEqual(strAugust, "AUGUST_LOCK_ENROLL_FLOW")) {
                        created = new PrisaRaEnrollmentFragment();
                    } else if (Intrinsics.areEqual(strAugust, "AUGUST_LOCK_LOGIN_FLOW")) {
                        created = new AugustLockLoginFragment();
                    } else if (Intrinsics.areEqual(strAugust, "AUGUST_LOCK_LOCATION_FLOW")) {
                        created = new PrisaRaSelectLocationsFragment();
                    } else if (Intrinsics.areEqual(strAugust, "AUGUST_LOCK_DEVICES_FLOW")) {
                        created = new PartnerSelectDeviceFragment();
                    } else if (Intrinsics.areEqual(strAugust, "AUGUST_LOCK_DEVICES_NO_LOCATION_FLOW")) {
                        created = new PartnerNoLocationFragment();
                    }
                    // An unrecognised key leaves created null. Its title is then not set, and that
                    // null reaches Intrinsics.checkNotNull and is returned.
                    if (created != null) {
                        created.title = parent.tag;
                    }
                    // Kotlin's checkNotNull throws a NullPointerException for a null argument, so
                    // only a key matched above gets past this line.
                    Intrinsics.checkNotNull(created);
                    page = created;
                }
                return page;
            }

            // Uses the same lookup-then-build pattern as type 0, but an unknown or null key leaves
            // page null, so no title is set and null is returned.
            case 1: {
                String strCarrier = parent.tag;
                BaseDiyFragment page = null;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("ChamberlainEnrollmentViewLogic",
                            "mSupportFragmentManager != null" + strCarrier);
                    FragmentManager fragmentManager = this.fragmentManager;
                    Intrinsics.checkNotNull(fragmentManager);
                    // The cast relies on whatever is registered under the tag being a
                    // BaseDiyFragment; a null lookup result casts to null and falls through to
                    // building a new page.
                    page = (BaseDiyFragment) fragmentManager.findFragmentByTag(strCarrier);
                }
                if (page == null) {
                    if (strCarrier != null) {
                        switch (strCarrier) {
                            case "CARRIER_DEVICES":
                                page = new PartnerSelectDeviceFragment();
                                break;
                            case "CARRIER_ENROLLMENT_FLOW":
                                page = new PrisaRaEnrollmentFragment();
                                break;
                            case "CARRIER_NO_LOCATION":
                                page = new PartnerNoLocationFragment();
                                break;
                            case "CARRIER_LOGIN":
                                page = new CarrierLoginFragment();
                                break;
                            case "CARRIER_LOCATIONS":
                                page = new PrisaRaSelectLocationsFragment();
                                break;
                            default:
                                break;
                        }
                    }
                    if (page != null) {
                        page.title = strCarrier;
                    }
                }
                return page;
            }

            // Unlike types 0 and 1, this branch never returns null: a missing or unknown key still
            // yields a new login fragment.
            case 2: {
                String strChamberlain = parent.tag;
                BaseDiyFragment page = null;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("ChamberlainEnrollmentViewLogic",
                            "mSupportFragmentManager != null" + strChamberlain);
                    page = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(strChamberlain);
                }
                if (page == null) {
                    if (strChamberlain != null) {
                        switch (strChamberlain) {
                            case "CHAMBERLAIN_DEVICES":
                                page = new PartnerSelectDeviceFragment();
                                break;
                            case "CHAMBERLAIN_NO_LOCATION":
                                page = new PartnerNoLocationFragment();
                                break;
                            case "CHAMBERLAIN_LOGIN":
                                page = new ChamberlainLoginFragment();
                                break;
                            case "CHAMBERLAIN_LOCATIONS":
                                page = new PrisaRaSelectLocationsFragment();
                                break;
                            case "CHAMBERLAIN_ENROLLMENT_FLOW":
                                page = new PrisaRaEnrollmentFragment();
                                break;
                            default:
                                break;
                        }
                    }
                    // unknown or missing screen names fall back to the login screen
                    if (page == null) {
                        page = new ChamberlainLoginFragment();
                    }
                    // Only reached with page non-null, so the title is set on both matched and
                    // fallback pages, and a null key gives a null title.
                    page.title = strChamberlain;
                }
                return page;
            }

            // Mirrors type 2 with its own keys and its own login fragment as the fallback, so it
            // too never returns null.
            case 3: {
                String str = parent.tag;
                BaseDiyFragment page = null;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("LyricEnrollmentViewLogic", "mSupportFragmentManager != null"
                            + str);
                    page = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(str);
                }
                if (page == null) {
                    if (str != null) {
                        switch (str) {
                            case "LYRIC_DEVICES":
                                page = new PartnerSelectDeviceFragment();
                                break;
                            case "LYRIC_LOGIN":
                                page = new PrisaRaLoginFragment();
                                break;
                            case "LYRIC_LOCATIONS":
                                page = new PrisaRaSelectLocationsFragment();
                                break;
                            case "LYRIC_ENROLLMENT_FLOW":
                                page = new PrisaRaEnrollmentFragment();
                                break;
                            case "LYRIC_NO_LOCATION":
                                page = new PartnerNoLocationFragment();
                                break;
                            default:
                                break;
                        }
                    }
                    // unknown or missing screen names fall back to the login screen
                    if (page == null) {
                        page = new PrisaRaLoginFragment();
                    }
                    page.title = str;
                }
                return page;
            }

            // Covers every screenType other than 0 to 3; as in type 1, an unknown or null key
            // returns null.
            default: {
                String strCamera = parent.tag;
                BaseDiyFragment page = null;
                if (this.fragmentManager != null) {
                    CameraUtils.logDebug("CameraViewLogic", "mSupportFragmentManager != null"
                            + strCamera);
                    // Looks up parent.tag directly, which is the same value already read into
                    // strCamera.
                    page = (BaseDiyFragment) this.fragmentManager.findFragmentByTag(parent.tag);
                }
                if (page == null) {
                    if (strCamera != null) {
                        switch (strCamera) {
                            case "DEVICE_LIST":
                                page = new DeviceListFragment();
                                break;
                            case "ADD_DEVICE":
                                page = new FtuiAddDeviceFragment();
                                break;
                            case "CAMERA_LIST":
                                page = new CameraListFragment();
                                break;
                            default:
                                break;
                        }
                    }
                    if (page != null) {
                        // For example, a first request for DEVICE_LIST returns a new
                        // DeviceListFragment titled DEVICE_LIST. A later request, once a fragment
                        // with that tag is in the manager, returns that fragment untouched.
                        page.title = strCamera;
                    }
                }
                return page;
            }
        }
    }

    /**
     * The marker argument is ignored, so this builds the same object as the three-argument
     * constructor; FlowScreenList calls it with null.
     */
    public FlowFragmentFactory(FlowRequest request, FragmentManager fragmentManager, int screenType,
            l_2 marker) {
        super(request);
        this.screenType = screenType;
        this.fragmentManager = fragmentManager;
    }
}
