/*
 * Builds an ordered list of page kinds when the view is created, and a pager adapter turns each
 * position into a page through createPage, which looks up that position's kind, fills in its texts
 * and attaches click and switch listeners that are given this fragment. The list, pageCount and
 * the two consent states are shared by the adapter, the page builder, the next-button check and
 * finishWalkThrough, so pages and pageCount must be set before the adapter asks for pages. The two
 * consent states start from the cached user info, and finishing sends them to the server and
 * records the walkthrough as done before the dashboard opens. On the location-change path,
 * finishing sends only a camera partition flag and closes.
 */
package com.caldeto.tc2.login.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.UserInfo;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTagger;
import app.update.UpdateDataConsentFlagsStatus;
import app.camera.util.CameraUtils;
import app.session2.CommonCache;
import app.camera.request2.CameraRequestHandler;
import camera.request.UpdateCameraPartitionFtueFlagRequest;
import session.RequestDispatcher;
import session.SessionManager;
import subscription.SubscriptionManager;

/**
 * The new user's walkthrough, shown once per user after the first login (and once per location
 * for the camera-on-panel introduction): data sharing choices with the privacy policy, one-time
 * passwords where the service supports them, Alexa,
 * Google Home, geofence reminders and, for panels that can, Bluetooth disarm. Finishing it marks
 * the user's walkthrough as done ("new_wizard_key" + user id) and opens the dashboard.
 */
public class NewUserWalkThroughFragment extends BaseFragment {
    public static final String TAG = NewUserWalkThroughFragment.class.getSimpleName();

    /**
     * These are page kinds stored in pages, not positions: PAGE_MFA (6) sits at position 1
     * whenever it is present.
     */
    static final int PAGE_CONSENT = 0, PAGE_ALEXA = 1, PAGE_GOOGLE_HOME = 2, PAGE_GEOFENCE = 3, PAGE_BLE = 4,
            PAGE_CAMERA_PARTITION = 5, PAGE_MFA = 6;

    /** Started from the dashboard for one location (camera partition introduction). */
    public boolean isFromLocationChange;
    public ViewPager viewPager;
    public int pageCount;
    /**
     * Maps a pager position to its page kind; createPage reads it with pages.get(position).
     */
    public final List<Integer> pages = new ArrayList<>();
    /**
     * Not read or written by any code in this class.
     */
    public boolean bleSetupScreenTagged;
    /** The switch the user changed last. */
    public SwitchCompat selectedSwitch;
    /** Share usage data (1) or not (0); -1 while undecided. */
    public int firstSwitchState = -1;
    /** Share crash reports (1) or not (0); -1 while undecided. */
    public int secondSwitchState = -1;
    /** The geofence page's location switch. */
    public SwitchCompat switchView;
    public Button consentNextButton;

    /**
     * Turning the location switch on asks for geofence setup, or, when location access was
     * refused, offers the app settings (where the switch is turned back off).
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {
                return;
            }
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                dialog.setDialogArguments(null, getString(R.string.msg_access_location_to), getString(R.string.cancel),
                        getString(R.string.ok), new CheckboxResetListener(NewUserWalkThroughFragment.this));
            } else {
                dialog.setDialogArguments(null, getString(R.string.walkthrough_geofence_message), getString(R.string.cancel),
                        getString(R.string.ok), new GeofencingDialogListener(NewUserWalkThroughFragment.this));
            }
            dialog.show(requireActivity().getSupportFragmentManager(), "walkthrough_geofence");
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_walkthrough, container, false);
        // onCreateView can run again for the same fragment when its view is rebuilt, so the list
        // is emptied first to keep kinds from being added twice.
        pages.clear();
        if (isFromLocationChange) {
            pages.add(PAGE_CAMERA_PARTITION);
        } else {
            UserInfo userInfo = CommonCache.getInstance().userInfo;
            if (userInfo != null) {
                // A user with earlier choices starts with them; with no cached user info both
                // states stay -1 and the consent page cannot go on until both are set to 0 or
                // more.
                firstSwitchState = userInfo.getLocalyticsEnabledStatus();
                secondSwitchState = userInfo.getAppStoreCrashLogsEnabledStatus();
            }
            pages.add(PAGE_CONSENT);
            // Example: with one-time passwords supported and a Bluetooth-disarm panel the list is
            // [0, 6, 1, 2, 3, 4], six pages; with neither it is [0, 1, 2, 3], four pages.
            if (CommonCache.getInstance().otpSupported) {
                pages.add(PAGE_MFA);
            }
            pages.add(PAGE_ALEXA);
            pages.add(PAGE_GOOGLE_HOME);
            pages.add(PAGE_GEOFENCE);
            if (isBleDisarmCapable()) {
                pages.add(PAGE_BLE);
            }
        }
        // Fixed once the list is built; getCount and the "done" label both read it.
        pageCount = pages.size();
        viewPager = root.findViewById(R.id.walkthrough_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key, because instantiateItem returns the view it
                // added.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                View page = createPage(LayoutInflater.from(pager.getContext()), pager, position);
                pager.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                // Pages the pager drops are removed here and rebuilt by createPage when they come
                // back, so listeners and fields such as consentNextButton and switchView are set
                // again each time.
                pager.removeView((View) object);
            }
        });
        return root;
    }

    public final View createPage(LayoutInflater inflater, ViewGroup pager, int position) {
        View page = inflater.inflate(R.layout.walkthrough_page, pager, false);
        // Each page gets a tag built from its position, for example "page2".
        page.setTag("page" + position);
        TextView title = page.findViewById(R.id.walkthrough_title);
        TextView message = page.findViewById(R.id.walkthrough_message);
        TextView link = page.findViewById(R.id.walkthrough_link);
        Button action = page.findViewById(R.id.walkthrough_action);
        Button next = page.findViewById(R.id.walkthrough_next);
        // Only the last position says "done": with six pages that is position 5, whatever kind it
        // holds.
        next.setText(position == pageCount - 1 ? R.string.done : R.string.walkthrough_next);
        // Every kind but PAGE_CAMERA_PARTITION has its own case, so the default branch builds the
        // camera partition page, the only page on the location-change path.
        switch (pages.get(position)) {
            case PAGE_CONSENT: {
                title.setText(R.string.walkthrough_welcome);
                message.setText(R.string.walkthrough_consent_message);
                SwitchCompat first = page.findViewById(R.id.walkthrough_switch_first);
                first.setVisibility(View.VISIBLE);
                first.setText(R.string.walkthrough_share_usage);
                // Only state 1 shows the switch on; both -1 and 0 show it off.
                first.setChecked(firstSwitchState == 1);
                first.setOnCheckedChangeListener(new MultiSwitchCheckedListener(this, 0));
                SwitchCompat second = page.findViewById(R.id.walkthrough_switch_second);
                second.setVisibility(View.VISIBLE);
                second.setText(R.string.walkthrough_share_crash_logs);
                second.setChecked(secondSwitchState == 1);
                second.setOnCheckedChangeListener(new ToggleCheckedListener(this, 0));
                link.setVisibility(View.VISIBLE);
                link.setText(R.string.privacy_policy);
                link.setOnClickListener(new WalkThroughLinkListener(this, 0));
                next.setOnClickListener(new WalkThroughNextListener(this, position));
                // The button is kept in a field so updateNextButtonState can reach it after this
                // method returns, and the call that follows sets its enabled state from the
                // current choices at once.
                consentNextButton = next;
                updateNextButtonState();
                break;
            }
            case PAGE_ALEXA:
                title.setText(R.string.alexa);
                message.setText(R.string.walkthrough_alexa_message);
                action.setVisibility(View.VISIBLE);
                action.setText(R.string.walkthrough_link_alexa);
                action.setOnClickListener(new WalkThroughClickListener(this, 1));
                next.setOnClickListener(new WalkThroughPageClickListener(this, position, 1));
                break;
            case PAGE_GOOGLE_HOME:
                title.setText(R.string.google_home);
                message.setText(R.string.walkthrough_google_home_message);
                next.setOnClickListener(new WalkThroughPageClickListener(this, position, 0));
                break;
            case PAGE_GEOFENCE:
                title.setText(R.string.geofence);
                message.setText(R.string.walkthrough_geofence_message);
                // The geofence page reuses the first switch of the layout; this field holds the
                // switch of the geofence page built last.
                switchView = page.findViewById(R.id.walkthrough_switch_first);
                switchView.setVisibility(View.VISIBLE);
                switchView.setText(R.string.walkthrough_use_location);
                switchView.setOnCheckedChangeListener(checkedChangeListener);
                next.setOnClickListener(new WalkThroughNextListener(this, position));
                break;
            case PAGE_MFA:
                title.setText(R.string.msg_one_time_password);
                message.setText(R.string.walkthrough_mfa_message);
                action.setVisibility(View.VISIBLE);
                action.setText(R.string.enable_otps);
                action.setOnClickListener(new SingleClickListener(this, 9));
                next.setOnClickListener(new WalkThroughNextListener(this, position));
                break;
            case PAGE_BLE:
                title.setText(R.string.setup_instruction);
                message.setText(R.string.walkthrough_ble_message);
                action.setVisibility(View.VISIBLE);
                action.setText(R.string.walkthrough_set_up);
                action.setOnClickListener(new WalkThroughClickListener(this, 0));
                next.setOnClickListener(new WalkThroughNextListener(this, position));
                break;
            default:
                message.setText(R.string.walkthrough_camera_partition_message);
                action.setVisibility(View.VISIBLE);
                action.setText(R.string.walkthrough_show_on_panel);
                action.setOnClickListener(new WalkThroughLinkListener(this, 1));
                next.setOnClickListener(new WalkThroughNextListener(this, position));
                break;
        }
        return page;
    }

    /** The data sharing page goes on only once both choices are made. */
    public final void updateNextButtonState() {
        if (consentNextButton != null) {
            // Example: states -1 and 1 leave the button disabled; 0 and 1 enable it, since 0 means
            // a choice of "no".
            consentNextButton.setEnabled(firstSwitchState >= 0 && secondSwitchState >= 0);
        }
    }

    /** The page offset pages away from the current one. */
    public final int getItem(int offset) {
        // No bounds are checked here; ViewPager.setCurrentItem clamps a result below 0 or past the
        // last page to the nearest page.
        return viewPager.getCurrentItem() + offset;
    }

    public final boolean isBleDisarmCapable() {
        Location location = SessionManager.getCurrentLocation();
        // False when there is no current location, no device of the security class or no device
        // flags.
        Device panel = location != null ? location.getDeviceFromDeviceClass(Location.SECURITY_CLASS_ID) : null;
        return panel != null && panel.getDeviceFlags() != null && panel.getDeviceFlags().isBleDisarmCapable();
    }

    /** Back goes one page back; on the first page it leaves the walkthrough. */
    public final void handleBackPress() {
        // Before the view exists viewPager is null, and back then closes the activity.
        if (viewPager != null && viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(getItem(-1), true);
        } else {
            requireActivity().finish();
        }
    }

    public final void finishWalkThrough() {
        CameraUtils.logDebug(TAG, "finishWalkThrough");
        UserInfo userInfo = CommonCache.getInstance().userInfo;
        // This path skips the consent request, the done preference, the stored version and the
        // dashboard; the activity closes without waiting for the flag request's callback.
        if (isFromLocationChange) {
            // The camera introduction of this location is not shown again.
            Location location = SessionManager.getCurrentLocation();
            if (location != null) {
                SubscriptionManager.INSTANCE.request(new UpdateCameraPartitionFtueFlagRequest(true,
                        String.valueOf(location.getLocationID())), CameraRequestHandler.getInstance(),
                        new CameraPartitionFtueCallback(this));
            }
            requireActivity().finish();
            return;
        }
        if (userInfo != null) {
            // A state still at -1 is not passed on to AnalyticsTagger.
            if (firstSwitchState >= 0) {
                AnalyticsTagger.setLocalyticsStatus(firstSwitchState);
            }
            if (secondSwitchState >= 0) {
                AnalyticsTagger.setAppStoreCrashLogsStatus(secondSwitchState);
            }
            // The two choices reach the server as the Diagnostics page sends them.
            UpdateDataConsentFlagsStatus consent = new UpdateDataConsentFlagsStatus(userInfo.getLocalyticsEnabledStatus(),
                    userInfo.getAppStoreCrashLogsEnabledStatus(), userInfo.getUserID(), userInfo.getMarketingOptionEnabledStatus());
            consent.cachedStatus = userInfo.getIsMarketingDefaultValue();
            // This fragment is passed as the callback of the request.
            SubscriptionManager.INSTANCE.submitRequest(consent, RequestDispatcher.getInstance(), this);
            // Example: user id 42 gives the key "new_wizard_key42"; with no cached user info
            // nothing is stored.
            PreferencesUtils.putBooleanPreference("new_wizard_key" + userInfo.getUserID(), true, context);
        }
        // The version is stored too, so the next login neither repeats the walkthrough nor takes
        // it for an update.
        AppHelper.storeVersionInfo(context);
        // The dashboard is started before this activity finishes.
        startActivity(new Intent(context, DashboardActivity.class));
        requireActivity().finish();
    }

    /** The location switch state as last set: 1 on, 0 off, -1 not chosen yet. */
    public int locationSwitchState = -1;

    public final void setSwitchState(boolean isChecked) {
        // Maps the switch to 1 (on) or 0 (off); nothing here sets it back to -1.
        locationSwitchState = isChecked ? 1 : 0;
    }

    /** Moves the pager on to the next page. */
    public final void showNextScreen() {
        // On the last page the clamp in ViewPager keeps the pager where it is.
        viewPager.setCurrentItem(getItem(1), true);
    }
}
