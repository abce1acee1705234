/*
 * Builds the expandable list where a user picks one device and one state to trigger a scene, and
 * writes that choice back into the scene. onViewCreated reads the scene from the arguments and
 * restores a saved group and state. It then decides which of four categories (security, sensors,
 * locks, garages) to offer, using the scene and the holder's ScenesManager, builds one group item
 * per device with its child states, and hands the list to showScenes through the holder's view.
 * showScenes reapplies a restored selection and installs a TriggerDeviceListAdapter whose
 * callbacks update the saved positions and expand groups. The same list object is stored as the
 * holder's items, so applyTrigger, run by Next, reads the selection flags that showScenes wrote;
 * onAttach must have supplied the ActionView listener for Next to move on.
 */
package com.caldeto.tc2.scenes.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import app.scene.settings.TriggerDeviceListAdapter;
import app.scenes.ScenesManager;
import app.scene.SceneSelectionHolder;
import app.security.util.SecurityStateUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.scenes.data.model.Scene;
import com.caldeto.tc2.scenes.data.model.SceneTrigger;
import com.caldeto.tc2.scenes.data.model.SecuritySceneSubAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import scene.SceneFlags;
import scene.TriggerDeviceCategory;
import scene.TriggerDeviceChildItem;
import scene.TriggerDeviceSelectionItem;
import scene.ZoneEventModifierCapability;
import session.SessionManager;
import scene.view.ActionView;
import scene.view.SceneListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Creates the list of triggers and their possible states that can be activated
 * in a scene
 */
public final class TriggerDeviceSelectionFragment extends BaseFragment implements SceneListView, TriggerDeviceListAdapter.TriggerDeviceListener {

    public static final int DEFAULT_KIND = 0;

    /**
     * Host activity, cast in onAttach; onNextClicked calls its onRetry after the trigger is
     * written, and skips that call while this is null.
     */
    public ActionView listener;

    /**
     * Chosen child value and group position, with -1 meaning none. They are saved in
     * onSaveInstanceState, restored in onViewCreated, and applied to the groups by showScenes only
     * when both are set.
     */
    public int selectedState = -1;
    public int selectedGroupPos = -1;

    /**
     * Both views are looked up in onViewCreated; showScenes and onGroupExpanded throw if the list
     * is still null, while every use of nextButton tolerates null.
     */
    public ExpandableListView deviceSelectionList;
    public Button nextButton;

    /**
     * Scene being edited, taken from the scene_object argument; applyTrigger replaces its trigger,
     * and a null scene makes applyTrigger return without changes.
     */
    public Scene scene;

    /**
     * Supplies dataHolder (the ScenesManager with devices, flags and smartActionSupported),
     * context, the built items and the registered view; applyTrigger later reads the items from
     * here.
     */
    public final SceneSelectionHolder viewModel = new SceneSelectionHolder();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle mBundle = getArguments();
        // Without arguments the scene stays null, so no device is preselected from a stored
        // trigger and applyTrigger returns early.
        scene = mBundle != null ? (Scene) mBundle.getParcelable("scene_object") : null;

        View findViewById = view.findViewById(R.id.trigger_device_selection_list);
        // Throws at once when the layout has no list with this id, instead of failing later inside
        // showScenes.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026er_device_selection_list)");
        deviceSelectionList = (ExpandableListView) findViewById;

        // The button is found before setSelectedPosition below, because that call can enable it
        // only once the field is set.
        View findViewById2 = view.findViewById(R.id.scene_next_button);
        nextButton = (Button) findViewById2;
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(v -> onNextClicked());
        }

        // Logs the restored state value, or -1 when there is no saved bundle.
        app.automation.ui.DebugLog.logValue("onViewCreated, saveinstancestate = ", savedInstanceState != null ? savedInstanceState.getInt("selected_state", -1) : -1, "TriggerDeviceSelectionFragment");
        // Restores the pair saved by onSaveInstanceState; on a first launch both are -1, so
        // nothing is enabled here. The values reach the groups later, in showScenes, and override
        // any preselection from the scene's trigger.
        setSelectedPosition(savedInstanceState != null ? savedInstanceState.getInt("selected_state", -1) : -1,
                savedInstanceState != null ? savedInstanceState.getInt("selected_group_pos", -1) : -1);

        // Register this fragment as the view of the holder that populates the triggers
        viewModel.onDataReady(this);
        
        // Local copies used by the whole build below; the scene local shadows the field but holds
        // the same reference.
        final SceneSelectionHolder sceneHolder = viewModel;
        final Scene scene = this.scene;
        
        // Work out which trigger categories are available and build their items
        {
            // Category codes are collected in the order 0 security, 1 sensors, 2 locks, 3 garages,
            // which is also the order of the groups in the final list.
            ArrayList<Integer> categories = new ArrayList<Integer>();
            ScenesManager mScenesManager = sceneHolder.dataHolder;

            // When the scene has a securityActions list, security is offered only if that list is
            // empty. Otherwise, with smart actions, a panel id above 0 is needed, and on legacy
            // panels any one of five metadata flags is enough; null metadata offers nothing.
            boolean hasSecurity = false;
            if (scene != null && scene.securityActions != null) {
                hasSecurity = scene.securityActions.size() == 0;
            } else {
                if (mScenesManager.smartActionSupported) {
                    hasSecurity = SessionManager.getPanelDeviceId() > 0;
                } else {
                    SceneFlags metaData = mScenesManager.metaData;
                    if (metaData != null) {
                        hasSecurity = metaData.isNew || metaData.isRunnable || metaData.isOnHold
                                || metaData.isActive || metaData.isDealerCreated;
                    }
                }
            }
            if (hasSecurity) {
                categories.add(Integer.valueOf(0)); // security category
            }

            // With a securityActions list present, zones need both an empty action list and at
            // least one known zone; without that list any zone is enough. A null zones list offers
            // none.
            boolean hasZones = false;
            if (mScenesManager.zones != null) {
                hasZones = (scene != null && scene.securityActions != null) ?
                        (scene.securityActions.size() == 0 && !mScenesManager.zones.isEmpty()) :
                        !(mScenesManager.zones.isEmpty());
            }
            if (hasZones) {
                categories.add(Integer.valueOf(1)); // sensor category
            }

            // Locks are considered only with smart actions and at least one known lock. They are
            // hidden when any security action has state 0, or when the scene already holds as many
            // locks as the manager knows; e.g. 3 known and 2 in the scene keeps the category,
            // while 3 and 3 hides it.
            boolean hasLocks = false;
            if (mScenesManager.smartActionSupported) {
                if ((mScenesManager.locks == null || mScenesManager.locks.isEmpty())) {
                    // No locks available
                } else {
                    boolean hasCompleteLockActions = false;
                    if (scene != null && scene.securityActions != null) {
                        for (SecuritySceneSubAction action : scene.securityActions) {
                            if (action.state != null && action.state.intValue() == 0) {
                                hasCompleteLockActions = true;
                                break;
                            }
                        }
                    }
                    hasLocks = !(hasCompleteLockActions || (scene != null && scene.locks != null && scene.locks.size() >= mScenesManager.locks.size()));
                }
            }
            if (hasLocks) {
                categories.add(Integer.valueOf(2)); // lock category
            }

            // Garages also need smart actions. Switches of type 3 or with icon id 2 are counted.
            // The category shows when no security action has state 0 and the scene has fewer type
            // 6 switches than that count; e.g. 2 counted and 1 in the scene gives 1 < 2, so it is
            // offered.
            boolean hasGarage = false;
            if (mScenesManager.smartActionSupported) {
                Iterable switches = mScenesManager.switches;
                int garageCount = 0;
                if (switches != null) {
                    int count = 0;
                    for (Object element : switches) {
                        AutomationSwitch it = (AutomationSwitch) element;
                        if (it.mSwitchType == 3 || it.mSwitchIconID == 2) {
                            count++;
                        }
                    }
                    garageCount = count;
                }

                if (garageCount > 0) {
                    boolean hasCompleteGarageActions = false;
                    if (scene != null && scene.securityActions != null) {
                        for (SecuritySceneSubAction action : scene.securityActions) {
                            if (action.state != null && action.state.intValue() == 0) {
                                hasCompleteGarageActions = true;
                                break;
                            }
                        }
                    }
                    if (!hasCompleteGarageActions) {
                        int sceneGarageCount = 0;
                        if (scene != null && scene.switches != null) {
                            for (AutomationSwitch switchItem : scene.switches) {
                                if (switchItem.mSwitchType == 6) {
                                    sceneGarageCount++;
                                }
                            }
                        }

                        hasGarage = sceneGarageCount < garageCount;
                    }
                }
            }
            if (hasGarage) {
                categories.add(Integer.valueOf(3)); // garage category
            }

            // Build the trigger devices of every available category
            ArrayList<TriggerDeviceSelectionItem> trigTr = new ArrayList<TriggerDeviceSelectionItem>();
            for (Integer category : categories) {
                int it = category;
                ScenesManager manager = sceneHolder.dataHolder;
                Context context = sceneHolder.context;
                // Stays null only for a code outside 0 to 3, and such a code adds nothing to the
                // list.
                java.util.List<TriggerDeviceSelectionItem> newItems = null;
                
                switch (it) {
                    case 0: { // security category
                        // Smart actions give one Security system group keyed by the panel id, with
                        // fixed child ids 3 disarm, 2 away and 1 home or stay, optionally 6 night,
                        // then 4 burglary and 5 fire alarm.
                        if (manager.smartActionSupported) {
                            long sSystemId = SessionManager.getPanelDeviceId();
                            String text = context.getString(R.string.security_system);
                            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.security_system)");
                            ArrayList<TriggerDeviceChildItem> states = new ArrayList<TriggerDeviceChildItem>();
                            String string = context.getString(R.string.disarm);
                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.disarm)");
                            ArrayList<TriggerDeviceChildItem> arrayList = states;
                            TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(3, string);
                            arrayList.add(triggerDeviceChildItem);
                            String string2 = context.getString(R.string.arm_away);
                            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.arm_away)");
                            ArrayList<TriggerDeviceChildItem> arrayList2 = arrayList;
                            TriggerDeviceChildItem triggerDeviceChildItem2 = new TriggerDeviceChildItem(2, string2);
                            arrayList2.add(triggerDeviceChildItem2);
                            // The label for state 1 depends on useArmHomeLabel; the id stays 1
                            // either way, so stored triggers match regardless of the label.
                            String string3 = context.getString(SecurityStateUtils.useArmHomeLabel() ? R.string.arm_home : R.string.arm_stay);
                            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(\n     \u2026e else R.string.arm_stay)");
                            ArrayList<TriggerDeviceChildItem> arrayList3 = arrayList2;
                            TriggerDeviceChildItem triggerDeviceChildItem3 = new TriggerDeviceChildItem(1, string3);
                            arrayList3.add(triggerDeviceChildItem3);
                            Location location = SessionManager.getCurrentLocation();
                            // Night is listed only when the current location has a device of class
                            // 1 whose flags allow both arm night in scenes and arm night stay; a
                            // missing location or device leaves it out.
                            if ((location != null && location.getDeviceFromDeviceClass(1) != null) && location.getDeviceFromDeviceClass(1).getDeviceFlags().isArmNightInSceneSupported()) {
                                Location location2 = SessionManager.getCurrentLocation();
                                if ((location2 != null && location2.getDeviceFromDeviceClass(1) != null) && location2.getDeviceFromDeviceClass(1).getDeviceFlags().isCanArmNightStay()) {
                                    String string4 = context.getString(R.string.arm_night);
                                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.arm_night)");
                                    ArrayList<TriggerDeviceChildItem> arrayList4 = arrayList3;
                                    TriggerDeviceChildItem triggerDeviceChildItem4 = new TriggerDeviceChildItem(6, string4);
                                    arrayList4.add(triggerDeviceChildItem4);
                                }
                            }
                            String string5 = context.getString(R.string.burglary_alarm);
                            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.burglary_alarm)");
                            ArrayList<TriggerDeviceChildItem> arrayList5 = arrayList3;
                            TriggerDeviceChildItem triggerDeviceChildItem5 = new TriggerDeviceChildItem(4, string5);
                            arrayList5.add(triggerDeviceChildItem5);
                            String string6 = context.getString(R.string.fire_alarm);
                            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.fire_alarm)");
                            ArrayList<TriggerDeviceChildItem> arrayList6 = arrayList5;
                            TriggerDeviceChildItem triggerDeviceChildItem6 = new TriggerDeviceChildItem(5, string6);
                            arrayList6.add(triggerDeviceChildItem6);
                            ArrayList<TriggerDeviceChildItem> arrayList7 = arrayList6;
                            ArrayList<TriggerDeviceChildItem> states2 = arrayList7;
                            final Scene scene2 = scene;
                            TriggerDeviceChildItem triggerDeviceChildItem7 = null;
                            // Preselects the first child whose id equals the trigger's status;
                            // e.g. status 2 selects the away child and the group gets
                            // selectedState 2. No scene, trigger or status leaves the group
                            // unselected with a null state.
                            for (TriggerDeviceChildItem triggerDeviceChildItem8 : states2) {
                                boolean matched = false;
                                if (scene2 != null && scene2.trigger != null && scene2.trigger.status != null
                                        && triggerDeviceChildItem8.id == scene2.trigger.status.intValue()) {
                                    matched = true;
                                } else {
                                    matched = false;
                                }
                                if (matched) {
                                    triggerDeviceChildItem7 = triggerDeviceChildItem8;
                                    break;
                                }
                            }
                            Integer iValueOf = triggerDeviceChildItem7 == null ? null : Integer.valueOf(triggerDeviceChildItem7.id);
                            boolean selected = iValueOf != null;
                            String string7 = context.getString(R.string.security);
                            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.security)");
                            TriggerDeviceCategory category2 = new TriggerDeviceCategory(string7, 0);
                            // In smart mode this group is added even when no child matched the
                            // trigger.
                            TriggerDeviceSelectionItem securityItem = new TriggerDeviceSelectionItem(text, sSystemId, arrayList7, selected, category2, iValueOf);
                            ArrayList<TriggerDeviceSelectionItem> itemsTr = new ArrayList<TriggerDeviceSelectionItem>();
                            itemsTr.add(securityItem);
                            newItems = itemsTr;
                        } else {
                            // Legacy panels take their child states from metadata flags, with
                            // event ids 10200, 10201, 10203 and 10104, and match them against the
                            // trigger's eventId instead of its status.
                            ArrayList<TriggerDeviceSelectionItem> itemsTr = new ArrayList<TriggerDeviceSelectionItem>();

                            // Security states offered by the panel's scene metadata
                            {
                                long sSystemId = SessionManager.getPanelDeviceId();
                                String text = androidx.activity.m.f(context, R.string.security_system,
                                        "context.resources.getStr\u2026R.string.security_system)");
                                ArrayList<TriggerDeviceChildItem> states = new ArrayList<TriggerDeviceChildItem>();

                                SceneFlags metaData = manager.metaData;
                                if (metaData != null) {
                                    if (metaData.isNew) {
                                        String string = androidx.activity.m.f(context, R.string.disarm,
                                                "context.resources.getString(R.string.disarm)");
                                        ArrayList<TriggerDeviceChildItem> arrayList = states;
                                        TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(10200, string);
                                        arrayList.add(triggerDeviceChildItem);
                                    }
                                    if (metaData.isRunnable) {
                                        String string2 = androidx.activity.m.f(context, R.string.arm_away,
                                                "context.resources.getString(R.string.arm_away)");
                                        ArrayList<TriggerDeviceChildItem> arrayList2 = states;
                                        TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(10201, string2);
                                        arrayList2.add(triggerDeviceChildItem);
                                    }
                                    if (metaData.isOnHold) {
                                        String string3 = androidx.activity.m.f(context, R.string.arm_stay,
                                                "context.resources.getString(R.string.arm_stay)");
                                        ArrayList<TriggerDeviceChildItem> arrayList3 = states;
                                        TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(10203, string3);
                                        arrayList3.add(triggerDeviceChildItem);
                                    }
                                    // isSynced is not among the flags checked when the category
                                    // was chosen above, so this list can end up empty even though
                                    // the category was offered.
                                    if (metaData.isSynced) {
                                        String string4 = androidx.activity.m.f(context, R.string.sensor_alarm,
                                                "context.resources.getString(R.string.sensor_alarm)");
                                        ArrayList<TriggerDeviceChildItem> arrayList4 = states;
                                        TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(10104, string4);
                                        arrayList4.add(triggerDeviceChildItem);
                                    }
                                }

                                ArrayList<TriggerDeviceChildItem> states2 = states;
                                final Scene scene2 = scene;
                                TriggerDeviceChildItem triggerDeviceChildItem2 = null;
                                for (TriggerDeviceChildItem triggerDeviceChildItem3 : states2) {
                                    boolean matched = false;
                                    if (scene2 != null && scene2.trigger != null && scene2.trigger.eventId != null
                                            && (long) triggerDeviceChildItem3.id == scene2.trigger.eventId.longValue()) {
                                        matched = true;
                                    } else {
                                        matched = false;
                                    }
                                    if (matched) {
                                        triggerDeviceChildItem2 = triggerDeviceChildItem3;
                                        break;
                                    }
                                }
                                Integer iValueOf = triggerDeviceChildItem2 == null ? null : Integer.valueOf(triggerDeviceChildItem2.id);

                                // With no state produced the group is dropped, so the category
                                // contributes nothing and, being security, gets no header either.
                                if (!states.isEmpty()) {
                                    boolean z = iValueOf != null;
                                    String string5 = context.getString(R.string.security);
                                    Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.security)");
                                    TriggerDeviceCategory triggerDeviceCategory = new TriggerDeviceCategory(string5, 0);
                                    TriggerDeviceSelectionItem triggerDeviceSelectionItem = new TriggerDeviceSelectionItem(text, sSystemId, states, z, triggerDeviceCategory, iValueOf);
                                    itemsTr.add(triggerDeviceSelectionItem);
                                }
                            }

                            newItems = itemsTr;
                        }
                        break;
                    }
                    case 1: { // sensor category
                        // One group per zone item, skipping items whose zone has type 23; a null
                        // zoneItems list leaves the category empty and without a header.
                        ArrayList<TriggerDeviceSelectionItem> itemsTr = new ArrayList<TriggerDeviceSelectionItem>();
                        if (manager.zoneItems != null) {
                            Iterable zoneItems = manager.zoneItems;
                            ArrayList<ZoneEventModifierCapability> filteredZones = new ArrayList<ZoneEventModifierCapability>();
                            for (Object element : zoneItems) {
                                final ZoneEventModifierCapability zoneItem = (ZoneEventModifierCapability) element;
                                boolean matched = false;
                                if (zoneItem.zone != null && zoneItem.zone.getZoneType() == 23) {
                                    matched = true;
                                } else {
                                    matched = false;
                                }
                                if (!matched) {
                                    filteredZones.add(zoneItem);
                                }
                            }
                            
                            for (final ZoneEventModifierCapability switchItem : filteredZones) {
                                ArrayList<TriggerDeviceChildItem> states = new ArrayList<TriggerDeviceChildItem>();
                                Integer statusId = null;
                                boolean isSelected = false;
                                
                                // Smart actions keep the sensor's zone id in lastTriggered and its
                                // state in status; legacy panels keep it in zoneId and the state
                                // in eventId. Both stored ids are narrowed from long to int before
                                // comparing with the zone id.
                                if (manager.smartActionSupported) {
                                    boolean matched = false;
                                    if (scene != null && scene.trigger != null && scene.trigger.lastTriggered != null) {
                                        matched = Intrinsics.areEqual((Integer) (int) scene.trigger.lastTriggered.longValue(),
                                                switchItem.zone != null ? Integer.valueOf(switchItem.zone.getZoneId()) : null);
                                    } else {
                                        // With no stored id this matches only an item that has no
                                        // zone, since both sides are then null.
                                        matched = Intrinsics.areEqual(null, switchItem.zone != null ? Integer.valueOf(switchItem.zone.getZoneId()) : null);
                                    }
                                    if (matched) {
                                        statusId = scene != null && scene.trigger != null ? scene.trigger.status : null;
                                        isSelected = true;
                                    }
                                } else {
                                    boolean matched = false;
                                    if (scene != null && scene.trigger != null && scene.trigger.zoneId != null) {
                                        matched = Intrinsics.areEqual((Integer) (int) scene.trigger.zoneId.longValue(),
                                                switchItem.zone != null ? Integer.valueOf(switchItem.zone.getZoneId()) : null);
                                    } else {
                                        // Same rule as the smart branch: without a stored zoneId
                                        // only an item lacking a zone matches.
                                        matched = Intrinsics.areEqual(null, switchItem.zone != null ? Integer.valueOf(switchItem.zone.getZoneId()) : null);
                                    }
                                    if (matched) {
                                        statusId = scene != null && scene.trigger != null && scene.trigger.eventId != null ?
                                                (Integer) (int) scene.trigger.eventId.longValue() : null;
                                        isSelected = true;
                                    }
                                }
                                
                                // Open is offered unless the zone can only be closed
                                if (switchItem.canOpen || (!switchItem.canOpen && !switchItem.canClose)) {
                                    // Smart ids are 51 open and 52 close, legacy ids 10100 and
                                    // 10101; applyTrigger writes back whichever id was chosen.
                                    int stateOpen = manager.smartActionSupported ? 51 : 10100;
                                    String openText = androidx.activity.m.f(context, R.string.open,
                                            "context.resources.getString(R.string.open)");
                                    ArrayList<TriggerDeviceChildItem> arrayList = states;
                                    TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(stateOpen, openText);
                                    arrayList.add(triggerDeviceChildItem);
                                }
                                if (switchItem.canClose) {
                                    int stateClose = manager.smartActionSupported ? 52 : 10101;
                                    String closeText = androidx.activity.m.f(context, R.string.close,
                                            "context.resources.getString(R.string.close)");
                                    ArrayList<TriggerDeviceChildItem> arrayList = states;
                                    TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(stateClose, closeText);
                                    arrayList.add(triggerDeviceChildItem);
                                }
                                
                                if (!states.isEmpty()) {
                                    // A zone item without a zone gets id 0 and an empty name.
                                    long id = 0L;
                                    if (switchItem.zone != null) {
                                        id = switchItem.zone.getZoneId();
                                    } else {
                                        id = 0L;
                                    }
                                    String name = switchItem.zone != null ? switchItem.zone.getZoneName(context) : null;
                                    if (name == null) name = "";
                                    
                                    String sensorsLabel = context.getString(R.string.sensors);
                                    Intrinsics.checkNotNullExpressionValue(sensorsLabel, "context.getString(R.string.sensors)");
                                    TriggerDeviceCategory category3 = new TriggerDeviceCategory(sensorsLabel, 1);
                                    TriggerDeviceSelectionItem triggerDeviceSelectionItem = new TriggerDeviceSelectionItem(name, id, states, isSelected, category3, statusId);
                                    itemsTr.add(triggerDeviceSelectionItem);
                                }
                            }
                        }
                        newItems = itemsTr;
                        break;
                    }
                    case 2: { // lock category
                        // Lock groups are keyed by the automation device id, with children 0
                        // unlock and 1 lock; a null locks list leaves the category empty.
                        ArrayList<TriggerDeviceSelectionItem> itemsTr = new ArrayList<TriggerDeviceSelectionItem>();
                        if (manager.locks != null) {
                            Iterable locks = manager.locks;
                            
                            // Drops manager locks whose device id already appears in the scene's
                            // locks; e.g. known ids 10 and 11 with 10 in the scene leaves only 11.
                            if (scene != null && scene.locks != null) {
                                // Leave out locks that the scene already uses
                                ArrayList<AutomationLock> filtered = new ArrayList<AutomationLock>();
                                for (AutomationLock lock : (Iterable<AutomationLock>) locks) {
                                    boolean found = false;
                                    for (AutomationLock sceneLock : scene.locks) {
                                        if (sceneLock.mAutomationDeviceID == lock.mAutomationDeviceID) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        filtered.add(lock);
                                    }
                                }
                                locks = filtered;
                            }

                            for (final AutomationLock switchItem : (Iterable<AutomationLock>) locks) {
                                ArrayList<TriggerDeviceChildItem> states = new ArrayList<TriggerDeviceChildItem>();
                                Integer statusId = null;
                                boolean isSelected = false;

                                // A lock is preselected when the trigger's deviceId equals its id;
                                // its state is read from count, which is where applyTrigger stores
                                // lock and garage states.
                                boolean matched = false;
                                if (scene != null && scene.trigger != null) {
                                    if (scene.trigger.deviceId != null && scene.trigger.deviceId.longValue() == switchItem.mAutomationDeviceID) {
                                        matched = true;
                                    }
                                }
                                if (matched) {
                                    statusId = scene != null && scene.trigger != null ? scene.trigger.count : null;
                                    isSelected = true;
                                }

                                String unlockText = androidx.activity.m.f(context, R.string.unlock,
                                        "context.resources.getString(R.string.unlock)");
                                ArrayList<TriggerDeviceChildItem> arrayList = states;
                                TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(0, unlockText);
                                arrayList.add(triggerDeviceChildItem);

                                String lockText = androidx.activity.m.f(context, R.string.lock,
                                        "context.resources.getString(R.string.lock)");
                                ArrayList<TriggerDeviceChildItem> arrayList2 = states;
                                TriggerDeviceChildItem triggerDeviceChildItem2 = new TriggerDeviceChildItem(1, lockText);
                                arrayList2.add(triggerDeviceChildItem2);

                                String name = switchItem.mAutomationDeviceName;
                                // Throws if the device name is null.
                                Intrinsics.checkNotNullExpressionValue(name, "name");
                                String locksLabel = context.getString(R.string.locks);
                                Intrinsics.checkNotNullExpressionValue(locksLabel, "context.getString(R.string.locks)");
                                TriggerDeviceCategory lockCategory = new TriggerDeviceCategory(locksLabel, 2);
                                TriggerDeviceSelectionItem triggerDeviceSelectionItem = new TriggerDeviceSelectionItem(name, switchItem.mAutomationDeviceID, states, isSelected, lockCategory, statusId);
                                itemsTr.add(triggerDeviceSelectionItem);
                            }
                        }
                        newItems = itemsTr;
                        break;
                    }
                    case 3: { // garage category
                        ArrayList<TriggerDeviceSelectionItem> itemsTr = new ArrayList<TriggerDeviceSelectionItem>();
                        // Garages are the manager's switches of type 3, each listed with children
                        // 0 close and 1 open; null switches leave the category empty.
                        Iterable garages = null;
                        if (manager.switches != null) {
                            Iterable switches = manager.switches;
                            ArrayList<AutomationSwitch> garageList = new ArrayList<AutomationSwitch>();
                            for (Object element : switches) {
                                final AutomationSwitch candidate = (AutomationSwitch) element;
                                boolean matched = false;
                                if (candidate.mSwitchType == 3) {
                                    matched = true;
                                } else {
                                    matched = false;
                                }
                                if (matched) {
                                    garageList.add(candidate);
                                }
                            }
                            garages = garageList;
                        }
                            
                        if (garages != null) {
                            // Switches of type 6 in the scene count as garages already in use, and
                            // any manager garage with the same device id is left out; a scene
                            // without switches filters nothing.
                            Iterable sceneSwitches = scene != null ? scene.switches : null;
                            Iterable garageInSwitches = null;
                            if (sceneSwitches != null) {
                                ArrayList<AutomationSwitch> filtered = new ArrayList<AutomationSwitch>();
                                for (Object element : sceneSwitches) {
                                    final AutomationSwitch candidate = (AutomationSwitch) element;
                                    boolean matched = false;
                                    if (candidate.mSwitchType == 6) {
                                        matched = true;
                                    } else {
                                        matched = false;
                                    }
                                    if (matched) {
                                        filtered.add(candidate);
                                    }
                                }
                                garageInSwitches = filtered;
                            }
                            
                            if (garageInSwitches != null) {
                                // Filter out garages that are already in the scene's garages
                                ArrayList<AutomationSwitch> filtered = new ArrayList<AutomationSwitch>();
                                for (AutomationSwitch lock : (Iterable<AutomationSwitch>) garages) {
                                    boolean contains = false;
                                    for (AutomationSwitch sceneGarage : (Iterable<AutomationSwitch>) garageInSwitches) {
                                        if (sceneGarage.mAutomationDeviceID == lock.mAutomationDeviceID) {
                                            contains = true;
                                            break;
                                        }
                                    }
                                    if (!contains) {
                                        filtered.add(lock);
                                    }
                                }
                                garages = filtered;
                            }
                                        
                            for (final AutomationSwitch garage : (Iterable<AutomationSwitch>) garages) {
                                long id = garage.mAutomationDeviceID;
                                String name = garage.mAutomationDeviceName;
                                
                                ArrayList<TriggerDeviceChildItem> states = new ArrayList<TriggerDeviceChildItem>();
                                Integer statusId = null;
                                boolean isSelected = false;
                                
                                // Garage door states
                                {
                                    boolean selected = false;
                                    // Same preselection rule as for locks: the trigger's deviceId
                                    // must equal the garage id, and the state comes from count.
                                    if (scene != null && scene.trigger != null) {
                                        if (scene.trigger.deviceId != null && scene.trigger.deviceId.longValue() == id) {
                                            selected = true;
                                        }
                                    }
                                    if (selected) {
                                        statusId = scene.trigger != null ? scene.trigger.count : null;
                                        isSelected = true;
                                    }
                                    
                                    String closeText = androidx.activity.m.f(context, R.string.close,
                                            "context.resources.getString(R.string.close)");
                                    ArrayList<TriggerDeviceChildItem> arrayList = states;
                                    TriggerDeviceChildItem triggerDeviceChildItem = new TriggerDeviceChildItem(0, closeText);
                                    arrayList.add(triggerDeviceChildItem);
                                    
                                    String openText = androidx.activity.m.f(context, R.string.open,
                                            "context.resources.getString(R.string.open)");
                                    ArrayList<TriggerDeviceChildItem> arrayList2 = states;
                                    TriggerDeviceChildItem triggerDeviceChildItem2 = new TriggerDeviceChildItem(1, openText);
                                    arrayList2.add(triggerDeviceChildItem2);
                                }
                                
                                // Throws on a null garage name.
                                Intrinsics.checkNotNullExpressionValue(name, "name");
                                String garagesLabel = context.getString(R.string.garages);
                                Intrinsics.checkNotNullExpressionValue(garagesLabel, "context.getString(R.string.garages)");
                                TriggerDeviceCategory category4 = new TriggerDeviceCategory(garagesLabel, 3);
                                TriggerDeviceSelectionItem triggerDeviceSelectionItem = new TriggerDeviceSelectionItem(name, id, states, isSelected, category4, statusId);
                                itemsTr.add(triggerDeviceSelectionItem);
                            }
                        }
                        newItems = itemsTr;
                        break;
                    }
                }
                
                java.util.List<TriggerDeviceSelectionItem> toMerge = newItems;
                if (toMerge != null) {
                    // Every non-security category gets a header item before its devices
                    if (!(it == 0 || toMerge.isEmpty())) {
                        java.util.List noChangeItems = CollectionsKt.emptyList();
                        Context mContext = sceneHolder.context;
                        Intrinsics.checkNotNull(mContext);
                        String text;
                        switch (it) {
                            case 0: {
                                text = mContext.getString(R.string.security);
                                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.security)");
                                break;
                            }
                            case 1: {
                                String string3 = mContext.getString(R.string.sensors);
                                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.sensors)");
                                text = string3;
                                break;
                            }
                            case 2: {
                                String string2 = mContext.getString(R.string.locks);
                                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.locks)");
                                text = string2;
                                break;
                            }
                            case 3: {
                                String string = mContext.getString(R.string.garages);
                                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.garages)");
                                text = string;
                                break;
                            }
                            default:
                                text = "";
                        }
                        TriggerDeviceCategory headerCategory = new TriggerDeviceCategory(text, it);
                        // The header carries id -1, an empty name and no children; it is enabled
                        // and unselected, and its category type names the section it opens.
                        TriggerDeviceSelectionItem triggerDeviceSelectionItem = new TriggerDeviceSelectionItem("", -1L, noChangeItems, false, headerCategory, null);
                        TriggerDeviceSelectionItem noChangeItem = triggerDeviceSelectionItem;
                        noChangeItem.isEnabled = true;
                        ArrayList triggerDeviceList = trigTr;
                        triggerDeviceList.add(noChangeItem);
                    }
                    
                    ArrayList triggerDeviceList = trigTr;
                    // Devices follow their header, or stand alone in the case of security.
                    CollectionsKt.addAll(triggerDeviceList, toMerge);
                }
            }
            // With no items at all the holder keeps its earlier items, showScenes is not called
            // and the list gets no adapter.
            if (!trigTr.isEmpty()) {
                sceneHolder.items = trigTr;
                // The view registered by onDataReady above receives the finished list.
                SceneListView sceneView = sceneHolder.view;
                if (sceneView != null) {
                    // The next button is enabled when a selected item already has a valid state
                    boolean updateNext = false;
                    java.util.List list = trigTr;
                    if (!list.isEmpty()) {
                        for (Object element : list) {
                            TriggerDeviceSelectionItem item = (TriggerDeviceSelectionItem) element;
                            if (item.isSelected && item.selectedState != null) {
                                java.util.List states = item.states;
                                boolean itemMatch = false;
                                if (!(states instanceof Collection) || !states.isEmpty()) {
                                    Iterator iterator = states.iterator();
                                    while (iterator.hasNext()) {
                                        TriggerDeviceChildItem child = (TriggerDeviceChildItem) iterator.next();
                                        if (item.selectedState != null && item.selectedState.intValue() == child.id) {
                                            itemMatch = true;
                                            break;
                                        }
                                    }
                                }
                                if (itemMatch) {
                                    updateNext = true;
                                    break;
                                }
                            }
                        }
                    }
                    // trigTr is the same list now stored in sceneHolder.items, so changes made in
                    // showScenes are what applyTrigger later reads.
                    sceneView.showScenes(trigTr, updateNext);
                }
            }
        }
    }

    @Override
    public void showScenes(ArrayList<TriggerDeviceSelectionItem> groups, boolean updateNextState) {
        // A restored selection overrides the preselection from the trigger: only the saved group
        // is marked, with the saved value, and every other group is cleared to -1. E.g. position 2
        // with 51 marks groups[2] and clears the rest. Without a full saved pair the groups keep
        // their build-time flags.
        if (!(selectedState == -1 || selectedGroupPos == -1)) {
            int i = 0;
            int size = groups.size();
            while (i < size) {
                if (selectedGroupPos == i) {
                    groups.get(i).isSelected = true;
                    groups.get(i).selectedState = selectedState;
                } else {
                    groups.get(i).isSelected = false;
                    groups.get(i).selectedState = -1;
                }
                i++;
            }
        }
        // A new adapter is created on every call, with this fragment receiving the child selection
        // and group expansion callbacks.
        TriggerDeviceListAdapter triggerDeviceListAdapter = new TriggerDeviceListAdapter(groups, this);
        ExpandableListView lvTriggers = this.deviceSelectionList;
        if (lvTriggers != null) {
            lvTriggers.setAdapter(triggerDeviceListAdapter);
            // Nothing in this class disables Next, so an earlier enable stays in force when
            // updateNextState is false.
            if (updateNextState && nextButton != null) {
                nextButton.setEnabled(true);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDeviceSelectionExpandableList");
            throw null;
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement ActionView; the reference is
        // kept for onNextClicked.
        listener = (ActionView) context;

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching; the fragment framework adds the returned view to the
        // container itself.
        return getLayoutInflater().inflate(R.layout.fragment_trigger_selection, container, false);
    }

    @Override
    public void onSelectionCleared() {
        // Next is enabled here as well; if no item is selected when it is pressed, applyTrigger
        // leaves the trigger as it was and onRetry still runs.
        if (nextButton != null) {
            nextButton.setEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "outState");
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read back in onViewCreated.
        savedInstanceState.putInt("selected_state", selectedState);
        savedInstanceState.putInt("selected_group_pos", selectedGroupPos);
    }


    @Override
    public void onChildSelected(int childPosition, int groupPosition) {
        // The adapter's childPosition is stored as selectedState, and showScenes copies that value
        // into the group's selectedState on its next call.
        setSelectedPosition(childPosition, groupPosition);
    }


    /**
     * Next puts the chosen trigger on the scene and moves the wizard on.
     */
    public void onNextClicked() {
        // The trigger is written before the listener moves on, so the next step sees the updated
        // scene.
        applyTrigger();
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * Writes the chosen group and state into the scene's trigger. With smart actions a security
     * state is the trigger type itself, a sensor gives its zone with the open (51) or closed (52)
     * type, and a lock (type 102) or garage door (type 101) gives its device with the state.
     * Otherwise the state is the legacy event id, with the zone for sensors. Without a choice the
     * trigger stays as it was.
     */
    public void applyTrigger() {
        // Same list built in onViewCreated; it is null before the build or when the build produced
        // no items.
        ArrayList<TriggerDeviceSelectionItem> items = viewModel.items;
        if (scene == null || items == null) {
            return;
        }
        TriggerDeviceSelectionItem chosen = null;
        Integer state = null;
        // The first group marked selected with a real state wins; header items are created
        // unselected, so they are skipped unless showScenes marked one.
        for (TriggerDeviceSelectionItem item : items) {
            if (item.isSelected && item.selectedState != null && item.selectedState != -1) {
                chosen = item;
                state = item.selectedState;
                break;
            }
        }
        // No choice, or an item without a category, leaves the old trigger in place.
        if (chosen == null || chosen.triggerCategory == null) {
            return;
        }
        // A fresh trigger replaces the old one, so fields not set below keep SceneTrigger's
        // defaults rather than earlier values.
        SceneTrigger trigger = new SceneTrigger();
        trigger.armed = true;
        int category = chosen.triggerCategory.type;
        // Smart examples: a sensor with id 7 and state 51 gives deviceId as the panel id,
        // lastTriggered 7 and status 51; a lock with state 1 gives deviceId as the lock id, status
        // 102 and count 1.
        if (viewModel.dataHolder.smartActionSupported) {
            if (category == 0) {
                trigger.deviceId = chosen.id;
                trigger.status = state;
            } else if (category == 1) {
                trigger.deviceId = SessionManager.getPanelDeviceId();
                trigger.lastTriggered = chosen.id;
                trigger.status = state;
            } else {
                trigger.deviceId = chosen.id;
                trigger.status = category == 2 ? 102 : 101;
                trigger.count = state;
            }
        } else {
            // Legacy example: a sensor with id 4 and state 10100 gives deviceId as the panel id,
            // eventId 10100 and zoneId 4, while other categories use their own id as deviceId.
            // state is non-null here because the loop only accepts items with a state.
            trigger.deviceId = category == 1 ? SessionManager.getPanelDeviceId() : chosen.id;
            trigger.eventId = state.longValue();
            if (category == 1) {
                trigger.zoneId = chosen.id;
            }
        }
        scene.trigger = trigger;
    }

    /**
     * Also called on restore with -1 values, which only records them; Next is enabled only when
     * both values are set and the button exists.
     */
    public void setSelectedPosition(int selectedState, int groupPos) {
        this.selectedState = selectedState;
        this.selectedGroupPos = groupPos;
        if (selectedState != -1 && groupPos != -1 && nextButton != null) {
            nextButton.setEnabled(true);
        }
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        ExpandableListView expandableListView = deviceSelectionList;
        if (expandableListView != null) {
            // Throws if called before onViewCreated has found the list.
            expandableListView.expandGroup(groupPosition);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDeviceSelectionExpandableList");
            throw null;
        }
    }
}
