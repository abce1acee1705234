/*
 * Screen that asks for location access and wires deny and allow buttons, with text naming the app.
 * confirmGeofenceFeatureDeny shows a confirmation dialog whose OK leads to the geofence update
 * identified by key 42. Every result for key 42 ends the same way: success in onCompleted, an
 * error in handleError, or a failure in onApiFailure. In each case the geofence state is set to 3
 * and the hosting activity is told false through LocationPermissionListener. While that request
 * runs, onDeviceRemoved shows a progress message.
 */
package location.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.o_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.permission.LocationPermissionListener;
import com.caldeto.tc2.core.permission.view.LocationPermissionFragment$confirmGeofenceFeatureDeny$1;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import kotlin.jvm.internal.Reflection;
import session.SessionManager;

public final class LocationPermissionFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public final String TAG = Reflection.getOrCreateKotlinClass(LocationPermissionFragment.class).getSimpleName();
    public long lastCallTime = -1;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_location_permission, viewGroup, false);
        // App name inserted into the sub-text below, so the message names this app.
        String string = getString(com.adssecurity.adsaniware.R.string.app_name);
        TCTextView tCTextView = (TCTextView) inflate.findViewById(R.id.btn_deny);
        // Each view may be absent from the layout; a listener or text is set only when
        // findViewById found it.
        if (tCTextView != null) {
            tCTextView.setOnClickListener(new androidx.media3.ui.g_2(this, 7));
        }
        Button button = (Button) inflate.findViewById(R.id.btn_allow);
        if (button != null) {
            button.setOnClickListener(new o_2(this, 5));
        }
        TCTextView tCTextView2 = (TCTextView) inflate.findViewById(R.id.tv_permission_sub_text);
        if (tCTextView2 != null) {
            tCTextView2.setValidText(getString(R.string.msg_app_name_app_collects_location, string));
        }
        return inflate;
    }

    /** Deny asks whether to turn the geofence feature off; OK sends the geofence update (key 42). */
    public final void confirmGeofenceFeatureDeny() {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setDialogArguments(getString(R.string.geofence), getString(R.string.msg_this_will_disable),
                getString(R.string.cancel_caps), getString(R.string.ok), new LocationPermissionFragment$confirmGeofenceFeatureDeny$1(this));
        dialog.show(requireActivity().getSupportFragmentManager(), "confirm_geofence_feature_deny");
    }

    @Override
    public boolean handleError(int i10, Exception exc) {
        // Other keys are ignored here, yet true is still returned for every key.
        if (i10 == 42) {
            CameraUtils.logDebug(this.TAG, "geofence not paused for current location - api error");
            SessionManager.setGeofenceState(3);
            FragmentActivity activity = getActivity();
            LocationPermissionListener listener = null;
            // The activity is notified only when it implements LocationPermissionListener; when
            // detached, getActivity gives null, the instanceof test fails and no one is notified.
            if (activity instanceof LocationPermissionListener) {
                listener = (LocationPermissionListener) activity;
            }
            if (listener != null) {
                listener.onLocationPermissionHandled(false);
            }
        }
        return true;
    }

    @Override
    public void onApiFailure(int i10, ApiException apiException) {
        // Same handling as handleError for key 42, so a failure that arrives by either path leaves
        // the same geofence state and listener result.
        if (i10 == 42) {
            CameraUtils.logDebug(this.TAG, "geofence not paused for current location - api completed with error");
            SessionManager.setGeofenceState(3);
            FragmentActivity activity = getActivity();
            LocationPermissionListener listener = null;
            if (activity instanceof LocationPermissionListener) {
                listener = (LocationPermissionListener) activity;
            }
            if (listener != null) {
                listener.onLocationPermissionHandled(false);
            }
        }
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        Integer apiKey;
        // A null response leaves apiKey null, and the null check below avoids unboxing it, so
        // nothing happens.
        if (baseResponseModel != null) {
            apiKey = baseResponseModel.getApiKey();
        } else {
            apiKey = null;
        }
        LocationPermissionListener listener = null;
        if (apiKey != null && apiKey.intValue() == 42) {
            CameraUtils.logDebug(this.TAG, "geofence paused for current location - api update success");
            // Success sets the same state 3 and passes the same false flag as both failure paths,
            // so the listener cannot tell the outcomes apart.
            SessionManager.setGeofenceState(3);
            FragmentActivity activity = getActivity();
            if (activity instanceof LocationPermissionListener) {
                listener = (LocationPermissionListener) activity;
            }
            if (listener != null) {
                listener.onLocationPermissionHandled(false);
            }
        }
    }

    @Override
    public void onDeviceRemoved(int i10) {
        // Logged on every call; the progress message appears only for key 42 and only while a
        // context is attached.
        CameraUtils.logDebug(this.TAG, "=====> I am in locationPermission onStarting");
        if (i10 == 42) {
            Context context = getContext();
            if (context != null) {
                CameraUtils.logDebug(this.TAG, "=====> I am in locationPermission onStarting");
                showProgressWithoutTitle(context.getString(R.string.disabling_geofence));
            }
        }
    }
}
