/*
 * Hosts the partition tab: it creates a PartitionsTabPresenter over a CameraViewModel and sets up
 * a RecyclerView. It switches between an enable-partition prompt and the partition list, depending
 * on AppConfig. Partition items are read back from viewModel.result, which a ScreenUpdateObserver
 * watches, and row actions arrive through PartitionActionListener. Those actions become presenter
 * arm or disarm requests, sensor list or help screens, or dialogs. partitionPosition and
 * securityCode carry state from an action to the keypad result handled in onActivityResult. A user
 * authority response in onCompleted refreshes the view state and reloads partitions.
 */
package com.caldeto.tc2.partition.tab.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.core.webview.view.WebViewActivity;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.analytics.AnalyticsTagger;
import app.events4.AppConfig;
import app.error.ApiException;
import app.help.ExternalActivityLauncher;
import app.camera.util.CameraUtils;
import app.automation.ScreenUpdateObserver;
import presenter.ScreenContract;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import app.callback.PartitionSyncManager;
import partition.tab.presenter.PartitionTabContract;
import partition.tab.presenter.PartitionsTabPresenter;
import usermanagement.UserAuthorityManager;
import com.caldeto.tc2.core.utils.AppContextHolder;
import app.camera.viewmodel.CameraViewModel;
import zonedata.BaseItem;
import zonedata.ZoneListHolder;

public class PartitionsHomeFragment extends BaseTabFragment implements PartitionsHomeView, PartitionHomeFrameLayout.PartitionActionListener {
    public static final String TAG = PartitionsHomeFragment.class.getSimpleName();
    public PartitionTabContract presenter;
    public Context context;
    /**
     * Set by each arm or disarm action and reused for request code 1 in onActivityResult, so the
     * keypad result applies to the last partition acted on. clearAlarm stores the item's primaryId
     * here instead of the position.
     */
    public int partitionPosition;
    /**
     * Filled from the keypad result and later parsed with Integer.parseInt, so it must hold
     * digits. While it is null, clearAlarm sends -1 as the code.
     */
    public String securityCode;
    public TCRecyclerView recyclerView;
    public PartitionsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView.SmoothScroller smoothScroller;
    public CardView progressLayout;
    public ConstraintLayout enablePartitionLayout;
    public ImageButton settingsButton;
    public Button enableNowButton;
    public CameraViewModel viewModel;
    /**
     * Stays -1 until scrollToPosition is called, then holds the most recently requested target
     * row.
     */
    public int scrollPosition = -1;
    /**
     * Created once and reused, so repeated updateViewState calls observe with the same observer
     * instance.
     */
    private ScreenUpdateObserver resultObserver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate is not run again on configuration changes, so
        // presenter, viewModel and smoothScroller survive them.
        setRetainInstance(true);
        viewModel = new ViewModelProvider(this).get(CameraViewModel.class);
        PartitionsTabPresenter tabPresenter = new PartitionsTabPresenter(this, viewModel, this);
        presenter = tabPresenter;
        tabPresenter.attachView();
        // SNAP_TO_START makes a smooth scroll stop with the target row aligned at the top of the
        // list, not merely brought into view.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "onCreateView");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.partition_home_fragment_layout, container, false);
        recyclerView = view.findViewById(R.id.partition_tab_recycler_view);
        enablePartitionLayout = view.findViewById(R.id.enable_partition);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        progressLayout = view.findViewById(R.id.progress_spinner_layout);
        settingsButton = view.findViewById(R.id.setting_icon);
        enableNowButton = view.findViewById(R.id.enable_now);
        recyclerView.setNestedScrollingEnabled(false);
        // Runs after all the view lookups above because updateViewState dereferences
        // enablePartitionLayout, settingsButton, progressLayout and recyclerView.
        updateViewState();
        return view;
    }

    /**
     * The first load passes false; reloads after the settings screen or a user authority response
     * pass true.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((PartitionsTabPresenter) presenter).loadPartitions(false);
    }

    @Override
    public void onTabReselected() {
        super.onTabReselected();
        Location location = SessionManager.getLocation();
        // Consumes the enable-partition success flag once: it is cleared before user authority is
        // requested, so later reselects do not request again until the flag is set anew. The
        // orientation update below runs on every reselect.
        if (null != location && location.isEnablePartitionSuccess()) {
            CameraUtils.logDebug(TAG, "onTabReselected isEnablePartitionSuccess = true");
            location.setEnablePartitionSuccess(false);
            PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
            Objects.requireNonNull(tabPresenter);
            UserAuthorityManager.INSTANCE.getUserAuthority(new UserAuthorityRequest(), AppContextHolder.INSTANCE.getAppContext(), tabPresenter.dataSource);
        }
        updateActivityOrientation();
    }
    /**
     * Chooses between two states. When AppConfig.showEnablePartition() is true, only the enable
     * prompt shows, and its button requests user authority, whose response reaches onCompleted.
     * Otherwise the list is attached if an adapter exists, and a progress spinner replaces the
     * list while adapter is null. In this branch the view model result is also observed.
     */
    public final void updateViewState() {
        if (AppConfig.showEnablePartition()) {
            enablePartitionLayout.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.GONE);
            enableNowButton.setOnClickListener(view -> {
                PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
                UserAuthorityManager.INSTANCE.getUserAuthority(new UserAuthorityRequest(), AppContextHolder.INSTANCE.getAppContext(), tabPresenter.dataSource);
            });
        } else {
            enablePartitionLayout.setVisibility(View.GONE);
            settingsButton.setVisibility(View.VISIBLE);
            if (null != adapter) {
                recyclerView.setAdapter(adapter);
                // The settings button stays visible only for a partition manager account whose
                // loginType is not 2002; any other case hides it again after the show above.
                if (SecurityStateUtils.isPartitionManagerAccount() && AppConfig.loginType != 2002) {
                    if (null != settingsButton) {
                        settingsButton.setVisibility(View.VISIBLE);
                    }
                    settingsButton.setOnClickListener(settingsClickListener);
                } else {
                    if (null != settingsButton) {
                        settingsButton.setVisibility(View.GONE);
                    }
                }
            } else {
                CameraUtils.logDebug(TAG, "showProgressBar");
                progressLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            if (null == resultObserver) {
                resultObserver = new ScreenUpdateObserver(this, 3);
            }
            viewModel.result.observe(getViewLifecycleOwner(), resultObserver);
        }
    }

    /**
     * Opens partition settings in a WebViewActivity with request code 999; an OK result from it
     * reloads partitions with true in onActivityResult.
     */
    public final View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CameraUtils.logDebug(TAG, "Onclick");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", AnalyticsTagger.partitionSettingsUrl);
            intent.putExtra("FRAGMENT NAME", TAG);
            intent.putExtra("webview_title", getString(R.string.partition_settings));
            intent.putExtra("should_finish_activity_on_cancel_callback", true);
            startActivityForResult(intent, 999);
        }
    };

    @Override
    public void onCompleted(BaseResponseModel response) {
        // Acts only while the tab is visible and for apiKey 63. If the location's class 1 device
        // has more than one partition authority entry, onboarding support is set to 0 and
        // multi-partition support to true. After that, the view state is rebuilt and partitions
        // reload with true.
        if (getIsVisible() && response.getApiKey() == 63) {
            CameraUtils.logDebug(TAG, "onCompleted: USER_AUTHORITY " + response.getApiKey());
            // make sure partition status is set
            final Location location = SessionManager.getLocation();
            if (null != location && null != location.getDeviceFromDeviceClass(1) &&
                    null != location.getDeviceFromDeviceClass(1).getDeviceFlags() &&
                    location.getDeviceFromDeviceClass(1).getPartitionAuthorityList().size() > 1) {
                Location location1 = SessionManager.getLocation();
                if (null != location1 && null != location1.getDeviceFromDeviceClass(1)) {
                    location1.getDeviceFromDeviceClass(1).getDeviceFlags().setOnBoardingSupport(0);
                }
                location.getDeviceFromDeviceClass(1).getDeviceFlags().setCanSupportMultiPartition(true);
            }
            updateViewState();
            ((PartitionsTabPresenter) presenter).loadPartitions(true);
        }
    }

    /**
     * Reads the item at this position from the view model's current result, so that result must
     * already exist or requireNonNull throws. It opens the sensor list when the item's sequence is
     * -4502. It then clears all four detail fields and asks PartitionSyncManager to refresh that
     * position.
     */
    @Override
    public void acknowledgeError(int position) {
        CameraUtils.logDebug(TAG, "onOkayContinueClicked position: " + position);
        ZoneListHolder zoneListHolder = viewModel.result.getValue();
        Objects.requireNonNull(zoneListHolder);
        BaseItem baseItem = zoneListHolder.items.get(position);
        CameraUtils.logDebug(TAG, "onOkayContinueClicked object: " + baseItem + " mPresenter: " + presenter);
        PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
        Objects.requireNonNull(tabPresenter);
        CameraUtils.logDebug("b", "onOkayClicked position: " + position);
        if (baseItem.sequence == -4502) {
            // The context is taken from the presenter's view cast back to this fragment type, so
            // the presenter's view must be a PartitionsHomeFragment.
            UIUtils.openSensorList(((PartitionsHomeFragment) tabPresenter.view).context, false, String.valueOf(baseItem.primaryId), 99);
        }
        baseItem.detailTwo = null;
        baseItem.detailOne = null;
        baseItem.detailThree = null;
        baseItem.detailFour = null;
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().notifyPartitionChanged(position);
        } else {
            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
        }
    }

    /**
     * Each arm action records the position and calls makeArmDisarmRequest with a second argument
     * of -1 here, 0 for away, 1 for stay or 4 for night stay, and -1 as the code.
     */
    @Override
    public void disarm(final int position) {
        partitionPosition = position;
        ((PartitionsTabPresenter) presenter).makeArmDisarmRequest(position, -1, -1);
    }

    @Override
    public void armAway(final int position) {
        partitionPosition = position;
        ((PartitionsTabPresenter) presenter).makeArmDisarmRequest(position, 0, -1);
    }

    @Override
    public void armStay(final int position) {
        partitionPosition = position;
        ((PartitionsTabPresenter) presenter).makeArmDisarmRequest(position, 1, -1);
    }

    @Override
    public void armNightStay(final int position) {
        partitionPosition = position;
        ((PartitionsTabPresenter) presenter).makeArmDisarmRequest(position, 4, -1);
    }

    /**
     * Stores alarmState in the item's count field before the presenter call, so the presenter
     * receives it on the item. The code sent is -1 when silence is true or no securityCode is
     * stored; otherwise securityCode is parsed, so "1234" becomes 1234.
     */
    @Override
    public void clearAlarm(final int position, boolean silence, int alarmState) {
        ArrayList<BaseItem> items = viewModel.result.getValue().items;
        items.get(position).count = alarmState;
        partitionPosition = items.get(position).primaryId;
        ((PartitionsTabPresenter) presenter).onPartitionArmDisarmClicked(items.get(position), silence, (silence || null == securityCode) ? -1 : Integer.parseInt(securityCode));
    }

    /**
     * When SessionManager.isCalPanel() is true, opens the sensor list for the partition id,
     * filtered by getSensorFilter applied to the item's secondaryId. Otherwise shows the bypass
     * zones dialog. A null item is only logged.
     */
    @Override
    public void onSensorClicked(BaseItem item) {
        PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
        Objects.requireNonNull(tabPresenter);
        if (item != null) {
            CameraUtils.logDebug("b", "openSensorList partitionId: " + item.primaryId);
            String partitionId = String.valueOf(item.primaryId);
            if (SessionManager.isCalPanel()) {
                UIUtils.openSensorList(((PartitionsHomeFragment) tabPresenter.view).context, false, partitionId, SecurityStateUtils.getSensorFilter(item.secondaryId));
            } else {
                ((PartitionsHomeFragment) tabPresenter.view).showBypassZonesDialog();
            }
        } else {
            CameraUtils.logError("b", "partition is null");
        }
    }

    /**
     * Follows the same path as onSensorClicked, except that alarmState is passed as the sensor
     * list filter directly.
     */
    @Override
    public void showSensorIssues(BaseItem item, int alarmState) {
        PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
        Objects.requireNonNull(tabPresenter);
        if (item != null) {
            CameraUtils.logDebug("b", "openSensorList partitionId: " + item.primaryId);
            String partitionId = String.valueOf(item.primaryId);
            if (SessionManager.isCalPanel()) {
                UIUtils.openSensorList(((PartitionsHomeFragment) tabPresenter.view).context, false, partitionId, alarmState);
            } else {
                ((PartitionsHomeFragment) tabPresenter.view).showBypassZonesDialog();
            }
        } else {
            CameraUtils.logError("b", "partition is null");
        }
    }

    /**
     * Picks help by the item's secondaryId first: 10207 or 10104 open help "51", and 10215 or
     * 10212 open "45", keeping the detail fields. For any other state, sequences -4502, -4114 and
     * -4106 are only logged and any other sequence opens help "185". In all these other-state
     * cases the detail fields are then cleared. The position is notified to PartitionSyncManager
     * in every case.
     */
    @Override
    public void showErrorLearnMore(int position) {
        ZoneListHolder zoneListHolder = viewModel.result.getValue();
        Objects.requireNonNull(zoneListHolder);
        BaseItem baseItem = zoneListHolder.items.get(position);
        PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
        Objects.requireNonNull(tabPresenter);
        CameraUtils.logDebug("b", "onLearnMoreClicked position: " + position);
        int state = baseItem.secondaryId;
        if (state == 10207 || state == 10104) {
            ExternalActivityLauncher.INSTANCE.launchHelp(((PartitionsHomeFragment) tabPresenter.view).context, "51");
        } else if (state == 10215 || state == 10212) {
            ExternalActivityLauncher.INSTANCE.launchHelp(((PartitionsHomeFragment) tabPresenter.view).context, "45");
        } else {
            int errorCode = baseItem.sequence;
            if (errorCode == -4502) {
                CameraUtils.logInfo("b", "Open Sensors List cancel clicked");
            } else if (errorCode == -4114) {
                CameraUtils.logInfo("b", "User Code not present cancel clicked");
            } else if (errorCode == -4106) {
                CameraUtils.logInfo("b", "Invalid User code cancel clicked");
            } else {
                ExternalActivityLauncher.INSTANCE.launchHelp(((PartitionsHomeFragment) tabPresenter.view).context, "185");
            }
            baseItem.detailTwo = null;
            baseItem.detailOne = null;
            baseItem.detailThree = null;
            baseItem.detailFour = null;
        }
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().notifyPartitionChanged(position);
        } else {
            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
        }
    }

    /**
     * Shows a cancelable "Bypass Zones" dialog with OK as its positive label. OK opens the keypad
     * only when SecurityStateUtils.isKeypadSupported() is true, and the negative callback does
     * nothing. The listener's Parcel methods write nothing. The fragment must be attached to an
     * activity, or requireNonNull throws.
     */
    public void showBypassZonesDialog() {

        ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
        confirmationDialog.setDialogArguments("Bypass Zones", getString(R.string.msg_you_can_check), null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                if(SecurityStateUtils.isKeypadSupported()){
                    UIUtils.openKeypad(getActivity());
                }
            }

            @Override
            public void onNegative(DialogInterface dialog) {
            }
            @Override
            public void writeToParcel(Parcel dest, int flags) { }
        });
        confirmationDialog.setCancelable(true);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        confirmationDialog.show(activity.getSupportFragmentManager(), "Show_non_cal_panel_dialog");
    }

    /**
     * When visible to the user, the row is animated into place with the snap-to-start scroller;
     * otherwise the list jumps straight to it. Both branches record scrollPosition, and each one
     * is skipped while its scroller or list has not been created yet.
     */
    public void scrollToPosition(int position) {
        if (getUserVisibleHint()) {
            if (null != smoothScroller) {
                scrollPosition = position;
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        } else {
            if (null != recyclerView) {
                scrollPosition = position;
                recyclerView.scrollToPosition(position);
            }
        }
    }

    @Override
    public void dismissDialog(DialogInterface dialog, String customTag) {
        dialog.dismiss();
        // Only a dialog with exactly this tag retries loading with false; any other dialog is
        // simply dismissed.
        if (customTag.equals("paritions loading error")) {
            ((PartitionsTabPresenter) presenter).loadPartitions(false);
        }
    }

    @Override
    public void showHelp(String helpNumber) {
        PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
        Objects.requireNonNull(tabPresenter);
        ExternalActivityLauncher.INSTANCE.launchHelp(((PartitionsHomeFragment) tabPresenter.view).context, helpNumber);
    }

    /**
     * Acts only on RESULT_OK. Code 1 stores the returned security code and repeats
     * makeArmDisarmRequest for partitionPosition, using the returned view id as the second
     * argument. For example, code "1234" with view id 1 sends what armStay sends, plus 1234. Code
     * 999 reloads partitions with true, and 998 requests user authority again, whose answer
     * reaches onCompleted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    if (null != data) {
                        securityCode = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
                        final int viewId = data.getIntExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID", 0);
                        ((PartitionsTabPresenter) presenter).makeArmDisarmRequest(partitionPosition, viewId, Integer.parseInt(securityCode));
                    }
                    break;

                case 999:
                    ((PartitionsTabPresenter) presenter).loadPartitions(true);
                    break;

                case 998:
                    CameraUtils.logDebug(TAG, "onActivityResult RESULT_ACTIVITY_ENABLE_PARTITION");
                    PartitionsTabPresenter tabPresenter = (PartitionsTabPresenter) presenter;
                    Objects.requireNonNull(tabPresenter);
                    UserAuthorityManager.INSTANCE.getUserAuthority(new UserAuthorityRequest(), AppContextHolder.INSTANCE.getAppContext(), tabPresenter.dataSource);
                    break;
            }
        }
    }

    @Override
    public boolean handleError(int requestCode, Exception exception) {
        return super.handleError(requestCode, exception);
    }

    /**
     * Because the instance is retained, this runs when the fragment is finally removed rather than
     * on rotation, and only then is the presenter unsubscribed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((PartitionsTabPresenter) presenter).unsubscribe();
    }

    @Override
    public ScreenContract getPresenter() {
        return null;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public void onApiFailure(int apiKey, ApiException exception) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Passes straight to the base class handleError, giving callers outside the fragment the same
     * handling the override above provides.
     */
    public void handleRequestError(int apikey, Exception exception) {
        super.handleError(apikey, exception);
    }

}
