/*
 * Lets the user choose home widgets and returns the choice to its caller as a WidgetData parcel.
 * onCreate restores or starts a WidgetData, pushes an AddWidgetFragment as the first back-stack
 * entry when none exists, starts camera and scene loads, and turns the home's automation cards
 * into active device widgets. onZoneSelected records the event or weather choice, opens a camera
 * or scene screen, or loads devices behind a wait dialog. onBackHandled returns from a deeper
 * screen to the first entry, keeping active device ids in selectedDeviceIds, and from the first
 * entry writes active device and scene ids into widgetData, sets the result and finishes.
 */
package com.caldeto.tc2.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;

import app.automation.ScreenUpdateObserver;
import app.camera.ui.CameraSelectionAdapter;
import app.dialog.MessageDialogFragment;
import app.home.DeviceType;
import app.home.HomeCardDataManager;
import mapping.DeviceWidgetsMapper;
import mapping.SceneWidgetsMapper;
import app.home.observer.ObserverDispatcher;
import app.scenes.ScenesManager;
import app.camera.util.CameraUtils;
import app.automation3.AutomationManager;
import app.home.widgets.HomeViewModel;
import app.zones.ZoneSelectionListener;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.view.model.AutomationDeviceWidgetModel;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.HomeCardWidgets;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.home.data.model.WidgetData;
import com.caldeto.tc2.home.data.model.response.HomeCardDevice;
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel;
import com.caldeto.tc2.video.camera.view.CameraSelectionFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class WidgetActivity extends BaseActivity implements ZoneSelectionListener {
    /**
     * Class.toString() yields "class " followed by the fully qualified name, so log lines carry
     * that whole string.
     */
    public static final String LOG_TAG;

    public Toolbar toolbar;
    public HomeViewModel viewModel;

    /**
     * These tags double as back-stack entry names. onCreate checks widgetsListTag so that
     * recreation does not push a second list, and onBackHandled looks up the camera screen by
     * camerasListTag.
     */
    public final String widgetsListTag;
    public final String devicesListTag;
    public final String camerasListTag;
    public final String scenesListTag;
    public final String noScenesTag;

    /**
     * One shared instance, so onBackHandled can detach exactly the observer that the device branch
     * of onZoneSelected attached.
     */
    public final Observer<List<BaseWidgetModel>> widgetsObserver;
    /**
     * Rebuilt each time the device screen is requested; it holds the mapped result of the latest
     * device fetch.
     */
    public LiveData<List<BaseWidgetModel>> widgetsSource;

    /**
     * The latest wait dialog made by showProgress. loadScenes checks whether its dialog is on
     * screen, and the scene paths dismiss it.
     */
    public MessageDialogFragment progressFragment;
    /**
     * Replaced by the saved copy in onCreate when one exists. It carries the event, weather,
     * device and scene choices until it is put into the result intent.
     */
    public WidgetData widgetData = new WidgetData(null, null, null, null, null, 31);
    /**
     * Set in onCreate from the home's device cards and rebuilt on each back step taken with two or
     * more entries. Keys are device ids of active automation widgets, and every value is TRUE.
     */
    public Map<Long, Boolean> selectedDeviceIds;
    /**
     * Filled in onCreate with one active model per matching home card; onBackHandled turns its
     * active AutomationDeviceWidgetModel entries into ids.
     */
    public ArrayList<BaseWidgetModel> automationWidgets = new ArrayList<>();
    /**
     * Overwritten by each non-empty scene list from loadScenes, while an empty or null list leaves
     * the previous contents. Whether it is empty decides which scene screen onZoneSelected opens.
     */
    public ArrayList<BaseWidgetModel> sceneWidgets = new ArrayList<>();
    /**
     * Set after a scene is added and cleared once the reload's observer sees the wait dialog up.
     * While it is set, a non-empty list that arrives before the dialog shows does not detach the
     * observer.
     */
    private boolean awaitingSceneReload;

    static {
        String clazz = WidgetActivity.class.toString();
        LOG_TAG = clazz;
    }

    public WidgetActivity() {
        this.widgetsListTag = "widgets_list";
        this.devicesListTag = "devices_list";
        this.camerasListTag = "cameras_list";
        this.scenesListTag = "scenes_list";
        this.noScenesTag = "no_scenes";
        this.widgetsObserver = (Observer) new ScreenUpdateObserver(this, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);

        // A missing or null parcel keeps the default WidgetData. Even a restored one has
        // selectedAutomationDeviceIds overwritten below from the current home cards.
        if (savedInstanceState != null) {
            WidgetData m = (WidgetData) savedInstanceState.getParcelable("widget_data");
            if (m != null) {
                this.widgetData = m;
            }
        }

        // Scoped to this activity, so the same HomeViewModel and its flags survive configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        Toolbar shift = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = shift;

        setSupportActionBar(shift);

        Toolbar home = this.toolbar;
        if (home != null) {
            home.setTitle(getString(R.string.home));
        }

        Toolbar gotItClick = this.toolbar;
        if (gotItClick != null) {
            gotItClick.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            ActionBar fade = getSupportActionBar();
            fade.setDisplayHomeAsUpEnabled(true);
        }

        // The FragmentManager restores its back stack on recreation, so the first list is pushed
        // only when no widgets_list fragment exists; without the check a rotation would stack a
        // second list. This entry is why a count of 1 means the first screen in onBackHandled.
        if (getSupportFragmentManager().findFragmentByTag(widgetsListTag) == null) {
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction backStackRecord = fm.beginTransaction();
            backStackRecord.replace(R.id.widgets_container, new AddWidgetFragment(), widgetsListTag);
            backStackRecord.addToBackStack(widgetsListTag);
            backStackRecord.commit();
        }

        HomeViewModel homeViewModel = viewModel;
        // Cameras are observed only while this activity is at least started, and the list is
        // fetched only when CameraManager reports it is not yet loaded.
        homeViewModel.getCameras(this.widgetData)
                .observe(this, new ObserverDispatcher(new CameraIdCollector(this), 2));
        if (!app.camera3.CameraManager.isCameraListLoaded()) {
            app.camera3.CameraManager.fetchCameraList();
        }

        // Loading scenes now lets the scene row choose between the list and the empty screen from
        // sceneWidgets without waiting.
        loadScenes();

        String str = LOG_TAG;
        HomeCardDataManager manager = HomeCardDataManager.INSTANCE;
        CameraUtils.logDebug(str, "Home card order value " + String.valueOf(manager.getInstance().getValue()));

        WidgetData widgetData = this.widgetData;
        // Only cards whose item type is 3 contribute device ids, kept in card order. For example,
        // cards of types 3, 1 and 3 with device ids 12, 9 and 40 give [12, 40]. A null card list
        // gives null and leaves selectedDeviceIds unset.
        List<HomeCardDevice> cards = (List<HomeCardDevice>) manager.getInstance().getValue();
        long[] deviceIds = null;
        if (cards != null) {
            ArrayList<HomeCardDevice> typedCards = new ArrayList<>();
            for (HomeCardDevice card : cards) {
                if (card.getItemTypeId() == 3) {
                    typedCards.add(card);
                }
            }
            ArrayList<Long> cardIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typedCards, 10));
            for (HomeCardDevice device : typedCards) {
                cardIds.add(Long.valueOf(device.getAutomationDeviceId()));
            }
            deviceIds = CollectionsKt.toLongArray(cardIds);
        }
        widgetData.selectedAutomationDeviceIds = deviceIds;
        long[] jArr = this.widgetData.selectedAutomationDeviceIds;
        // Each id that is an automation device and is still found by AutomationManager becomes an
        // active widget, and is selected when the device list is shown. Other ids are dropped
        // without notice.
        if (jArr != null) {
            this.selectedDeviceIds = new LinkedHashMap<>();
            for (long id2 : jArr) {
                if (HomeCardWidgets.Companion.hasDevice(id2)) {
                    AutomationDevice deviceById = AutomationManager.INSTANCE.getDeviceById(id2);
                    // A Carrier card is stored under its first zone's id, not the group's.
                    if (deviceById == null) {
                        deviceById = AutomationManager.INSTANCE.findCarrierThermostat(id2);
                    }
                    if (deviceById != null) {
                        AutomationDeviceWidgetModel widgetModel = new AutomationDeviceWidgetModel(deviceById, -1);
                        widgetModel.setName(deviceById.mAutomationDeviceName);
                        widgetModel.setActive(true);
                        this.automationWidgets.add(widgetModel);
                        // The key is the card's id, while onBackHandled rebuilds this map from
                        // each active model's getDeviceId().
                        this.selectedDeviceIds.put(id2, Boolean.TRUE);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Routes the up arrow through the back dispatcher so it is handled like a system back
        // press; the call to super still follows.
        if (menuItem.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saved so onCreate can restore the event, weather and scene choices after recreation.
        bundle.putParcelable("widget_data", this.widgetData);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 100 with RESULT_OK is logged as a scene added. A wait dialog goes up, the
        // flag keeps the new scene observer attached until it sees that dialog, and a fresh load
        // starts.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String str = NoScenesFragment.TAG;
            CameraUtils.logDebug(str, "onActivityResult: scene successfully added, refreshing scenes list ");
            showProgress(getString(R.string.loading_scenes));
            this.awaitingSceneReload = true;
            loadScenes();
        }
    }

    /**
     * Each call attaches a new observer to a freshly mapped scene LiveData, and every attached
     * observer writes into sceneWidgets.
     */
    public final void loadScenes() {
        final HomeViewModel viewModel = this.viewModel;
        // The mapping to scene widget models runs only while the mapped LiveData has an active
        // observer.
        final LiveData scenes = Transformations.map(ScenesManager.INSTANCE.loadSceneList(true, false), new SceneWidgetsMapper(viewModel, 3));
        // copies non-empty scene lists, then stops listening unless a reload is still awaited
        scenes.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Collection list2 = (List) value;
                // False when showProgress has not run, or when the DialogFragment has not yet
                // created or shown its Dialog.
                Dialog wait = progressFragment != null ? progressFragment.getDialog() : null;
                boolean waitShowing = wait != null && wait.isShowing();
                if (list2 != null && !list2.isEmpty()) {
                    WidgetActivity.this.sceneWidgets.clear();
                    WidgetActivity.this.sceneWidgets.addAll(list2);
                    // For example, the load from onCreate has the flag false and detaches on its
                    // first non-empty list. A reload after an added scene stays attached through
                    // the cached list and detaches on the first non-empty list that arrives with
                    // the dialog up.
                    if (!awaitingSceneReload || waitShowing) {
                        scenes.removeObserver(this);
                    }
                }
                // The "Loading scenes" wait of onActivityResult ends with the reloaded list: its
                // scenes are offered as the Scenes row offers them, and an empty list closes it.
                // The list held from before comes while the dialog is not yet up and leaves it.
                if (waitShowing) {
                    // With the flag cleared, an empty reload leaves this observer attached until
                    // the next non-empty list, which then detaches it.
                    awaitingSceneReload = false;
                    if (list2 != null && !list2.isEmpty()) {
                        onZoneSelected(DeviceType.SCENE, true);
                    } else {
                        progressFragment.dismissAllowingStateLoss();
                    }
                }
            }
        });
    }

    /**
     * A null message only logs and leaves progressFragment unchanged. Any other message builds a
     * new dialog with no title, stores it in progressFragment and shows it under the tag
     * PROGRESS_BAR.
     */
    public final void showProgress(String str) {
        if (str != null) {
            CameraUtils.logDebug(LOG_TAG, "showing progress");
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            this.progressFragment = messageDialogFragment;
            messageDialogFragment.setTitleAndMessage(null, str);
            MessageDialogFragment messageDialogFragment2 = this.progressFragment;
            if (messageDialogFragment2 != null) {
                // Not cancelable, so neither back nor an outside tap closes it; code such as the
                // scene paths must dismiss it.
                messageDialogFragment2.setCancelable(false);
            }
            MessageDialogFragment messageDialogFragment3 = this.progressFragment;
            if (messageDialogFragment3 != null) {
                messageDialogFragment3.show(getSupportFragmentManager(), "PROGRESS_BAR");
                return;
            }
            return;
        }
        CameraUtils.logDebug(LOG_TAG, "progress already visible");
    }

    @Override
    public void onZoneSelected(DeviceType deviceType, boolean z10) {
        // Branches on the DeviceType ordinal, so reordering that enum changes which branch runs.
        // Ordinal 0 stores z10 as the event choice and the panel flag, and 15 stores it as the
        // weather choice and the Wi-Fi flag. Ordinals 1, 2 and 16 ignore z10 and open the camera
        // screen, load devices or open a scene screen; other ordinals do nothing.
        int ordinal = deviceType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FragmentManager fm = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction backStackRecord = fm.beginTransaction();

                WidgetData widgetData2 = this.widgetData;
                CameraSelectionFragment dialog = new CameraSelectionFragment();
                Bundle bundle = new Bundle();
                // The camera fragment gets widgetData in its arguments; onBackHandled later reads
                // selectedCameraIds from that fragment's own widgetData.
                bundle.putParcelable("widget_data", widgetData2);
                dialog.setArguments(bundle);

                backStackRecord.replace(R.id.widgets_container, dialog, camerasListTag);
                backStackRecord.addToBackStack(camerasListTag);
                backStackRecord.commit();

                String string = getString(R.string.widgets);
                Toolbar toolbar2 = this.toolbar;
                if (toolbar2 != null) {
                    toolbar2.setTitle(string);
                }
            } else if (ordinal == 2) {
                HomeViewModel homeViewModel = viewModel;
                // This branch pushes no fragment. It starts a device fetch, shows the loading
                // dialog and attaches the shared widgetsObserver to the mapped result, which
                // onBackHandled detaches later.
                this.widgetsSource = Transformations.map(AutomationManager.INSTANCE.fetchAutomationDevices(true, true), new DeviceWidgetsMapper(homeViewModel, 5));
                showProgress(getString(R.string.loading_devices));
                LiveData<List<BaseWidgetModel>> source = this.widgetsSource;
                if (source != null) {
                    source.observe(this, widgetsObserver);
                }
            } else if (ordinal == 15) {
                this.widgetData.isWeatherSelected = z10;
                HomeViewModel homeViewModel2 = viewModel;
                homeViewModel2.isWifiSetupComplete = z10;
            } else if (ordinal == 16) {
                FragmentManager fm = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction backStackRecord = fm.beginTransaction();

                String fragmentName;
                Fragment fragment;
                // With scenes loaded, any wait dialog closes and SelectWidgetFragment gets
                // sceneWidgets as widget_models; with none, NoScenesFragment is shown. loadScenes
                // takes this path after a scene reload.
                if (!sceneWidgets.isEmpty()) {
                    MessageDialogFragment messageDialogFragment = progressFragment;
                    if (messageDialogFragment != null) {
                        messageDialogFragment.dismissAllowingStateLoss();
                    }
                    fragmentName = scenesListTag;
                    ArrayList<BaseWidgetModel> arrayList = sceneWidgets;
                    fragment = new SelectWidgetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("widget_models", arrayList);
                    fragment.setArguments(bundle);
                } else {
                    fragmentName = noScenesTag;
                    fragment = new NoScenesFragment();
                }
                if ((fragment instanceof NoScenesFragment) && getSupportFragmentManager().findFragmentByTag(noScenesTag) != null) {
                    backStackRecord.remove(fragment);
                }
                backStackRecord.addToBackStack(fragmentName);
                backStackRecord.replace(R.id.widgets_container, fragment, fragmentName);
                backStackRecord.commit();

                String string = getString(R.string.widgets);
                Toolbar toolbar2 = this.toolbar;
                if (toolbar2 != null) {
                    toolbar2.setTitle(string);
                }
            }
        } else {
            this.widgetData.isEventSelected = z10;
            HomeViewModel homeViewModel = viewModel;
            homeViewModel.isPanelSetupComplete = z10;
        }
    }

    @Override
    public void onBackHandled() {
        String string;
        // One entry means the first widget list is showing, so back ends the activity with its
        // result. For example, active devices 12 and 40, an inactive device 7 and one active scene
        // with sceneRef 5 give selectedAutomationDeviceIds [12, 40] and selectedSceneIds [5].
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // last screen: hand the active device and scene widgets back to the caller
            Intent intent = new Intent();
            WidgetData resultData = this.widgetData;
            ArrayList<BaseWidgetModel> arrayList = this.automationWidgets;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (obj instanceof AutomationDeviceWidgetModel) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList2) {
                if (((AutomationDeviceWidgetModel) obj2).isActive()) {
                    arrayList3.add(obj2);
                }
            }
            ArrayList<Long> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            for (Object obj3 : arrayList3) {
                arrayList4.add(Long.valueOf(((AutomationDeviceWidgetModel) obj3).automationDevice.mAutomationDeviceID));
            }
            resultData.selectedAutomationDeviceIds = CollectionsKt.toLongArray(arrayList4);
            ArrayList<BaseWidgetModel> arrayList5 = this.sceneWidgets;
            ArrayList arrayList6 = new ArrayList();
            for (Object obj2 : arrayList5) {
                if (obj2 instanceof SceneWidgetModel) {
                    arrayList6.add(obj2);
                }
            }
            WidgetData sceneData = this.widgetData;
            ArrayList arrayList7 = new ArrayList();
            for (Object obj3 : arrayList6) {
                if (((SceneWidgetModel) obj3).isActive()) {
                    arrayList7.add(obj3);
                }
            }
            ArrayList<Long> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
            for (Object obj4 : arrayList7) {
                arrayList8.add(Long.valueOf(((SceneWidgetModel) obj4).sceneRef));
            }
            sceneData.selectedSceneIds = CollectionsKt.toLongArray(arrayList8);
            intent.putExtra("widget_data", this.widgetData);
            // -1 is Activity.RESULT_OK, which the caller's onActivityResult receives together with
            // widget_data.
            setResult(-1, intent);
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 2) {
            LiveData<List<BaseWidgetModel>> liveData = this.widgetsSource;
            if (liveData != null) {
                // Detached first, so device updates stop reaching widgetsObserver even when the
                // camera check returns early.
                liveData.removeObserver(this.widgetsObserver);
            }
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(camerasListTag);
            boolean isCameraList = fragment instanceof CameraSelectionFragment;
            if (isCameraList) {
                CameraSelectionFragment cameraSelectorFragment = isCameraList ? (CameraSelectionFragment) fragment : null;
                boolean stayOnCameraList = false;
                if (cameraSelectorFragment != null) {
                    // Called before selectedCameraIds is read below.
                    cameraSelectorFragment.collectSelectedCameraIds();
                    boolean isSelectionValid = true;
                    // The check runs only with video support and a non-empty camera list. An empty
                    // selection array then shows a toast and keeps the camera screen, while a null
                    // array passes.
                    if (AppHelper.hasVideoSupport()) {
                        CameraSelectionAdapter cameraSelectionAdapter = cameraSelectorFragment.adapter;
                        Collection collection;
                        if (cameraSelectionAdapter != null && (collection = cameraSelectionAdapter.cameras) != null && !collection.isEmpty()) {
                            WidgetData widgetData2 = cameraSelectorFragment.widgetData;
                            long[] jArr;
                            // cameras are available but none is selected
                            if (widgetData2 != null && (jArr = widgetData2.selectedCameraIds) != null && jArr.length == 0) {
                                com.caldeto.tc2.core.utils.UIUtils.showToast(cameraSelectorFragment.getContext(), cameraSelectorFragment.getString(R.string.msg_please_select_at_camera), 0);
                                isSelectionValid = false;
                            }
                        }
                    }
                    if (!isSelectionValid) {
                        stayOnCameraList = true;
                    }
                }
                if (stayOnCameraList) {
                    return;
                }
            }
            // selectedDeviceIds is rebuilt only from models that are still active, so models made
            // inactive drop out.
            ArrayList<BaseWidgetModel> arrayList10 = this.automationWidgets;
            ArrayList arrayList11 = new ArrayList();
            for (Object obj4 : arrayList10) {
                if (obj4 instanceof AutomationDeviceWidgetModel) {
                    arrayList11.add(obj4);
                }
            }
            ArrayList arrayList12 = new ArrayList();
            for (Object obj5 : arrayList11) {
                if (((AutomationDeviceWidgetModel) obj5).isActive()) {
                    arrayList12.add(obj5);
                }
            }
            // mapCapacity turns the count into a hash map capacity, and the floor of 16 keeps
            // small maps at the default size.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList12, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map<Long, Boolean> linkedHashMap = new LinkedHashMap<>(capacity);
            for (Object obj6 : arrayList12) {
                linkedHashMap.put(((AutomationDeviceWidgetModel) obj6).getDeviceId(), Boolean.TRUE);
            }
            this.selectedDeviceIds = linkedHashMap;
            // Pops all but the first entry. For example, three entries give a count of 2, and two
            // pops leave only widgets_list. popBackStack is asynchronous, so the pops take effect
            // after this method returns.
            int count = getSupportFragmentManager().getBackStackEntryCount() - 1;
            while (count > 0) {
                getSupportFragmentManager().popBackStack();
                count--;
            }
            String string2 = getString(R.string.home);
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                toolbar2.setTitle(string2);
            }
        } else {
            // With an empty back stack the title resets and back passes to the dispatcher.
            string = getString(R.string.home);
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                toolbar2.setTitle(string);
            }
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
