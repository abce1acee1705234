/*
 * An abstract base for screens that tracks lifecycle state (foreground flag, first resume,
 * orientation, time spent in the background), keeps live updates flowing and shows the shared
 * dialogs. On each resume, every key in subscriptionKeys is registered in SignalRAvailability's
 * subscriber map when it reports available. Otherwise message 1001 is scheduled on the shared
 * ArmingPollHandler, and each request in pollingRequests is queued on pollingHandler with a 5000
 * ms timeout. onStop undoes this through onStopOnExit, which removes this class's subscriber
 * entries and clears pending polling requests. handleError, onCompleted and the progress and
 * confirmation helpers turn outcomes into dialogs, toasts or a logout. pageViewTime, orientation
 * and the refresh-dialog flag survive recreation through onSaveInstanceState and onCreate.
 */
package com.caldeto.tc2.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.util.ArraySet;
import android.util.SparseArray;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dialog.AlertDialog2;
import locationsync.ApiRequestHandler;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.AutomationHomeFragment;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.PollingDataHolder;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.ArmingPollHandler;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.PollingHandler;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import app.events4.AppConfig;
import app.dialog.MessageDialogFragment;
import app.error.ApiException;
import app.error.DataParseException;
import app.error.StatusException;
import subscription.SubscriptionCallback;
import http.HttpResponseException;
import app.camera.util.CameraUtils;
import app.network2.TokenAuthenticator;
import app.paging.LoadingView;
import presenter.ScreenContract;
import app.session2.CommonCache;
import app.signalr.SignalRAvailability;
import app.signalr.SignalRManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Being abstract, the class is only used through subclasses. They supply subscriptionKeys,
 * pollingRequests and pollingCallback and override the lifecycle hooks, several of which are
 * marked CallSuper.
 */
public abstract class BaseFragment extends Fragment implements LoadingView, Subscriber, SubscriptionCallback, TokenAuthenticator.Listener, ThreeButtonsDialogListener {


    /**
     * The one progress dialog this fragment tracks. showProgressInternal dismisses it before
     * replacing it, so at most one is tracked at a time.
     */
    public MessageDialogFragment progressDialog;
    /**
     * True from onResume until onPause, and part of the getIsVisible check.
     */
    public boolean isInForeground;
    /**
     * Set in every onStop and cleared at the end of every onResume. It selects
     * onResumeFromBackground only when the resume is neither the first one nor an orientation
     * change.
     */
    public boolean resumedFromBackground;
    /**
     * Set to the clock time on first resume, then pushed forward by each background interval. For
     * example: first resume at 1000 ms, stop at 5000, resume at 8000 gives 4000, so now minus
     * pageViewTime is time spent in the foreground.
     */
    public long pageViewTime;
    /**
     * Clock time of the last onStop. Zero means no interval is waiting to be added; onResume
     * consumes it and resets it.
     */
    public long stopTime;
    /**
     * True only when onCreate received no saved bundle, and cleared at the end of the first
     * onResume.
     */
    public boolean firstResume;
    /**
     * Simple name of the runtime subclass, not of BaseFragment.
     */
    public String logTag = getClass().getSimpleName();

    /**
     * Stored in onAttach and used for strings, dialogs and logout. Methods that use it check for
     * null first.
     */
    public Context context;

    /**
     * True from onSaveInstanceState until the next onResume. isActivityUnavailable reports true
     * for that whole window.
     */
    public boolean isSaveInProgress;
    /**
     * Set in onCreate and cleared by the first onResume after it. Here it only drives a log line.
     */
    public boolean resumeAfterCreate;
    /**
     * Last configuration orientation seen in onResume, restored from the bundle. After a
     * recreation caused by rotation, the restored value differs from the new configuration, so
     * onOrientationChanged runs.
     */
    public int orientation;
    /**
     * Saved and restored with the instance state. While true, every onResume shows the
     * refresh-status dialog again.
     */
    public boolean refreshStatusDialogShown = false;

    /**
     * Static, so it is shared by all instances. While true, getIsVisible ignores the foreground
     * flag. It is cleared in onRequestPermissionsResult.
     */
    public static boolean permissionDialogShowing = false;
    /**
     * Static, so one socket or server error dialog is shown across all fragments. handleError sets
     * it when the dialog is shown, and onSocketErrorDialogDismissed clears it when that dialog's
     * positive button is pressed.
     */
    public static boolean socketErrorDialogShown = false;
    public String errorDialogTag = "ErrorDialog";
    /**
     * Built lazily by showPanelSecurityStatusRefreshDialog and reused after that.
     * dismissRefreshStatusDialog sets it back to null.
     */
    public ThreeButtonsDialogFragment refreshStatusDialog;
    /**
     * The shared ArmingPollHandler singleton, captured in onCreate. It may be null, which is why
     * each use is checked. onDestroy releases it.
     */
    public ArmingPollHandler signalRHandler;

    @Override
    public void onAttach(Context context) {
        // Keeping the context lets dialogs and strings be built without calling getActivity.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Restores the saved state and picks up the shared arming handler before any resume runs.
        CameraUtils.logDebug(logTag, "onCreate before in BaseFragment");
        super.onCreate(bundle);
        // A static field, so each fragment created replaces the previous token listener, and the
        // most recently created fragment is the one notified.
        TokenAuthenticator.listener = this;
        CameraUtils.logDebug(logTag, "onCreate");
        resumeAfterCreate = true;
        // A null bundle means a fresh creation, so the first onResume calls onFirstResume. A
        // recreated fragment takes the orientation or background path instead.
        if (bundle == null) {
            firstResume = true;
        } else {
            // Saved values are taken only when positive, so a zero entry leaves the field's
            // default in place.
            if (bundle.getLong("PageViewTime") > 0L) {
                pageViewTime = bundle.getLong("PageViewTime");
            }
            if (bundle.getInt("Orientation") > 0) {
                orientation = bundle.getInt("Orientation");
            }
            refreshStatusDialogShown = bundle.getBoolean("refresh_status_dialog");
        }
        ArmingPollHandler handler;
        // The singleton is read under the class lock, so it is seen as written by whoever set it.
        synchronized (ArmingPollHandler.class) {
            handler = ArmingPollHandler.instance;
        }
        signalRHandler = handler;
    }

    /**
     * Always false here; a subclass overrides it to report its own scrolling state.
     */
    public boolean isScrolling() {
        return false;
    }

    @Override
    public boolean getIsVisible() {
        CameraUtils.logInfo(logTag, "isVisible(): " + isVisible() + " isActivityActive(): " + isActivityAttached() + " mIsInForeground: " + isInForeground);
        return (isVisible() && isActivityAttached() &&
                (isInForeground || permissionDialogShowing));
    }

    public final boolean isActivityAttached() {
        return (getActivity() != null);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    @Override
    public ScreenContract getPresenter() {
        return null;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @CallSuper
    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        if (baseResponseModel.getApiKey() == 128) {
            CameraUtils.logDebug(logTag, "showPanelSecurityStatusRefreshedSuccessfullyDialog");
            if (context != null) {
                ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
                fragment.setDialogArguments(context.getString(R.string.title_refresh_status),
                        context.getString(R.string.msg_panel_status_successfully), null,
                        context.getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {

                            // The listener has to implement the Parcelable methods. This one
                            // writes no state, and its button callbacks do nothing.
                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void onPositive(DialogInterface dialog) {

                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {

                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {

                            }
                        });
                fragment.setCancelable(true);
                if (getActivity() != null) {
                    fragment.show(getActivity().getSupportFragmentManager(), "show_panel_ refreshed_security_status_successfully");
                } else {
                    CameraUtils.logError(logTag, "getActivity is null");
                }
            }
        }
    }

    @Override
    public boolean isPending() {
        // False only for AutomationHomeFragment and its subclasses; every other screen reports
        // itself as pending.
        return !(this instanceof AutomationHomeFragment);
    }

    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(logTag, "onDataReceived in BaseFragment");
    }

    @Override
    public void onApiFailure(int key, ApiException e) {

    }

    @Override
    public void onDisconnected() {
        CameraUtils.logInfo(logTag, "onDisconnected");
        if (signalRHandler != null && !signalRHandler.hasMessages(1001)) {
            signalRHandler.sendEmptyMessageDelayed(1001, 10000L);
        }
        if (pollingRequests != null) {
            for (BaseRequestModel model : pollingRequests) {
                addPollingRequest(model, pollingCallback, 5000L);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(logTag, "onPause " + permissionDialogShowing);
        isInForeground = false;
        CommonCache.getInstance().isAppInForeground = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraUtils.logDebug(logTag, "Request code is " + requestCode);
        permissionDialogShowing = false;
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(logTag, "onResume");
        CameraUtils.logDebug(logTag, "handleSignalRSubscriptions");

        // Subscribe to signalR
        if (subscriptionKeys != null && subscriptionKeys.size() > 0) {
            // With SignalR available, fallback polling on the arming handler is cancelled first,
            // then this instance joins each key's callback set.
            if (SignalRAvailability.INSTANCE.isAvailable()) {
                if (signalRHandler != null) {
                    signalRHandler.cancelPolling();
                }
                CameraUtils.logDebug(logTag, "hasSignalRAvailable");
                for (Integer subscriptionKey : subscriptionKeys) {
                    SignalRAvailability signalR = SignalRAvailability.INSTANCE;
                    CameraUtils.logDebug(signalR.tag, "subscribe key ::" + subscriptionKey + " " + this);
                    // When a key has no set yet, a new one is created and
                    // SignalRManager.onNewSubscription is notified, so that happens only for the
                    // first subscriber of a key.
                    HashSet<SubscriptionCallback> callbacks = signalR.subscribers.get(subscriptionKey);
                    if (callbacks == null) {
                        callbacks = new HashSet<>();
                        SignalRManager.onNewSubscription();
                    }
                    if (callbacks.size() > 0) {
                        // Drop callbacks left behind by another instance of the same fragment class
                        HashSet<SubscriptionCallback> remaining = new HashSet<>();
                        for (SubscriptionCallback callback : callbacks) {
                            // A callback of the same class but with a different hash code belongs
                            // to an older instance of this screen and is dropped. This instance is
                            // kept, so resuming twice does not register it twice.
                            if (callback.getClass().equals(getClass()) && hashCode() != callback.hashCode()) {
                                CameraUtils.logDebug(signalR.tag, "remove for old callback");
                                continue;
                            }
                            remaining.add(callback);
                        }
                        callbacks = remaining;
                    }
                    // The map is written only when this instance was newly added. That is also
                    // what stores a newly created or filtered set.
                    if (callbacks.add(this)) {
                        signalR.subscribers.put(subscriptionKey, callbacks);
                    }
                }
            } else {
                // Without SignalR, the arming retry is scheduled in 10 s unless already pending,
                // and each stored request polls with a 5000 ms timeout. None of this runs when
                // subscriptionKeys is null or empty.
                if (signalRHandler != null && !signalRHandler.hasMessages(1001)) {
                    signalRHandler.sendEmptyMessageDelayed(1001, 10000L);
                }
                CameraUtils.logDebug(logTag, "fallback for Signal R");
                if (pollingRequests != null) {

                    Iterator<BaseRequestModel> iterator = pollingRequests.iterator();
                    while (iterator.hasNext()) {
                        BaseRequestModel model = iterator.next();
                        addPollingRequest(model, pollingCallback, 5000L);
                    }

                }
            }
        }

        // A resume ends the save window that onSaveInstanceState opened.
        isSaveInProgress = false;
        isInForeground = true;
        CommonCache.getInstance().isAppInForeground = true;
        // The orientations are compared before the field is overwritten. For example, a saved
        // value of 1 (portrait) against a current value of 2 (landscape) gives true.
        boolean orientationChangeEvent = (orientation != getResources().getConfiguration().orientation);
        orientation = getResources().getConfiguration().orientation;
        if (resumeAfterCreate) {
            CameraUtils.logDebug(logTag, "onResumeAfterCreate");
            resumeAfterCreate = false;
        }
        CameraUtils.logDebug(logTag, "Resumed fragmnet");
        // Only one hook runs per resume, with first resume taking priority over orientation
        // change, which takes priority over background. A rotation after a stop therefore calls
        // onOrientationChanged, and the background flag is still cleared.
        if (firstResume) {
            onFirstResume();
        } else if (orientationChangeEvent) {
            onOrientationChanged();
        } else if (resumedFromBackground) {
            onResumeFromBackground();
        }

        resumedFromBackground = false;

        // Adds the background interval to pageViewTime. For example, stopTime 5000 and now 8000
        // add 3000 and reset stopTime to 0, so the next resume adds nothing unless another stop
        // happened.
        if (stopTime > 0) {
            long timeInBackground = (System.currentTimeMillis() - stopTime);
            stopTime = 0;
            pageViewTime += timeInBackground;
        }

        firstResume = false;
        // Shows the refresh dialog again if it was showing before a stop or a recreation.
        if (refreshStatusDialogShown) {
            showPanelSecurityStatusRefreshDialog();
        }
    }

    @Override
    public void onStart() {
        // The presenter is started here and unsubscribed in onStop, so its work spans the visible
        // lifetime.
        super.onStart();
        if (getPresenter() != null) {
            getPresenter().onViewStarted();
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        // Every stop is treated as going to the background. The time is recorded for the next
        // resume, and the SignalR and polling subscriptions are removed before the presenter
        // unsubscribes.
        super.onStop();
        CameraUtils.logDebug(logTag, "onStop");
        resumedFromBackground = true;
        stopTime = System.currentTimeMillis();
        onStopOnExit();
        if (getPresenter() != null) {
            getPresenter().unsubscribe();
        }
    }

    @CallSuper
    @Override
    public void onConnected() {
        // Once SignalR connects, the arming fallback polling is no longer needed and is cancelled.
        CameraUtils.logDebug(logTag, "on connected");
        if (signalRHandler != null) {
            signalRHandler.cancelPolling();
        }
    }

    /**
     * A hook run from each onStop. Its default drops all subscriptions, so an override that skips
     * super keeps them.
     */
    public void onStopOnExit() {
        CameraUtils.logDebug(logTag, "onStopOnExit");
        unsubscribeSignalR();
    }

    /**
     * For each key, it removes every callback of this same class, including those of other
     * instances, and deletes the key's entry once its set is empty. Polling requests are cleared
     * afterwards even when subscriptionKeys is null.
     */
    public void unsubscribeSignalR() {
            if (subscriptionKeys != null) {
                for (Integer subscriptionKey : subscriptionKeys) {
                    SignalRAvailability signalR = SignalRAvailability.INSTANCE;
                    int key = subscriptionKey;
                    CameraUtils.logDebug(signalR.tag, "unSubscribe subscrriptionKey: " + key);
                    HashSet<SubscriptionCallback> callbacks = signalR.subscribers.get(key);
                    if (callbacks != null) {
                        HashSet<SubscriptionCallback> remaining = new HashSet<>();
                        for (SubscriptionCallback callback : callbacks) {
                            if (callback.getClass().equals(getClass())) {
                                CameraUtils.logDebug(signalR.tag,
                                        "remove callback incoming callback hashcode: " + hashCode()
                                                + " existing: " + callback.hashCode());
                                continue;
                            }
                            remaining.add(callback);
                        }
                        SparseArray<HashSet<SubscriptionCallback>> subscribers = signalR.subscribers;
                        if (remaining.size() == 0) {
                            subscribers.remove(key);
                            continue;
                        }
                        subscribers.put(key, remaining);
                    }
                }
            }
        clearPollingRequests();
    }

    @CallSuper
    public void onEventReceived() {
        CameraUtils.logDebug(logTag, "onEventReceived");
    }

    public void reattachToFragmentManager() {
        // requireActivity throws when the fragment is not attached.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Detach this fragment, then attach it again in the same transaction
        transaction.detach(this);
        transaction.attach(this);
        // commitAllowingStateLoss lets the change run even after state was saved, and the change
        // is lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Cancels the arming polling and drops the shared handler, so later disconnect or resume
        // calls skip it. It also cancels this fragment's broadcaster jobs.
        super.onDestroy();
        CameraUtils.logDebug(logTag, "onDestroy");
        if (signalRHandler != null) {
            signalRHandler.cancelPolling();
            signalRHandler = null;
        }
        EventsBroadcaster.INSTANCE.cancelJobs(this);
    }

    @CallSuper
    public void onFirstResume() {
        CameraUtils.logDebug(logTag, "onFirstResume");
        pageViewTime = System.currentTimeMillis();
    }

    @CallSuper
    public void onOrientationChanged() {
        CameraUtils.logDebug(logTag, "onOrientationChanged");
    }

    public void onResumeFromBackground() {
        CameraUtils.logDebug(logTag, "onResumeFromBackground");
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraUtils.logInfo(logTag, "onPermissionResult");
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        isSaveInProgress = true;
        outState.putBoolean("refresh_status_dialog", refreshStatusDialogShown);
        outState.putLong("PageViewTime", pageViewTime);
        outState.putInt("Orientation", orientation);
    }

    /**
     * Uses errorDialogTag and makes the dialog not cancelable.
     */
    public void showErrorMessage(final String errorMessage) {
        showErrorDialog(errorDialogTag, errorMessage, false);
    }

    public void showProgressWithoutTitle(final String message) {
        CameraUtils.logDebug(logTag, "showProgress witout tile");
        showProgressWithTitle(null, message);
    }

    /**
     * Passes true so the progress dialog gets this fragment as its target, with request code 456.
     */
    public void showProgressWithTargetFragment(final String message) {
        CameraUtils.logDebug(logTag, "showProgress with targetfragment and without tile");
        showProgressInternal(null, message, true);
    }

    public void showProgressWithTitle(final String title, final String message) {
        CameraUtils.logDebug(logTag, "showProgress with title");
        showProgressInternal(title, message, false);
    }

    /**
     * Does nothing unless the fragment is added. A null message counts as progress already visible
     * and changes nothing. Otherwise the tracked dialog is dismissed and replaced by a new
     * non-cancelable one.
     */
    public final void showProgressInternal(final String title, final String message,
            boolean hasTargetFragment) {

        if (isAdded()) {

            if (message != null) {
                CameraUtils.logDebug(logTag, "showing progress");
                if (progressDialog != null) {
                    progressDialog.dismissAllowingStateLoss();
                }
                progressDialog = new MessageDialogFragment();
                // progress dialog is not cancelable
                progressDialog.setTitleAndMessage(title, message);
                progressDialog.setCancelable(false);
                progressDialog.show(requireActivity().getSupportFragmentManager(),
                        "PROGRESS_BAR");
                if (hasTargetFragment) {
                    // The target is set after show and uses request code 456, which the progress
                    // dialog can use to call back into this fragment.
                    progressDialog.setTargetFragment(this, 456);
                }
            } else {
                CameraUtils.logDebug(logTag, "progress already visible");
            }
        }
    }

    public void dismissProgress() {
        // The reference is not cleared, so a later call dismisses the same dialog again, allowing
        // state loss.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    public void showLoadingProgress() {
        showProgressWithoutTitle(getString(R.string.loading));
    }

    /**
     * Does nothing for a null view or a view without a parent.
     */
    public void expandTouchArea(final View view) {
        if (view == null || view.getParent() == null) {
            return;
        }
        final View parent = (View) view.getParent();
        // Posting to the parent delays the work until after layout, so the hit rectangle has real
        // bounds.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // Grows the hit area by 100 px on every side. For example, a hit rect of (10, 10,
                // 50, 50) becomes (-90, -90, 150, 150). A parent holds one TouchDelegate, so a
                // later call for another child of the same parent replaces it.
                int offset = 100;
                rect.top -= offset;
                rect.left -= offset;
                rect.bottom += offset;
                rect.right += offset;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    @Override
    public void onInternetNotAvailable(int apiKey) {

    }

    public void initSignalR() {
        CameraUtils.logDebug(logTag, "initSignalR in BaseFragment");
    }

    @Override
    public void onSignalRInitialize() {
        CameraUtils.logDebug(logTag, "onSignalRInitialize in BaseFragment");
    }

    /**
     * Skips a null array and null entries, so optional views can be passed directly.
     */
    public void setViewsVisibility(int visibility, View... params) {
        if (params != null) {
            for (View v : params) {
                if (v != null) {
                    v.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Shows the dialog only when getIsVisible is true, and returns whether it was shown;
     * handleError relies on that result to set its flag. The neutral text goes before the positive
     * text.
     */
    public boolean showConfirmationDialog(String tag, String title, String message,
            String neutral, String positive, boolean isCancelable) {
        boolean isSuccess = false;
        if (getIsVisible()) {
            ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
            fragment.setTaggedDialogArguments(tag, title, message, neutral, positive,
                    new ConfirmationDialogFragment.OkCancelListener() {

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            // The tag the confirmation dialog stamps on its window selects the follow-up;
                            // anything that is not a Dialog yields an empty tag.
                            String tag = dialog instanceof android.app.Dialog ? String.valueOf(((android.app.Dialog) dialog).getWindow().getDecorView().getTag()) : "";
                            // Passing the tag lets a press on the socket error dialog reset its
                            // shared flag.
                            onSocketErrorDialogDismissed(dialog, tag);
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            String tag = dialog instanceof android.app.Dialog ? String.valueOf(((android.app.Dialog) dialog).getWindow().getDecorView().getTag()) : "";
                            // A negative press only dismisses, unless a subclass overrides
                            // dismissDialog.
                            dismissDialog(dialog, tag);
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(BaseFragment.this.logTag, "writeToParcel");
                        }
                    });

            // setCancelable sets the flag on the fragment and also on its dialog, in case the
            // dialog already exists.
            fragment.setCancelable(isCancelable);
            // The dialog tag is also its fragment-manager tag.
            fragment.show(requireActivity().getSupportFragmentManager(), tag);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void onSocketErrorDialogDismissed(DialogInterface dialog, String tag) {
        // Resets the static flag only for the socket error dialog, so the next socket error can
        // show its dialog again.
        dialog.dismiss();
        if (tag.equals("SocketServerErrorDialog")) {
            socketErrorDialogShown = false;
        }
    }

    public void dismissDialog(final DialogInterface dialog, String tag) {
        // The tag is ignored here; subclasses can override this to act per dialog.
        dialog.dismiss();
    }

    /** Closes the refresh-status dialog, when it is showing. */
    @Override
    public void dismissDialog() {
        dismissDialogs(refreshStatusDialog);
    }

    public boolean isActivityUnavailable() {
        // True during the window between saving state and the next resume, when detached, or while
        // the activity finishes.
        return (isSaveInProgress || getActivity() == null
                || getActivity().isFinishing());
    }

    public void showErrorDialog(final String tag,
            final String message,
            final boolean isCancelable) {
        // An error dialog has an OK button only and no title.
        String okTxt = getString(R.string.ok);
        showConfirmationDialog(tag, null, message, null, okTxt, isCancelable);
    }

    @CallSuper
    public void showErrorDialogWithTitle(final String errorMessage, final String dialogTitle) {
        // Always uses the tag "ErrorDialog" rather than errorDialogTag, and the dialog is not
        // cancelable.
        String okTxt = getString(R.string.ok);
        showConfirmationDialog("ErrorDialog", dialogTitle, errorMessage, null, okTxt, false);
    }

    public void dismissDialogs(androidx.fragment.app.DialogFragment... fragments) {
        // Null entries are skipped, so dialogs that were never created can be passed in.
        for (androidx.fragment.app.DialogFragment fragment : fragments) {
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    public boolean isVisibleAndActive() {
        // Like getIsVisible but without the foreground and permission checks.
        CameraUtils.logDebug(logTag, "isVisible(): " + isVisible() + " isActivityActive(): " + isActivityAttached());
        return (isVisible() && isActivityAttached());
    }

    /**
     * One handler per fragment, built with this fragment. Its pendingRequests set and callback are
     * read and written directly by the polling methods below.
     */
    public final PollingHandler pollingHandler = new PollingHandler(this);
    /**
     * Requests queued again on the resume fallback and on disconnect; null means nothing is queued
     * again.
     */
    public ArrayList<BaseRequestModel> pollingRequests;
    /**
     * Keys joined on resume and left on stop; null or empty skips both SignalR and the fallback.
     */
    public ArraySet<Integer> subscriptionKeys;
    /**
     * The handler passed with every request queued again by onResume and onDisconnected.
     */
    public ApiRequestHandler pollingCallback;

    public void addPollingRequest(BaseRequestModel request, ApiRequestHandler callback,
            long pollingTimeout) {
        // On a device where AppHelper.isCustomDeviceModel is true, only api keys 40 and 27 are
        // queued, and other requests are dropped without a log.
        if (!AppHelper.isCustomDeviceModel()) {
            CameraUtils.logDebug(logTag, "Enter addPollingRequest api: " + request.getApiKey());

            pollingHandler.addPollingRequest(request, callback, pollingTimeout);

            CameraUtils.logDebug(logTag, "Exit addPollingRequest");
        } else if (request.getApiKey() == 40
                || request.getApiKey() == 27) {
            pollingHandler.addPollingRequest(request, callback, pollingTimeout);
        }
    }

    public void clearPollingRequests() {
        CameraUtils.logDebug(logTag, "clearPollingRequests: ");
        CameraUtils.logDebug(PollingHandler.TAG, "clearPollingRequests:");
        // When pendingRequests is null nothing happens, and pending messages are not removed
        // either.
        if (pollingHandler.pendingRequests != null) {
            // A null token removes every pending message and callback on the handler.
            pollingHandler.removeCallbacksAndMessages(null);
            for (PollingDataHolder holder : pollingHandler.pendingRequests) {
                SubscriptionManager manager = SubscriptionManager.INSTANCE;
                // Each pending request's api key loses the handler's fragment from
                // SubscriptionManager's subscriptions.
                BaseFragment fragment = pollingHandler.fragment;
                int apiKey = holder.getRequest().getApiKey();
                CameraUtils.logDebug(SubscriptionManager.tag, "cancel for callback: " + fragment + " apiKey: " + apiKey);
                ConcurrentHashMap<Subscriber, Integer> callbacks = manager.subscriptions.get(apiKey);
                if (callbacks != null) {
                    callbacks.remove(fragment);
                }
            }
            pollingHandler.pendingRequests.clear();
            // Nulling the set lets addPollingRequestInstant create a fresh one on its next call.
            pollingHandler.pendingRequests = null;
        }
    }

    /**
     * Needs a non-empty pending set. When no holder matches the api key, nothing is removed,
     * including the queued message.
     */
    public void clearSinglePollingRequest(BaseRequestModel request) {
        CameraUtils.logDebug(logTag, "Enter clearSinglePollingRequest");
        CameraUtils.logDebug(PollingHandler.TAG, "Enter clearSinglePollingRequest");
        ArraySet<PollingDataHolder> requests = pollingHandler.pendingRequests;
        if (requests != null && requests.size() > 0) {
            PollingDataHolder matchingHolder = null;
            // The message code removed is the request's api key, the code addPollingRequestInstant
            // sends it with. Only the first request with the same api key is removed.
            for (PollingDataHolder holder : pollingHandler.pendingRequests) {
                if (holder.getRequest().getApiKey() == request.getApiKey()) {
                    matchingHolder = holder;
                    break;
                }
            }
            if (matchingHolder != null) {
                pollingHandler.removeMessages(request.getApiKey());
                // Cancels the request in SubscriptionManager as well, then drops the holder from
                // the pending set.
                SubscriptionManager.INSTANCE.cancelRequest(request.getApiKey());
                pollingHandler.pendingRequests.remove(matchingHolder);
            }
        }
        CameraUtils.logDebug(PollingHandler.TAG, "Exit clearSinglePollingRequest");
        CameraUtils.logDebug(logTag, "Exit clearSinglePollingRequest");
    }

    @CallSuper
    public void showPanelSecurityStatusRefreshDialog() {
        // Without a context the dialog strings cannot be loaded, so nothing is shown.
        if (context == null) {
            return;
        }

        CameraUtils.logDebug(logTag, "showPanelSecurityStatusRefreshDialog");
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment alertDialogFragment = fragmentManager.findFragmentByTag(
                "show_panel_ refresh_security_status_dialog");
        // A dialog already registered under this tag, such as one the fragment manager restored
        // after recreation while refreshStatusDialog starts null in the new instance, is removed
        // first so only one copy shows.
        if (alertDialogFragment != null) {
            CameraUtils.logDebug(logTag, "removing existing  dialog fragment and adding");
            transaction.remove(alertDialogFragment);
            transaction.commit();
        }
        // Built once with its five texts and then reused until dismissRefreshStatusDialog clears
        // it.
        if (refreshStatusDialog == null) {
            String dialogTitle = context.getString(
                    R.string.title_refresh_status);
            String dialogMessage = context.getString(
                    R.string.msg_when_the_security);
            String positiveButtonText = context.getString(
                    R.string.refresh_button);
            String neutralButtonText = context.getString(
                    R.string.button_learn_more);
            String negativeButtonText = context.getString(
                    R.string.cancel);
            ThreeButtonsDialogFragment dialogFragment = new ThreeButtonsDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("DIALOG_TITLE", dialogTitle);
            arguments.putString("DIALOG_MESSAGE", dialogMessage);
            arguments.putString("POSITIVE_BUTTON_TEXT", positiveButtonText);
            arguments.putString("NEUTRAL_BUTTON_TEXT", neutralButtonText);
            arguments.putString("NEGATIVE_BUTTON_TEXT", negativeButtonText);
            dialogFragment.setArguments(arguments);
            refreshStatusDialog = dialogFragment;
            // The three buttons report back through this fragment's ThreeButtonsDialogListener
            // methods.
            dialogFragment.listener = this;
        }
        // Shown only when not already added. The flag is set so onSaveInstanceState keeps it and
        // the next resume shows the dialog again.
        if (getActivity() != null
                && !refreshStatusDialog.isAdded()) {
            refreshStatusDialog.show(getActivity().getSupportFragmentManager(),
                    "show_panel_ refresh_security_status_dialog");
            refreshStatusDialogShown = true;
        } else {
            CameraUtils.logError(logTag, "getActivity is null");
        }
    }

    public final void dismissRefreshStatusDialog() {
        // Uses dismiss rather than dismissAllowingStateLoss. Clearing the flag stops onResume from
        // showing the dialog again.
        if (refreshStatusDialog != null) {
            refreshStatusDialog.dismiss();
            refreshStatusDialog = null;
        }
        refreshStatusDialogShown = false;
    }

    public void addPollingRequestInstant(BaseRequestModel request, ApiRequestHandler callback,
            long pollingTimeout) {

        // For login type 2002 nothing is queued, and the pending set is not even created.
        if (AppConfig.loginType == 2002) {
            return;
        }
        CameraUtils.logDebug(logTag, "Enter addPollingRequestInstant api: " + request.getApiKey());
        CameraUtils.logDebug(PollingHandler.TAG, "Enter addPollingRequest api: " + request.getApiKey());
        if (pollingHandler.pendingRequests == null) {
            pollingHandler.pendingRequests = new ArraySet<>();
        }
        PollingDataHolder holder = new PollingDataHolder();
        // The callback lives on the handler, not on the holder, so each call replaces the callback
        // for every pending request.
        pollingHandler.callback = callback;
        holder.setRequest(request);
        holder.setTimeout(pollingTimeout);
        if (pollingHandler.pendingRequests.add(holder)) {
            CameraUtils.logInfo(PollingHandler.TAG, "Added message for instant polling");
            // The message code is the request's api key, which clearSinglePollingRequest relies
            // on to remove it. If the set already holds an equal entry, nothing is sent.
            pollingHandler.sendEmptyMessage(request.getApiKey());
        }
        CameraUtils.logDebug(logTag, "Exit addPollingRequest Instant");
    }

    @Override
    public boolean handleError(int key, Exception error) {
        CameraUtils.logInfo(logTag, "In BaseFragment, onError :: " + error.getMessage());
        boolean isHandled = false;

        if (error instanceof StatusException
                || (error.getCause() != null && error.getCause() instanceof StatusException)) {
            CameraUtils.logInfo(logTag,
                    "Caught SoapSessionInvalidException in BaseFragment initiating logout");
            if (context != null) {
                // Logout needs a context; the error still counts as handled without one.
                UIUtils.logout(context, true, true);
            }
            isHandled = true;
        } else {
            int statusCode = -1;

            if (getIsVisible()) {
                // Only the error itself and its direct cause are checked. For example, a wrapper
                // whose cause is an HttpResponseException with 503 yields statusCode 503.
                if (error instanceof HttpResponseException || (error.getCause() != null
                        && error.getCause() instanceof HttpResponseException)) {
                    HttpResponseException httpError = error instanceof HttpResponseException
                            ? (HttpResponseException) error
                            : (HttpResponseException) error.getCause();
                    statusCode = httpError.statusCode;
                    CameraUtils.logDebug(logTag,
                            "HttpResponseException.getStatusCode :: " + statusCode);
                }

                // Any progress dialog is dismissed before an error is reported.
                dismissProgress();
                if (error instanceof SocketTimeoutException
                        || (error.getCause() != null
                        && error.getCause() instanceof SocketTimeoutException)
                        || statusCode == 405 || statusCode == 503) {

                    // Counts as handled even when the shared dialog is already showing and no new
                    // one appears.
                    isHandled = true;
                    if (!socketErrorDialogShown) {
                        synchronized (this) {
                            if (showConfirmationDialog("SocketServerErrorDialog",
                                    getString(R.string.info),
                                    getString(R.string.msg_not_able_to),
                                    null,
                                    getString(R.string.ok),
                                    false)) {
                                // The flag is set only when the dialog was actually shown.
                                socketErrorDialogShown = true;
                            }
                        }
                    }

                } else if (error instanceof DataParseException
                        || (error.getCause() != null
                        && error.getCause() instanceof DataParseException)) {
                    // A parse failure gets a short toast instead of a dialog.
                    Toast.makeText(context, getString(R.string.web_service_error),
                            Toast.LENGTH_SHORT)
                            .show();
                    isHandled = true;
                }
            }
        }

        return isHandled;
    }


    /** A message dialog with an OK text and an optional cancel text. */
    public boolean showMessageDialog(String tag, String title, String message, String okText,
            String cancelText, boolean isCancelable) {
        // The cancel text fills the neutral button slot.
        return showConfirmationDialog(tag, title, message, cancelText, okText, isCancelable);
    }

    /** The error dialog with a title: message first, then title. */
    public void showMessageDialog(String message, String title) {
        showErrorDialogWithTitle(message, title);
    }

    /** The progress indicator without a title. */
    public void showProgress(String message) {
        showProgressWithoutTitle(message);
    }

    /** The progress indicator with a title (none when title is null). */
    public void showProgress(String title, String message) {
        showProgressWithTitle(title, message);
    }

    /**
     * Same as dismissProgress; the dialog reference stays set.
     */
    public void hideProgress() {
        dismissProgress();
    }

    /** Whether the fragment is visible with its activity attached. */
    public boolean isFragmentActive() {
        return isVisibleAndActive();
    }
}
