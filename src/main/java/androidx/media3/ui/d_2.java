package androidx.media3.ui;

import android.view.View;

import app.scene.settings.SceneDeviceSelectionAdapter;
import app.scene.settings.SceneDeviceSettingsAdapter;

/**
 * Shared click listener of the app's rows and buttons: kind says which screen's click it is and
 * target is the object (screen, adapter or row holder) that handles it.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // Yes on "Are you near your panel now?" goes on to the next step of the set-up.
                ((app.setup.PanelAccessFragment) target).finishDiyFlow();
                break;
            case 15: {
                // A tap anywhere on a scene device row toggles its checkbox, which updates the item.
                SceneDeviceSelectionAdapter.DeviceSelectionViewHolder holder = (SceneDeviceSelectionAdapter.DeviceSelectionViewHolder) target;
                if (holder.checkBox != null) {
                    holder.checkBox.toggle();
                }
                break;
            }
            case 16:
                // The thermostat row's arrow opens or closes its mode settings.
                ((SceneDeviceSettingsAdapter.ThermostatViewHolder) target).toggleExpanded();
                break;
            case 17: {
                // A location row of the settings geofence list opens that location's geofence
                // settings.
                app.location.adapter.LocationListAdapter adapter = (app.location.adapter.LocationListAdapter) target;
                int position = com.caldeto.tc2.settings.view.GeofenceLocationSelectionFragment.recyclerView.getChildAdapterPosition(view);
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    break;
                }
                com.caldeto.tc2.settings.view.GeofenceLocationSelectionFragment fragment = (com.caldeto.tc2.settings.view.GeofenceLocationSelectionFragment) adapter.listener;
                fragment.controller.onMessage(com.caldeto.tc2.settings.view.SettingsActivity.SHOW_GEOFENCE_FROM_SETTINGS, adapter.locations.get(position).getLocationID());
                break;
            }
            case 22:
                // Manage notifications on the enrolled camera's preview starts the motion and
                // notification set-up, which comes back to the preview.
                ((com.caldeto.tc2.video.edimax.enrollment.view.CameraPreviewFragment) target).showScreen("SETUP_MOTION_WIZARD");
                break;
            case 24:
                // "Set up" on the outdoor camera's first screen goes on to naming the camera.
                ((app.unicorn.ui.UnicornOutdoorCameraFragment) target).navigateToSelectCameraNameScreen();
                break;
            case 26:
                // "Learn about" under the camera's network status opens the optimise guide.
                ((app.unicorn.ui.NetworkStatusFragment) target).openOptimiseFlow(view);
                break;
            default:
                throw new UnsupportedOperationException("No click action " + kind);
        }
    }
}
