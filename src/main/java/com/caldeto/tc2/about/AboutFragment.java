/*
 * Shows the About list, wires each row to an action and shows the service's API version text. On
 * every resume it requests settings through SubscriptionManager with itself as the callback. A
 * response with API key 18 hides the spinner and puts its payload in the version text, while an
 * error for key 18 only hides the spinner. The EULA, license and privacy rows ask the host
 * listener for pages 1, 3 and 2, and the rate row opens the rating dialog. The send-logs row runs
 * LogSendTask on the IO scheduler and delivers its result on the main thread to LogsSentAction or
 * LogsFailedAction. On custom device models some rows are hidden and some actions show a
 * not-available dialog instead.
 */
package com.caldeto.tc2.about;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;

import app.camera.util.CameraUtils;

import app.session.SessionChangeListener;

import com.caldeto.tc2.about.LogsFailedAction;
import com.caldeto.tc2.about.LogsSentAction;

import app.rating2.AppRatingDialogFragment;

import devices.ThermostatViewAdapter;
import session.SessionManager;
import app.dispatch.ServiceRequestDispatcher;
import app.error.ApiException;
import presenter.ScreenContract;
import app.rating.AppRatingHelper;
import app.request.SettingsRequest;
import app.dealer.PayloadResponse;
import subscription.SubscriptionManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.internal.util.ActionSubscriber;
import rx.schedulers.Schedulers;

public class AboutFragment extends BaseFragment implements View.OnClickListener, AppRatingDialogFragment.RatingSubmitListener {

    public static final String TAG = AboutFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = AboutFragment.class.getCanonicalName();
    /**
     * Created in onCreate and returned by getPresenter.
     */
    public ScreenContract presenter;
    public TCTextView apiVersionTextView;
    public ProgressBar progressBar;
    /**
     * Set in onAttach; the what's-new action and LogSendTask read it.
     */
    public Context context;
    /**
     * Non-null while the not-available dialog is open, which stops a second one from being shown
     * until a button clears it.
     */
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * Listener that handles the pages opened from this screen
     */
    public SessionChangeListener listener;
    public RelativeLayout sendLogsItemLayout;
    public RelativeLayout privacyItemLayout;
    /**
     * Pending log send; onDestroy unsubscribes it so its result is not delivered after the
     * fragment is gone.
     */
    public Subscription subscription;

    /**
     * Does nothing when no send was started or the subscription has already ended.
     */
    public final void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean handleError(int subscriptionKey, Exception exception) {
        CameraUtils.logDebug(TAG, "exception response subscriptionKey: " + subscriptionKey + exception);
        if (getIsVisible()) {
            super.handleError(subscriptionKey, exception);
            if (subscriptionKey == 18) {
                //If Service Exception Happen for read API hide spinner
                CameraUtils.logDebug(TAG, "Service Version Failed");
                if (null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
        return true;
    }

    @Override
    public void onRatingSubmitted() {
        // The Play Store dialog follows a submitted rating, hosted by this fragment's fragment
        // manager.
        AppRatingHelper.showPlayStoreDialog(getFragmentManager());
    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException apiException) {
        CameraUtils.logDebug(TAG, "onCompletedWithError: " + apiException.errorCode);
        if (getIsVisible()) {
            if (subscriptionKey == 18) {
                //If Service Exception Happen for read API hide spinner
                CameraUtils.logDebug(TAG, "Service Version Failed");
                if (null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "Enter onViewCreated ");
        TCTextView versionNameTextView = view.findViewById(R.id.version_name);
        // The version label is set to a fixed string rather than read from the package info.
        versionNameTextView.setValidText("6.34.3.361.pr.");
        apiVersionTextView = view.findViewById(R.id.api_version_name);
        // The spinner sits inside its own included layout, so it is found in two steps.
        progressBar = view.findViewById(R.id.progress_spinner_layout).findViewById(R.id.progress_spinner);
        // Check for send logs
        if (!SessionManager.isFeatureEnabled("send_logs") || !SessionManager.isFeatureEnabled("UnicornSupported")) {
            view.findViewById(R.id.send_logs_item_layout).setVisibility(View.GONE);
            view.findViewById(R.id.send_logs_divider).setVisibility(View.GONE);
        }

        privacyItemLayout = view.findViewById(R.id.privacy_item_layout);
        TCTextView eulaTextView = view.findViewById(R.id.eula_text_view);

        // Populate FRs for About Screen
        RelativeLayout eulaItemLayout = view.findViewById(R.id.eula_item_layout);
        RelativeLayout appVersionItemLayout = view.findViewById(R.id.app_verison_item_layout);
        RelativeLayout licenseItemLayout = view.findViewById(R.id.license_item_layout);
        RelativeLayout apiVersionItemLayout = view.findViewById(R.id.api_version_item_layout);
        RelativeLayout rateThisAppLayout = view.findViewById(R.id.rate_this_app_layout);
        RelativeLayout whatsNewLayout = view.findViewById(R.id.whats_new_layout);
        sendLogsItemLayout = view.findViewById(R.id.send_logs_item_layout);

        // One click handler serves every row, and onClick tells the rows apart by view id.
        eulaItemLayout.setOnClickListener(this);
        appVersionItemLayout.setOnClickListener(this);
        licenseItemLayout.setOnClickListener(this);
        apiVersionItemLayout.setOnClickListener(this);
        rateThisAppLayout.setOnClickListener(this);
        whatsNewLayout.setOnClickListener(this);
        sendLogsItemLayout.setOnClickListener(this);
        privacyItemLayout.setOnClickListener(this);

        // Custom device models hide the EULA, API version and rating rows.
        if (AppHelper.isCustomDeviceModel()) {
            setViewsVisibility(View.GONE, eulaItemLayout, apiVersionItemLayout, rateThisAppLayout);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.eula_item_layout) {
            CameraUtils.logDebug(TAG, "eula");
            // Page numbers match AboutActivity.showFragment: 1 is the EULA and 3 is the license
            // list.
            listener.onUpdate(1);
        } else if (v.getId() == R.id.license_item_layout) {
            CameraUtils.logDebug(TAG, "licences");
            listener.onUpdate(3);
        } else if (v.getId() == R.id.rate_this_app_layout) {
            AppRatingHelper.showRatingDialog(getFragmentManager(), this, true);
        } else if (v.getId() == R.id.whats_new_layout) {
            // What's new opens the transition activity only once a context is attached; custom
            // models get the not-available dialog instead.
            if (!AppHelper.isCustomDeviceModel()) {
                if (context != null) {
                    UIUtils.openTransitionActivity(context);
                }
            } else {
                showFeatureNotAvailableDialog(null, getString(R.string.msg_this_feature_is), getString(R.string.ok), null);
            }
        } else if (v.getId() == R.id.send_logs_item_layout) {
            // The row is made unclickable and a progress indicator is shown, so a second tap
            // cannot start another send while this one runs.
            sendLogsItemLayout.setClickable(false);
            showLoadingProgress();

            // Type 0 makes the task zip and mail the logs for this fragment. The callable runs on
            // an IO thread, and its result is observed on the main thread.
            Observable observable = Observable.fromCallable(new LogSendTask(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            LogsSentAction mSuccess = new LogsSentAction(this);
            LogsFailedAction mError = new LogsFailedAction(this);

            // Success and error go to the two actions and completion goes to an empty action; the
            // returned subscription is kept for cancelSubscription.
            subscription = observable.subscribe(new ActionSubscriber<>(mSuccess, mError, Actions.empty()));
        } else if (v.getId() == R.id.privacy_item_layout) {
            if (!AppHelper.isCustomDeviceModel()) {
                // Page 2 is the privacy policy web view.
                listener.onUpdate(2);
            } else {
                showFeatureNotAvailableDialog(null, getString(R.string.msg_this_feature_is), getString(R.string.ok), null);
            }
        }
    }

    /**
     * Shows at most one dialog at a time, and only while the fragment is visible. Either button
     * dismisses it and clears confirmationDialog so a later call can show a new one.
     */
    public final void showFeatureNotAvailableDialog(String titleMsg, String bodyMsg, String posBtn, String negBtn) {
        if (getIsVisible() && confirmationDialog == null) {
            confirmationDialog = new ConfirmationDialogFragment();
            confirmationDialog.setDialogArguments(null, bodyMsg, null, posBtn, new ConfirmationDialogFragment.OkCancelListener() {
                // The listener has to be Parcelable; its parcel methods are empty because it
                // carries no data.
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onPositive(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    confirmationDialog = null;
                }

                @Override
                public void onNegative(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    confirmationDialog = null;
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            });
            confirmationDialog.show(requireActivity().getSupportFragmentManager(),
                    "FeatureNotAvailable for Test drive");
        }
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(TAG, "Enter onCompleted API key: " + response.getApiKey());
        String serviceStatus = null;

        // Only key 18 is handled, and only while visible; that response is cast to
        // PayloadResponse, and its payload becomes the API version text.
        if (getIsVisible()) {
            if (response.getApiKey() == 18) {
                if (null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }
                serviceStatus = ((PayloadResponse) response).payload;
                CameraUtils.logDebug(TAG, "Service Version>>>" + serviceStatus);
                apiVersionTextView.setValidText(serviceStatus);
            }
        }
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        // A key-18 callback here makes the spinner visible again.
        if (subscriptionKey == 18) {
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        this.context = c;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is built with the argument 1 and is given this fragment.
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logError(TAG, "OnPause");
    }

    @Override
    public void onDestroy() {
        // Cancels a pending log send before the fragment is destroyed.
        cancelSubscription();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Issues a new settings request on every resume, with this fragment as the callback, so
        // the version text is fetched again each time the screen returns.
        SubscriptionManager.INSTANCE.request(new SettingsRequest(), ServiceRequestDispatcher.getInstance(), this);
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }
}
