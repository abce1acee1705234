package androidx.media3.ui;

import android.content.Intent;
import android.view.View;

import com.caldeto.tc2.automation.common.view.AddNewPartnerDeviceActivity;
import com.caldeto.tc2.automation.common.view.AugustLockView;

/**
 * A click listener shared by several screens: the action number says which screen's click it is
 * and owner is that screen.
 */
public final class j_2 implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public j_2(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2: {
                // An August lock whose access token expired: the partner screen links the account again.
                AugustLockView lockView = (AugustLockView) owner;
                Intent intent = new Intent(lockView.getContext(), AddNewPartnerDeviceActivity.class);
                intent.putExtra("requestCode", 1000);
                lockView.getContext().startActivity(intent);
                break;
            }
            case 6:
                // The "Add network" row of the camera's Wi-Fi list opens adding a network, as the
                // screen's own add button does.
                ((app.wifi.list.WifiListAdapter) owner).callback.onAddNetworkClicked();
                break;
            case 10: {
                // "Go to home" on the installer's screen leaves the installer for the app's home.
                com.caldeto.tc2.ftui.installer.view.FtuiAddDeviceFragment fragment =
                        (com.caldeto.tc2.ftui.installer.view.FtuiAddDeviceFragment) owner;
                fragment.startActivity(new Intent(fragment.requireContext(), com.caldeto.tc2.core.view.DashboardActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            case 24: {
                // Refresh on the doorbell's network list: scan again while the progress shows.
                com.caldeto.tc2.wifidoorbell.view.WifiDoorBellNewSkyBellWifiFragment wifiFragment =
                        (com.caldeto.tc2.wifidoorbell.view.WifiDoorBellNewSkyBellWifiFragment) owner;
                wifiFragment.showProgress(wifiFragment.getString(com.adssecurity.adsaniware.R.string.loading));
                wifiFragment.requestScanNetworks();
                break;
            }
            case 21:
                // The refresh button of the Wi-Fi row reads the camera's network status again.
                ((app.unicorn.ui.NetworkStatusFragment) owner).refreshNetworkStatus();
                break;
            case 11: {
                // The home screen's event card: View opens the Activity tab, where the events are
                // listed.
                com.caldeto.tc2.home.view.HomeFragment homeFragment = (com.caldeto.tc2.home.view.HomeFragment) owner;
                if (homeFragment.getContext() instanceof app.paging.SelectionListener) {
                    ((app.paging.SelectionListener) homeFragment.getContext()).onPageSelected(3);
                }
                break;
            }
            case 12: {
                // The panel error card's help button opens the help page the card was given.
                com.caldeto.tc2.home.view.ErrorPanelFragment errorFragment = (com.caldeto.tc2.home.view.ErrorPanelFragment) owner;
                if (errorFragment.getContext() != null) {
                    app.help.ExternalActivityLauncher.INSTANCE.launchExternalActivity(errorFragment.getContext(), errorFragment.helpshiftId);
                }
                break;
            }
            case 20: {
                // "Adjust areas" on the detection-area summary opens the area editor for the camera.
                app.unicorn.ui.DetectionAreasSummaryFragment summary = (app.unicorn.ui.DetectionAreasSummaryFragment) owner;
                Intent intent = new Intent(summary.requireContext(),
                        com.caldeto.tc2.video.unicorn.view.UnicornMotionAdjustAreasActivity.class);
                if (summary.camera != null) {
                    app.camera.setup.CameraSetupUtils.Companion.putCameraExtras(intent, summary.camera);
                }
                summary.startActivity(intent);
                break;
            }
            default:
                throw new UnsupportedOperationException("No click action " + action);
        }
    }
}
