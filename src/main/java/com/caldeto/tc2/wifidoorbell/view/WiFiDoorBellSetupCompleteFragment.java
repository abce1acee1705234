/*
 * Final setup screen whose Done action may first ask the user to turn on push notifications. If
 * the stored status is not 2, it goes through the Android 13 permission check or an in-app dialog;
 * a successful turn-on request stores status 2. The finishing paths log the association event when
 * it applies, put a success result on the activity intent, and finish the activity. Back
 * navigation is blocked by disabling the toolbar home button and leaving navigateBackToRoot empty.
 */
package com.caldeto.tc2.wifidoorbell.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTagger;
import app.diy.fragments.BaseDiyFragment;
import app.error.ApiException;
import app.request3.IntValueRequestModel;
import app.session2.CommonCache;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import session.RequestDispatcher;
import subscription.SubscriptionManager;

import java.util.Objects;

public class WiFiDoorBellSetupCompleteFragment extends BaseDiyFragment {

    /**
     * Enrollment key passed to getEnrollment in logAssociateFlow.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Kept from onAttach so the settings dialog can open app settings after the anonymous listener
     * has captured the fragment.
     */
    public Context attachedContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifidoor_bell_setup_complete, container, false);
        // disabling toolbar back button
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        ((DIYBaseActivity)  activity).applyButtonTheme(true);
        FragmentActivity activity1 = getActivity();
        Objects.requireNonNull(activity1);
        ((WiFiDoorBellSetUpActivity) activity1).setToolbarTitle(getString(R.string.setup));
        ((WiFiDoorBellSetUpActivity) getActivity()).setHomeUpEnabled(false);
        return view;
    }


    @Override
    public int getNextButtonTextRes() {
        return R.string.done_caps;
    }

    @Override
    public void finishDiyFlow() {
        // Status 2 is the value this screen stores after a successful turn-on request, so a user
        // who already has it finishes straight away. A null userInfo also finishes with no prompt.
        if (CommonCache.getInstance().userInfo != null &&
                CommonCache.getInstance().userInfo.getPushNotificationStatus() != 2) {
            if (AppHelper.isAndroid13OrNewer()) {
                requestNotificationPermission();
            } else {
                showPushNotificationDialog();
            }
        } else {
            logAssociateFlow();
            setEnrollmentResult();
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            activity.finish();
        }
    }



    @Override
    public void navigateBackToRoot(){
        //disable back navigation for this screen
    }

    @Override
    public void onDeviceRemoved(int apiKey) {
        switch (apiKey) {
            case 1012:
                // Only the notification request key 1012 shows a progress message; any other key
                // is ignored.
                showProgressWithoutTitle(getString(R.string.msg_turning_on_notifications));
                break;
        }
    }

    @Override
    public void onCompleted(final BaseResponseModel responseModel) {
        if (getIsVisible()) {
            dismissProgress();
            switch (responseModel.getApiKey()) {
                case 1012:
                    if (CommonCache.getInstance().userInfo != null)
                        CommonCache.getInstance().userInfo.setPushNotificationStatus(2, getContext());
                    logAssociateFlow();
                    setEnrollmentResult();
                    Activity activity = getActivity();
                    Objects.requireNonNull(activity);
                    activity.finish();
                    break;
            }
        }
        }

    @Override
    public void onApiFailure(int apiKey, ApiException ex) {
        if (getIsVisible()) {
            dismissProgress();
            // A failed request for any key still sets the success result before finishing.
            setEnrollmentResult();
            Activity activity = getActivity();
            Objects.requireNonNull(activity);
            activity.finish();
        }
    }

    public final void logAssociateFlow() {
        WiFiDoorBellEnrollment accessTokenEnrollment = CommonCache.getInstance().getEnrollment(DEFAULT_FLAG);
        // Records the event only when an enrollment exists under key 0 and has no access token; a
        // missing enrollment logs nothing.
        if(accessTokenEnrollment != null && accessTokenEnrollment.getAccessToken() == null){
            AnalyticsTagger.trackEvent(getActivity(), "Skybell associate flow");
        }
    }

    public final void requestNotificationPermission() {
        String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
        // The returned state selects the path: 2 requests the permission directly with code 116, 3
        // shows a dialog that points to app settings, and 0 shows the in-app turn-on dialog. Any
        // other value does nothing.
        int rc = PermissionUtils.getNotificationPermissionState(getActivity(), perms);
        if (2 == rc) {
            PermissionUtils.requestPermissionsDirectly(this, perms, 116);
        } else if (3 == rc) {
            WiFiDoorBellSetupCompleteFragment fragment = this;
            UIUtils.showPostNotificationDialog(getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public void onNegative(DialogInterface dialog) {
                    dialog.dismiss();
                    fragment.logAssociateFlow();
                    fragment.setEnrollmentResult();
                    Activity activity = fragment.getActivity();
                    Objects.requireNonNull(activity);
                    activity.finish();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onPositive(DialogInterface dialog) {
                    dialog.dismiss();
                    // Does not finish, so the user comes back to this screen and must press Done
                    // again.
                    UIUtils.openAppSettings(fragment.attachedContext);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            });
        } else if (rc == 0) {
            showPushNotificationDialog();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Instead of reading grantResults, it checks the permission state again, so the next step
        // follows whatever state the user left.
        if (116 == requestCode && getActivity() != null) {
            // Post notification permission is required when the app's target Android version in 13 or newer
            if (AppHelper.isAndroid13OrNewer()) {
                requestNotificationPermission();
            }
        }
    }

    public final void setEnrollmentResult() {
        // The success extra is written to the activity's own intent, which is then returned with
        // RESULT_OK.
        getActivity().getIntent().putExtra("enrollement_sucess", true);
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
    }

    public final void showPushNotificationDialog() {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(null, getString(R.string.msg_to_receive_skybell),
                getString(android.R.string.cancel), getString(R.string.turn_on), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // Sends the value 2 with this fragment as the listener, so the reply is
                        // handled by onCompleted or onApiFailure, which end the flow.
                        IntValueRequestModel pushIntValueRequestModel = new IntValueRequestModel(2);
                        SubscriptionManager.INSTANCE.request(pushIntValueRequestModel, RequestDispatcher.getInstance(), WiFiDoorBellSetupCompleteFragment.this);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        // Declining still completes the enrollment, but the notification status is
                        // left unchanged.
                        logAssociateFlow();
                        setEnrollmentResult();
                        Activity activity = getActivity();
                        Objects.requireNonNull(activity);
                        activity.finish();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        confirmationDialogFragment.show(activity.getSupportFragmentManager(), "skybell_pushnotification_dialog");
    }

}
