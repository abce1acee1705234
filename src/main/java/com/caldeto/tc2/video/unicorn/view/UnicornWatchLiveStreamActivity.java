/*
 * Hosts the live-stream fragment and, once that fragment reports the loaded camera, mounts a
 * security panel and a lock panel beside it. onCreate reuses or creates the stream fragment, gives
 * it a new RemoteStreamingPresenter and registers this activity as its HostListener, which
 * supplies onCameraLoaded, onBackHandled and onPortraitModeChanged. A single SecurityPresenter
 * held in partitionState is shared by both panels and linked to each in both directions. The
 * closing paths shown here call setDisarmResultAndClose and then finish(), so the caller receives
 * the security panel state together with listPosition.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.content.pm.ActivityInfo;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.g_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.cameraui.RemoteStreamingPresenter;
import app.security.SecurityPresenter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelLockActionFragment;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelSecurityActionFragment;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UnicornWatchLiveStreamActivity extends BaseActivity implements UnicornWatchLiveStreamFragment.HostListener {
    /**
     * Set by applyPortraitLock from the portrait_only resource. The orientation is forced to
     * portrait either way.
     */
    public boolean isLandscapeAllowed;
    public PanelSecurityActionFragment securityFragment;
    /**
     * Built once, on the first onCameraLoaded call that gets a camera, then kept for later calls
     * and shared by the security and lock panels.
     */
    public SecurityPresenter partitionState;
    public PanelLockActionFragment lockFragment;
    /**
     * Simple class name obtained through Kotlin reflection, used as the log tag.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(UnicornWatchLiveStreamActivity.class).getSimpleName();
    /**
     * Stays -1 unless the launching intent supplies a position. It is sent back unchanged in the
     * activity result.
     */
    public int listPosition = -1;

    /**
     * A null camera is logged and otherwise ignored. partitionId and lockId come from
     * camera.configuration, and each is null when the camera or its configuration is missing. The
     * panels are then mounted, each gated by its own session feature flag.
     */
    @Override
    public void onCameraLoaded(UnicornCamera unicornCamera) {
        CameraUtils.logDebug(this.tag, "cameraDetailsFetched camera=" + unicornCamera);
        if (unicornCamera != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            PanelLockActionFragment existingLockFragment = null;
            Integer partitionId;
            if (unicornCamera.camera == null) {
                partitionId = null;
            } else {
                CameraConfiguration cameraConfiguration = unicornCamera.camera.configuration;
                partitionId = cameraConfiguration == null ? null : cameraConfiguration.partitionId;
            }
            Camera camera2 = unicornCamera.camera;
            Long lockId = null;
            if (camera2 != null) {
                CameraConfiguration cameraConfiguration2 = camera2.configuration;
                if (cameraConfiguration2 != null) {
                    lockId = cameraConfiguration2.lockId;
                }
            }
            // The presenter's argument is the partition id as text, or "-1" when none is known.
            // Example: partitionId 3 gives "3", and null gives "-1". Later calls keep the first
            // presenter even if the partition changes.
            if (this.partitionState == null) {
                partitionState = new SecurityPresenter(String.valueOf(partitionId != null ? partitionId.intValue() : -1));
            }
            if (SessionManager.isFeatureEnabled("Security")) {
                g_2.g("partitionId on liveStream screen: ", partitionId, this.tag);
                // A security panel is added only for a real partition: null and -1 both skip it.
                if (partitionId != null) {
                    if (partitionId.intValue() != -1) {
                        // Reuses a fragment already registered under this tag instead of stacking
                        // a second one, and creates a new one only when none is found.
                        Fragment existingSecurityFragment = supportFragmentManager.findFragmentByTag("security_fragment_tag");
                        securityFragment = existingSecurityFragment instanceof PanelSecurityActionFragment ? (PanelSecurityActionFragment) existingSecurityFragment : null;
                        if (securityFragment == null) {
                            PanelSecurityActionFragment panelSecurityActionFragment = new PanelSecurityActionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("skybell_object", null);
                            panelSecurityActionFragment.setArguments(bundle);
                            securityFragment = panelSecurityActionFragment;
                        }
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        PanelSecurityActionFragment panelSecurityActionFragment2 = securityFragment;
                        Intrinsics.checkNotNull(panelSecurityActionFragment2);
                        // replace swaps out whatever currently occupies panel_action_fragment. The
                        // same tag is used so later lookups, including setDisarmResultAndClose,
                        // can find it.
                        transaction.replace(R.id.panel_action_fragment, panelSecurityActionFragment2, "security_fragment_tag");
                        transaction.commit();
                        // The fields are set on the same instance that was committed. The fragment
                        // gets the shared presenter as securityView, and the presenter gets the
                        // fragment as its view, forming a two-way link.
                        PanelSecurityActionFragment panelSecurityActionFragment3 = securityFragment;
                        Intrinsics.checkNotNull(panelSecurityActionFragment3);
                        panelSecurityActionFragment3.isFromWatchLive = true;
                        PanelSecurityActionFragment panelSecurityActionFragment4 = securityFragment;
                        Intrinsics.checkNotNull(panelSecurityActionFragment4);
                        panelSecurityActionFragment4.securityView = partitionState;
                        SecurityPresenter securityPresenter = partitionState;
                        Intrinsics.checkNotNull(securityPresenter);
                        securityPresenter.view = securityFragment;
                    }
                }
            }
            // The lock panel is skipped only for the ids -1 and 0. Example: lockId 5 passes.
            // lockId 0 is skipped. A null lockId (no camera or configuration) still passes.
            if (SessionManager.isFeatureEnabled("Automation") && (lockId == null || lockId.longValue() != -1L) && (lockId == null || lockId.longValue() != 0L)) {
                CameraUtils.logDebug(this.tag, "lockId on liveStream screen: " + lockId);
                Fragment fragment = supportFragmentManager.findFragmentByTag("lock_fragment_tag");
                if (fragment instanceof PanelLockActionFragment) {
                    existingLockFragment = (PanelLockActionFragment) fragment;
                }
                lockFragment = existingLockFragment;
                if (existingLockFragment == null) {
                    PanelLockActionFragment lockFragmentCompanion = PanelLockActionFragment.NULL_INSTANCE;
                    // Falls back to -1 when the camera or its configuration is missing. Example:
                    // camera null makes lockId null, the check above passes, and the new
                    // fragment's arguments carry -1.
                    long doorbellLockId = -1L;
                    if (!(unicornCamera.camera == null || unicornCamera.camera.configuration == null)) {
                        doorbellLockId = unicornCamera.camera.configuration.lockId;
                    }
                    PanelLockActionFragment lockActionFragment = new PanelLockActionFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("doorbell_lock_id", doorbellLockId);
                    lockActionFragment.setArguments(bundle2);
                    lockFragment = lockActionFragment;
                }
                androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                PanelLockActionFragment lockActionFragment2 = lockFragment;
                Intrinsics.checkNotNull(lockActionFragment2);
                // As with the security panel, the tag lets a later call find and reuse this
                // fragment.
                fragmentTransaction.replace(R.id.panel_lock_container, lockActionFragment2, "lock_fragment_tag");
                fragmentTransaction.commit();
                PanelLockActionFragment lockActionFragment3 = lockFragment;
                // Links the lock fragment and the shared presenter in both directions, mirroring
                // the security-panel wiring above.
                if (lockActionFragment3 != null) {
                    SecurityPresenter securityPresenter2 = partitionState;
                    Intrinsics.checkNotNull(securityPresenter2);
                    lockActionFragment3.presenter = securityPresenter2;
                }
                SecurityPresenter securityPresenter3 = partitionState;
                if (securityPresenter3 != null) {
                    securityPresenter3.lockView = lockFragment;
                }
            }
        }
    }

    
    /**
     * Despite its name, this only sets the result and does not finish. Callers in this code follow
     * it with finish(). It looks the security fragment up again by tag, so the field reflects what
     * is attached now.
     */
    public final void setDisarmResultAndClose() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Fragment fragment = supportFragmentManager.findFragmentByTag("security_fragment_tag");
        if (fragment instanceof PanelSecurityActionFragment) {
            securityFragment = (PanelSecurityActionFragment) fragment;
        } else {
            securityFragment = null;
        }
        PanelSecurityActionFragment panelSecurityActionFragment = securityFragment;
        boolean z = false;
        // The disarmed flag is true only when the security fragment exists and its currentState is
        // -1; it is false when no panel was ever added.
        if (panelSecurityActionFragment != null && panelSecurityActionFragment.currentState == -1) {
            z = true;
        }
        Intent intent = new Intent();
        intent.putExtra("key_unicorn_is_device_disarmed", z);
        intent.putExtra("key_unicorn_list_position", listPosition);
        // -1 is Activity.RESULT_OK, so the caller treats this as a normal result carrying both
        // extras.
        setResult(-1, intent);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_watch_live);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // A fragment may already exist under this tag, and it is reused rather than duplicated.
        Fragment fragment = supportFragmentManager.findFragmentByTag("watch_live_fragment_id");
        UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment = null;
        if (fragment instanceof UnicornWatchLiveStreamFragment) {
            unicornWatchLiveStreamFragment = (UnicornWatchLiveStreamFragment) fragment;
        }
        // Read before any panel is built so it is ready for the result extras.
        listPosition = getIntent().getIntExtra("key_unicorn_list_position", -1);
        CameraSetupUtils.Companion cameraSetupUtils = CameraSetupUtils.Companion;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The camera parsed from the intent is only placed into a newly created fragment's
        // arguments. A reused fragment keeps the camera it already had.
        UnicornCamera intentToCamera = cameraSetupUtils.intentToCamera(intent);
        if (unicornWatchLiveStreamFragment == null) {
            UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment2 = new UnicornWatchLiveStreamFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("key_unicorn_camera", intentToCamera);
            unicornWatchLiveStreamFragment2.setArguments(bundle2);
            unicornWatchLiveStreamFragment = unicornWatchLiveStreamFragment2;
        }
        // A fresh streaming presenter is assigned even to a reused fragment, replacing any earlier
        // one.
        unicornWatchLiveStreamFragment.streamManager = new RemoteStreamingPresenter();
        CameraUtils.logDebug(unicornWatchLiveStreamFragment.TAG, "initialising presenter");
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, unicornWatchLiveStreamFragment, "watch_live_fragment_id");
        fragmentTransaction.commit();
        // Registered after the commit on the same instance; the fragment uses this listener to
        // report camera loading, back presses and orientation changes.
        unicornWatchLiveStreamFragment.hostListener = this;
    }

    /**
     * With a stream fragment present, back is turned into a hang-up request and the activity stays
     * open. With none, the result is set and the activity finishes.
     */
    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onBackHandled() {
        UnicornWatchLiveStreamFragment unicornWatchLiveStreamFragment;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("watch_live_fragment_id");
        if (fragment instanceof UnicornWatchLiveStreamFragment) {
            unicornWatchLiveStreamFragment = (UnicornWatchLiveStreamFragment) fragment;
        } else {
            unicornWatchLiveStreamFragment = null;
        }
        if (unicornWatchLiveStreamFragment == null) {
            setDisarmResultAndClose();
            finish();
            return;
        }
        unicornWatchLiveStreamFragment.makeHangUpRequest();
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    public void applyPortraitLock() {
        // Records whether landscape would be allowed by the resource, but the next line locks the
        // screen to portrait regardless.
        isLandscapeAllowed = !getResources().getBoolean(R.bool.portrait_only);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Portrait (true) leaves fullscreen so system bars show again. Landscape (false) enters
     * fullscreen.
     */
    @Override 
    public void onPortraitModeChanged(boolean z) {
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (z) {
            getWindow().clearFlags(1024);
        } else {
            getWindow().addFlags(1024);
        }
    }
}
