package com.caldeto.tc2.wifidoorbell.settings.view;

import android.os.Bundle;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;

import java.util.ArrayList;

import app.device.ApiRequestRouter;
import app.error.ApiException;
import app.session.SessionChangeListener;
import requests2.WifiSettingsRequest;
import subscription.SubscriptionManager;

/**
 * Base of the panes of the camera and doorbell settings screens. A doorbell page gets the settings
 * it edits ("doorbell_settings"), the partner device id and the lock list from its arguments, and
 * SkybellSettingsActivity, its listener, shows the page each event names. A page saves its edits
 * with updateSettings (request 52); a save that went through calls onSettingsUpdated and then
 * onCompletedSuccessfully. Request callbacks arrive under the Subscriber names and are passed on
 * under the names the pages override.
 */
public abstract class BaseSettingsFragment extends BaseFragment {

    /** The settings this page edits; settings is the same object, as the summary and activity name it. */
    public WiFiDoorBellSettings doorBellSettings;
    public WiFiDoorBellSettings settings;
    /** The doorbell's locks; doorBellLockList is the same list. */
    public ArrayList<AutomationLockInfo> automationLocks;
    public ArrayList<AutomationLockInfo> doorBellLockList;
    /** The partner (SkyBell) device id the settings are saved under. */
    public String partnerName;
    public SessionChangeListener listener;
    public final PageEvents settingsListener = new PageEvents();
    public final PageEvents sessionChangeListener = settingsListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            doorBellSettings = settings = args.getParcelable("doorbell_settings");
            doorBellLockList = automationLocks = args.getParcelableArrayList("doorbell_lock_list");
            partnerName = args.getString("doorbell_partner_id");
        }
    }

    /** The lock list this page holds, as the activity passes it on to the next page. */
    public ArrayList<AutomationLockInfo> getLockList() {
        return automationLocks != null ? automationLocks : doorBellLockList;
    }

    /** Sends the edited settings to the server. */
    public void updateSettings() {
        SubscriptionManager.INSTANCE.request(new WifiSettingsRequest(partnerName, doorBellSettings),
                ApiRequestRouter.getInstance(), this);
    }

    /** Saves the changes a page still holds when the user leaves it. */
    public void resetToSettings() {
        updateSettings();
    }

    public void onSettingsUpdated() {
        hideProgress();
    }

    public void onCompletedSuccessfully() {
    }

    public void initAdapter() {
    }

    public void updateAdapter() {
    }

    /** Returns true when the page consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        if (response.getApiKey() == 52) {
            onSettingsUpdated();
            onCompletedSuccessfully();
        }
        onResponseReceived(response);
        onAPICompleted(response);
    }

    public void onResponseReceived(BaseResponseModel response) {
    }

    public void onAPICompleted(BaseResponseModel response) {
    }

    @Override
    public void onSubscribed(int apiKey) {
        onShowLoading(apiKey);
        onShowProgress(apiKey);
        onAPIStarted(apiKey);
    }

    public void onShowLoading(int apiKey) {
    }

    public void onShowProgress(int apiKey) {
    }

    public void onAPIStarted(int apiKey) {
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        super.onApiFailure(apiKey, exception);
        onRequestFailed(apiKey, exception);
    }

    public void onRequestFailed(int apiKey, ApiException exception) {
        onErrorResponse(apiKey, exception);
    }

    public void onErrorResponse(int apiKey, ApiException exception) {
        onAPIFailed(apiKey, exception);
    }

    public void onAPIFailed(int apiKey, ApiException exception) {
        if (getIsVisible()) {
            hideProgress();
            if (exception.message != null) {
                showError(exception.message);
            }
        }
    }

    @Override
    public boolean handleError(int apiKey, Exception exception) {
        return onError(apiKey, exception);
    }

    public boolean onError(int apiKey, Exception exception) {
        return super.handleError(apiKey, exception);
    }

    @Override
    public void onStopOnExit() {
        super.onStopOnExit();
        onGoToBackground();
    }

    /** The app went to the background while this page was shown. */
    public void onGoToBackground() {
    }

    public void showProgress(String message) {
        showProgressWithoutTitle(message);
    }

    public void showProgressDialog(String message) {
        showProgressWithoutTitle(message);
    }

    public void updateProgressMessage(String message) {
        showProgressWithoutTitle(message);
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void hideProgressDialog() {
        dismissProgress();
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    /** What a page tells the activity: the page to show, a change saved, a value or data to pass on. */
    public final class PageEvents implements SessionChangeListener {

        public SessionChangeListener target() {
            if (listener == null && getActivity() instanceof SessionChangeListener) {
                listener = (SessionChangeListener) getActivity();
            }
            return listener;
        }

        /** Shows a settings page. */
        public void showSettingsScreen(int page) {
            onEvent(page);
        }

        /** A change on a page was saved: the summary is refreshed and the page shown again. */
        public void onSettingsEvent(int page) {
            onUpdate(page);
        }

        public void onSettingsValueEvent(int page, String value) {
            onMessage(page, value);
        }

        @Override
        public void onEvent(int page) {
            if (target() != null) {
                listener.onEvent(page);
            }
        }

        @Override
        public void onMessage(int page, Object data) {
            if (target() != null) {
                listener.onMessage(page, data);
            }
        }

        @Override
        public void onUpdate(int page) {
            if (target() != null) {
                listener.onUpdate(page);
            }
        }
    }
}
