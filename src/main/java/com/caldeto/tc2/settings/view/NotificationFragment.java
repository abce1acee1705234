package com.caldeto.tc2.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.login.view.ToggleCheckedListener;

import app.camera.util.CameraUtils;
import app.dealer.CodeResponse;
import app.dealer.CountResponse;
import app.dispatch.ServiceRequestDispatcher;
import app.error.ApiException;
import app.request.NotificationStatusRequest;
import app.request3.IntValueRequestModel;
import app.session.SessionChangeListener;
import responses.CodeResponseModel;
import subscription.SubscriptionManager;

/**
 * The notifications page of the settings: whether push notifications reach this user (request
 * 1012) and whether all notifications are paused (request 31). Both switches show the server's
 * state (request 30) when the page opens; a failed change puts the switch back.
 */
public class NotificationFragment extends BaseFragment {
    public static final String TAG = NotificationFragment.class.getSimpleName();
    public static final String FRAGMENT_TAG = "NOTIFICATION_FRAGMENT";

    /** The settings screen hosting this page. */
    public SessionChangeListener callback;
    public Context context;

    /** Push notifications on or off. */
    public SwitchCompat notificationSwitch;
    /** All notifications paused. */
    public SwitchCompat pauseSwitch;

    public final CompoundButton.OnCheckedChangeListener notificationSwitchListener = new ToggleCheckedListener(this, 2);
    public final CompoundButton.OnCheckedChangeListener pauseSwitchListener = new NotificationSwitchListener(this);

    /**
     * Push notifications are switched on only when the system lets the app show them; otherwise
     * the user is asked to allow them in the app's system settings and the switch stays off.
     */
    public static void onSwitchToggled(NotificationFragment fragment, CompoundButton button, boolean isChecked) {
        if (AppHelper.isCustomDeviceModel()) {
            return;
        }
        if (isChecked && !NotificationManagerCompat.from(fragment.context).areNotificationsEnabled()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(null, fragment.getString(R.string.msg_push_notifications_are_turned),
                    fragment.getString(R.string.cancel), fragment.getString(R.string.settings),
                    new NotificationDialogListener(fragment));
            dialog.show(fragment.getChildFragmentManager(), "notification_permission_dialog");
            return;
        }
        SubscriptionManager.INSTANCE.request(new IntValueRequestModel(isChecked ? 1 : 0),
                ServiceRequestDispatcher.getInstance(), fragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notificationSwitch = view.findViewById(R.id.push_notifications_switch);
        pauseSwitch = view.findViewById(R.id.pause_notifications_switch);
        notificationSwitch.setOnCheckedChangeListener(notificationSwitchListener);
        pauseSwitch.setOnCheckedChangeListener(pauseSwitchListener);
        SubscriptionManager.INSTANCE.request(new NotificationStatusRequest(), ServiceRequestDispatcher.getInstance(), this);
    }

    /** Shows a state without taking it for a change by the user. */
    private void setChecked(SwitchCompat toggle, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        if (toggle == null) {
            return;
        }
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onDeviceRemoved(int apiKey) {
        if (apiKey == 31 || apiKey == 1012) {
            showLoadingProgress();
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        dismissProgress();
        if (response instanceof CountResponse) {
            // total is the paused flag, count the push status (PushSubscriptionController).
            CountResponse status = (CountResponse) response;
            setChecked(pauseSwitch, status.total == 1, pauseSwitchListener);
            setChecked(notificationSwitch, status.count == 1, notificationSwitchListener);
        } else if (response instanceof CodeResponse) {
            setChecked(pauseSwitch, ((CodeResponse) response).code == 1, pauseSwitchListener);
        } else if (response instanceof CodeResponseModel) {
            setChecked(notificationSwitch, ((CodeResponseModel) response).code == 1, notificationSwitchListener);
        }
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        CameraUtils.logError(TAG, "notification settings request " + apiKey + " failed: " + exception);
        undo(apiKey);
    }

    @Override
    public boolean handleError(int apiKey, Exception error) {
        CameraUtils.logError(TAG, "notification settings request " + apiKey + " failed: " + error);
        undo(apiKey);
        return true;
    }

    /** A change the server did not take is shown as it was before. */
    private void undo(int apiKey) {
        dismissProgress();
        if (apiKey == 31 && pauseSwitch != null) {
            setChecked(pauseSwitch, !pauseSwitch.isChecked(), pauseSwitchListener);
        } else if (apiKey == 1012 && notificationSwitch != null) {
            setChecked(notificationSwitch, !notificationSwitch.isChecked(), notificationSwitchListener);
        }
    }
}
