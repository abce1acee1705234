package androidx.media3.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.location.ui.LocationListAdapter;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.ftui.installer.view.FtuiAddDeviceFragment;
import com.caldeto.tc2.geofence.view.GeoFencingActivity;
import com.caldeto.tc2.geofence.view.GeofenceLocationSelectFragment;
import com.caldeto.tc2.geofence.view.GeofenceMapFragment;

/**
 * Shared click listener of the app's rows: kind says which screen's click it is and target is
 * the object that handles it.
 */
public final class g_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                // Deny on the location permission page asks whether to turn the geofence off.
                ((location.permission.LocationPermissionFragment) target).confirmGeofenceFeatureDeny();
                break;
            case 14:
                // Sign out on the "no device" page, whose drawer is locked.
                com.caldeto.tc2.core.utils.AppHelper.performLogoutCleanup(((com.caldeto.tc2.home.view.NoDeviceFragment) target).attachedContext);
                break;
            case 12: {
                // A location row of the geofence location list opens the geofence map of that
                // location.
                LocationListAdapter adapter = (LocationListAdapter) target;
                int position = GeofenceLocationSelectFragment.recyclerView.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                Location location = adapter.locations.get(position);
                GeofenceMapFragment fragment = new GeofenceMapFragment();
                Bundle args = new Bundle();
                args.putLong("geo_loc_id", location.getLocationID());
                fragment.setArguments(args);
                ((GeoFencingActivity) view.getContext()).showFragment(fragment);
                break;
            }
            case 27:
                // "Help with plugging in" on the camera search opens the flow's help page, whose
                // Close and Back return to the search.
                ((com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup) target).showScreen("CAMERA_NOT_FOUND");
                break;
            case 11: {
                // The installer's Automation button: the flow keeps the device list instead of the
                // camera list (999) and goes on to it.
                FtuiAddDeviceFragment fragment = (FtuiAddDeviceFragment) target;
                ((DIYBaseActivity) fragment.requireActivity()).currentFlow.onSelected(999);
                fragment.showScreen("DEVICE_LIST");
                break;
            }
            case 28:
                // "Skip instructions" on the camera's first screen opens the Flutter set-up
                // without its instructions.
                ((app.unicorn.ui.UnicornHomeFragment) target).launchFlutter("launch_screen", "skip_instruction");
                break;
            default:
                throw new UnsupportedOperationException("No click action " + kind);
        }
    }
}
