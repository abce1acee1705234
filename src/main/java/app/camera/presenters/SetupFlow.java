/*
 * Builds and tears down the screen sets of a multi-step camera setup flow, held in this group's
 * inherited children FlowMap, whose entries map string keys to screen factories. The constructor
 * seeds that map with a single camera-type list screen. onSelected picks a helper class by flow
 * id, stores this group's map, the group itself and its FragmentManager in that helper's static
 * fields, and then registers that id's fixed list of keys. onDeselected walks the same keys for
 * the same id, passing each looked-up entry to a_2.l. Because the handoff goes through static
 * fields, each helper holds whatever the most recent selection on any instance gave it.
 */
package app.camera.presenters;

import androidx.fragment.app.FragmentManager;

import app.menu.MenuGroup;
import app.menu.MenuItem2;

import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.utils.FlowMap;

import app.camera.util.CameraUtils;

import app.cameraui.FlowFragmentFactory;
import app.cameraui.FlowMapLogic;
import app.cameraui.SettingsNetworkFlowLogic;

import app.security.util.SecurityStateUtils;

import enrollment.ScreenFragmentFactory;

import dalmetix.PartnerFragmentFactory;

import constants.AppConstants;


import flow.FlowRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks work directly on the inherited children map rather than on a copy, so anything
 * one branch adds or clears is what the next branch on this instance sees. Ids 1016, 1017, 1020
 * and 1021 clear it before registering. Ids 1, 2, 4 and 5 add to whatever it already holds.
 */
public class SetupFlow extends MenuGroup {
    /**
     * Kept so that each selection can hand this manager to a helper's static fragment-manager
     * field. Being final, every onSelected call on one instance passes the same manager, and it
     * must be non-null by then because every handled branch checks it before storing it.
     */
    public final FragmentManager fragmentManager;

    /**
     * flowRequest goes to the superclass unchanged. fm is stored and also handed to the first
     * screen factory directly, so that factory and the later helpers see the same manager.
     */
    public SetupFlow(FlowRequest flowRequest, FragmentManager fm) {
        super(flowRequest);
        this.fragmentManager = fm;
        // Empties the map after the superclass constructor has run, so that once construction
        // finishes children holds only the CAMERA_TYPE_LIST entry added below.
        this.children.clear();
        // A fresh request is built for the child instead of reusing flowRequest, so setting the
        // tag and group below leaves the request this group was built with unchanged.
        FlowRequest fcr = new FlowRequest(0);
        fcr.tag = "CAMERA_TYPE_LIST";
        // Names this group as the child's owner, the same link onSelected id 2 makes for its
        // partner screen through AppSession.commands.
        fcr.group = this;
        FlowMap flowMap = this.children;
        // The factory receives the child request, the manager passed to this constructor and the
        // value 2, passed as given. The partner factory in onSelected id 2 gets 1 in the same
        // position.
        ScreenFragmentFactory screenFactory = new ScreenFragmentFactory(fcr, fm, 2);
        // The factory is stored under a key equal to fcr.tag and is then added to the map as well.
        // If the tag string changes, this key must change with it to stay in step.
        flowMap.entries.put("CAMERA_TYPE_LIST", screenFactory);
        flowMap.add(screenFactory);
    }

    /**
     * Each branch pairs with the onSelected branch of the same id and uses the same helper. It
     * stores children into that helper's static map field and then walks that id's keys. For each
     * key it looks the entry up, casts it to MenuItem2 and passes entries, key, map and item to
     * a_2.l. A null lookup result still passes the cast and is handed on. A stored entry of
     * another type throws ClassCastException at the cast. Ids 1017 and 1020 instead go through
     * FlowMapLogic.initFlowMap, and ids without a case do nothing.
     */
    @Override
    public void onDeselected(int flowId) {
        switch (flowId) {
            case 1:
                // The first lookup in every branch reads this local variable. Each later key
                // re-reads the helper's static field, so the keys after the first follow whatever
                // map that field holds at the moment.
                FlowMap flowInstance = this.children;
                // Throws before any static field is written if children is null, so a failed call
                // leaves CameraUtils pointing at its previous map.
                Intrinsics.checkNotNullParameter(flowInstance, "mFlowMap");
                // Stores this group's map in the shared static field before the lookups, so the
                // re-reads below act on this instance's map even if another SetupFlow was selected
                // more recently.
                CameraUtils.itemList = flowInstance;
                // Id 1 walks seventeen keys, the same seventeen onSelected registers for id 1 and
                // in the same order. Adding a screen to id 1 means adding it in both methods.
                MenuItem2 tmpFactory = (MenuItem2) flowInstance.entries.get("CAMERA_NAME_LIST");
                // Every key in this method is handled in this four-argument form: the entries
                // table, the key string, the owning FlowMap and the item looked up under that key.
                android.support.v4.media.a_2.l(flowInstance.entries,"CAMERA_NAME_LIST",flowInstance, tmpFactory);
                FlowMap itemList = CameraUtils.itemList;
                // The field was assigned a checked non-null map a few lines up, so on this thread
                // the check only skips the key if a call in between has reset the field.
                if (itemList != null) {
                    MenuItem2 flowFactory = (MenuItem2) itemList.entries.get("CAMERA_NAME");
                    android.support.v4.media.a_2.l(itemList.entries,"CAMERA_NAME",itemList, flowFactory);
                }
                // The same guarded pattern repeats once per remaining key. Each copy re-reads
                // CameraUtils.itemList independently, so a null field skips only that key and the
                // walk goes on with the next one.
                FlowMap itemList2 = CameraUtils.itemList;
                if (itemList2 != null) {
                    MenuItem2 flowFactory2 = (MenuItem2) itemList2.entries.get("CAMERA_SETUP");
                    android.support.v4.media.a_2.l(itemList2.entries,"CAMERA_SETUP",itemList2, flowFactory2);
                }
                FlowMap itemList3 = CameraUtils.itemList;
                if (itemList3 != null) {
                    MenuItem2 flowFactory3 = (MenuItem2) itemList3.entries.get("CAMERA_LIST");
                    android.support.v4.media.a_2.l(itemList3.entries,"CAMERA_LIST",itemList3, flowFactory3);
                }
                FlowMap itemList4 = CameraUtils.itemList;
                if (itemList4 != null) {
                    MenuItem2 flowFactory4 = (MenuItem2) itemList4.entries.get("CAMERA_VERIFICATION");
                    android.support.v4.media.a_2.l(itemList4.entries,"CAMERA_VERIFICATION",itemList4, flowFactory4);
                }
                FlowMap itemList5 = CameraUtils.itemList;
                if (itemList5 != null) {
                    MenuItem2 flowFactory5 = (MenuItem2) itemList5.entries.get("QR_CODE");
                    android.support.v4.media.a_2.l(itemList5.entries,"QR_CODE",itemList5, flowFactory5);
                }
                FlowMap itemList6 = CameraUtils.itemList;
                if (itemList6 != null) {
                    MenuItem2 flowFactory6 = (MenuItem2) itemList6.entries.get("WIFI_SETUP");
                    android.support.v4.media.a_2.l(itemList6.entries,"WIFI_SETUP",itemList6, flowFactory6);
                }
                FlowMap itemList7 = CameraUtils.itemList;
                if (itemList7 != null) {
                    MenuItem2 flowFactory7 = (MenuItem2) itemList7.entries.get("WIFI_PASSWORD");
                    android.support.v4.media.a_2.l(itemList7.entries,"WIFI_PASSWORD",itemList7, flowFactory7);
                }
                FlowMap itemList8 = CameraUtils.itemList;
                if (itemList8 != null) {
                    MenuItem2 flowFactory8 = (MenuItem2) itemList8.entries.get("WIFI_ADD_NETWORK");
                    android.support.v4.media.a_2.l(itemList8.entries,"WIFI_ADD_NETWORK",itemList8, flowFactory8);
                }
                FlowMap itemList9 = CameraUtils.itemList;
                if (itemList9 != null) {
                    MenuItem2 flowFactory9 = (MenuItem2) itemList9.entries.get("WIFI_SECURITY");
                    android.support.v4.media.a_2.l(itemList9.entries,"WIFI_SECURITY",itemList9, flowFactory9);
                }
                FlowMap itemList10 = CameraUtils.itemList;
                if (itemList10 != null) {
                    MenuItem2 flowFactory10 = (MenuItem2) itemList10.entries.get("VIEW_ENROLLED_CAMERA");
                    android.support.v4.media.a_2.l(itemList10.entries,"VIEW_ENROLLED_CAMERA",itemList10, flowFactory10);
                }
                FlowMap itemList11 = CameraUtils.itemList;
                if (itemList11 != null) {
                    MenuItem2 flowFactory11 = (MenuItem2) itemList11.entries.get("SELECT_PARTITION_SCREEN");
                    android.support.v4.media.a_2.l(itemList11.entries,"SELECT_PARTITION_SCREEN",itemList11, flowFactory11);
                }
                FlowMap itemList12 = CameraUtils.itemList;
                if (itemList12 != null) {
                    MenuItem2 flowFactory12 = (MenuItem2) itemList12.entries.get("SETUP_MOTION_WIZARD");
                    android.support.v4.media.a_2.l(itemList12.entries,"SETUP_MOTION_WIZARD",itemList12, flowFactory12);
                }
                FlowMap itemList13 = CameraUtils.itemList;
                if (itemList13 != null) {
                    MenuItem2 flowFactory13 = (MenuItem2) itemList13.entries.get("SETUP_NOTIFICATION");
                    android.support.v4.media.a_2.l(itemList13.entries,"SETUP_NOTIFICATION",itemList13, flowFactory13);
                }
                FlowMap itemList14 = CameraUtils.itemList;
                if (itemList14 != null) {
                    MenuItem2 flowFactory14 = (MenuItem2) itemList14.entries.get("VAV_LANDING_PAGE");
                    android.support.v4.media.a_2.l(itemList14.entries,"VAV_LANDING_PAGE",itemList14, flowFactory14);
                }
                FlowMap itemList15 = CameraUtils.itemList;
                if (itemList15 != null) {
                    MenuItem2 flowFactory15 = (MenuItem2) itemList15.entries.get("VAV_SENSOR_LIST_PAGE");
                    android.support.v4.media.a_2.l(itemList15.entries,"VAV_SENSOR_LIST_PAGE",itemList15, flowFactory15);
                }
                FlowMap itemList16 = CameraUtils.itemList;
                if (itemList16 != null) {
                    MenuItem2 flowFactory16 = (MenuItem2) itemList16.entries.get("SETUP_SUCCESS");
                    android.support.v4.media.a_2.l(itemList16.entries,"SETUP_SUCCESS",itemList16, flowFactory16);
                }
                // The break ends id 1 after SETUP_SUCCESS. No other helper's static field is
                // touched in this branch.
                break;
            // Id 1016 mirrors the seven keys onSelected registers for 1016, through
            // SettingsNetworkFlowLogic's static map.
            case 1016:
                // As in id 1, the null check on children runs before the static assignment, so a
                // null map leaves SettingsNetworkFlowLogic's previous map in place.
                FlowMap flowInstance2 = this.children;
                Intrinsics.checkNotNullParameter(flowInstance2, "mFlowMap");
                // This writes SettingsNetworkFlowLogic's field rather than CameraUtils', so ids 1
                // and 1016 can both use key names such as CAMERA_SETUP without either branch
                // re-pointing the other helper's static field.
                SettingsNetworkFlowLogic.flowMap = flowInstance2;
                // SETTINGS_CHANGE_NETWORK is read from the local map. The other six keys re-read
                // SettingsNetworkFlowLogic.flowMap and are each skipped if it is null.
                MenuItem2 flowFactory17 = (MenuItem2) flowInstance2.entries.get("SETTINGS_CHANGE_NETWORK");
                android.support.v4.media.a_2.l(flowInstance2.entries,"SETTINGS_CHANGE_NETWORK",flowInstance2, flowFactory17);
                FlowMap itemList17 = SettingsNetworkFlowLogic.flowMap;
                if (itemList17 != null) {
                    MenuItem2 flowFactory18 = (MenuItem2) itemList17.entries.get("CAMERA_SETUP");
                    android.support.v4.media.a_2.l(itemList17.entries,"CAMERA_SETUP",itemList17, flowFactory18);
                }
                FlowMap itemList18 = SettingsNetworkFlowLogic.flowMap;
                if (itemList18 != null) {
                    MenuItem2 flowFactory19 = (MenuItem2) itemList18.entries.get("QR_CODE_INSTRUCTION");
                    android.support.v4.media.a_2.l(itemList18.entries,"QR_CODE_INSTRUCTION",itemList18, flowFactory19);
                }
                FlowMap itemList19 = SettingsNetworkFlowLogic.flowMap;
                if (itemList19 != null) {
                    MenuItem2 flowFactory20 = (MenuItem2) itemList19.entries.get("QR_CODE_VERIFICATION");
                    android.support.v4.media.a_2.l(itemList19.entries,"QR_CODE_VERIFICATION",itemList19, flowFactory20);
                }
                FlowMap itemList20 = SettingsNetworkFlowLogic.flowMap;
                if (itemList20 != null) {
                    MenuItem2 flowFactory21 = (MenuItem2) itemList20.entries.get("SELECT_WIFI_NETWORK");
                    android.support.v4.media.a_2.l(itemList20.entries,"SELECT_WIFI_NETWORK",itemList20, flowFactory21);
                }
                FlowMap itemList21 = SettingsNetworkFlowLogic.flowMap;
                if (itemList21 != null) {
                    MenuItem2 flowFactory22 = (MenuItem2) itemList21.entries.get("WIFI_ADD_NETWORK");
                    android.support.v4.media.a_2.l(itemList21.entries,"WIFI_ADD_NETWORK",itemList21, flowFactory22);
                }
                FlowMap itemList22 = SettingsNetworkFlowLogic.flowMap;
                if (itemList22 != null) {
                    MenuItem2 flowFactory23 = (MenuItem2) itemList22.entries.get("WIFI_PASSWORD");
                    android.support.v4.media.a_2.l(itemList22.entries,"WIFI_PASSWORD",itemList22, flowFactory23);
                }
                // Only flowMap is rewritten on this path. The helper's flowConfig and
                // fragmentManager keep the values the last onSelected for 1016 gave them.
                break;
            case 1017:
                // Ids 1017 and 1020 pass this group's map straight to the helper's initFlowMap.
                // Unlike the other branches, no static field is re-pointed here first.
                FlowMapLogic.initFlowMap(this.children);
                break;
            case 1020:
                FlowMapLogic.initFlowMap(this.children);
                break;
            // Id 1021 pairs with the three troubleshooting keys onSelected registers through
            // FlowFragmentFactory, whose map field is named flowCache.
            case 1021:
                FlowMap flowInstance4 = this.children;
                Intrinsics.checkNotNullParameter(flowInstance4, "mFlowMap");
                // As in the other branches, the map is stored in the static field before the first
                // lookup, so the two re-reads below see this group's map.
                FlowFragmentFactory.flowCache = flowInstance4;
                MenuItem2 flowFactory41 = (MenuItem2) flowInstance4.entries.get("SETTINGS_TROUBLESHOOT");
                android.support.v4.media.a_2.l(flowInstance4.entries,"SETTINGS_TROUBLESHOOT",flowInstance4, flowFactory41);
                // FACTORY_RESET and REMOVE_FROM_WALL_PLATE also appear under id 5, but here they
                // are looked up through FlowFragmentFactory's field, not SecurityStateUtils'.
                FlowMap flowCache = FlowFragmentFactory.flowCache;
                if (flowCache != null) {
                    MenuItem2 flowFactory42 = (MenuItem2) flowCache.entries.get("FACTORY_RESET");
                    android.support.v4.media.a_2.l(flowCache.entries,"FACTORY_RESET",flowCache, flowFactory42);
                }
                FlowMap flowCache2 = FlowFragmentFactory.flowCache;
                if (flowCache2 != null) {
                    MenuItem2 flowFactory43 = (MenuItem2) flowCache2.entries.get("REMOVE_FROM_WALL_PLATE");
                    android.support.v4.media.a_2.l(flowCache2.entries,"REMOVE_FROM_WALL_PLATE",flowCache2, flowFactory43);
                }
                break;
            // Id 4 walks twenty-two keys through AppConstants. The set is the same one onSelected
            // registers for id 4, but the order differs: HOME comes near the end here and first
            // there.
            case 4:
                FlowMap flowInstance5 = this.children;
                Intrinsics.checkNotNullParameter(flowInstance5, "mFlowMap");
                // AppConstants' field is written first, so all twenty-one re-reads after the
                // CAMERA_NAME lookup see this group's map.
                AppConstants.itemList = flowInstance5;
                // CAMERA_NAME is the directly read key for id 4. In onSelected it is registered
                // third, after HOME and SELECT_UNICORN_CAMERA_NAME_SCREEN.
                MenuItem2 flowFactory44 = (MenuItem2) flowInstance5.entries.get("CAMERA_NAME");
                android.support.v4.media.a_2.l(flowInstance5.entries,"CAMERA_NAME",flowInstance5, flowFactory44);
                FlowMap itemList39 = AppConstants.itemList;
                if (itemList39 != null) {
                    MenuItem2 flowFactory45 = (MenuItem2) itemList39.entries.get("CAMERA_SETUP");
                    android.support.v4.media.a_2.l(itemList39.entries,"CAMERA_SETUP",itemList39, flowFactory45);
                }
                FlowMap itemList40 = AppConstants.itemList;
                if (itemList40 != null) {
                    MenuItem2 flowFactory46 = (MenuItem2) itemList40.entries.get("SELECT_UNICORN_CAMERA_NAME_SCREEN");
                    android.support.v4.media.a_2.l(itemList40.entries,"SELECT_UNICORN_CAMERA_NAME_SCREEN",itemList40, flowFactory46);
                }
                FlowMap itemList41 = AppConstants.itemList;
                if (itemList41 != null) {
                    MenuItem2 flowFactory47 = (MenuItem2) itemList41.entries.get("SELECT_WIFI_NETWORK");
                    android.support.v4.media.a_2.l(itemList41.entries,"SELECT_WIFI_NETWORK",itemList41, flowFactory47);
                }
                FlowMap itemList42 = AppConstants.itemList;
                if (itemList42 != null) {
                    MenuItem2 flowFactory48 = (MenuItem2) itemList42.entries.get("WIFI_ADD_NETWORK");
                    android.support.v4.media.a_2.l(itemList42.entries,"WIFI_ADD_NETWORK",itemList42, flowFactory48);
                }
                FlowMap itemList43 = AppConstants.itemList;
                if (itemList43 != null) {
                    MenuItem2 flowFactory49 = (MenuItem2) itemList43.entries.get("WIFI_PASSWORD");
                    android.support.v4.media.a_2.l(itemList43.entries,"WIFI_PASSWORD",itemList43, flowFactory49);
                }
                FlowMap itemList44 = AppConstants.itemList;
                if (itemList44 != null) {
                    MenuItem2 flowFactory50 = (MenuItem2) itemList44.entries.get("CAMERA_VERIFICATION_QR_CODE");
                    android.support.v4.media.a_2.l(itemList44.entries,"CAMERA_VERIFICATION_QR_CODE",itemList44, flowFactory50);
                }
                FlowMap itemList45 = AppConstants.itemList;
                if (itemList45 != null) {
                    MenuItem2 flowFactory51 = (MenuItem2) itemList45.entries.get("QR_CODE_VERIFICATION");
                    android.support.v4.media.a_2.l(itemList45.entries,"QR_CODE_VERIFICATION",itemList45, flowFactory51);
                }
                FlowMap itemList46 = AppConstants.itemList;
                if (itemList46 != null) {
                    MenuItem2 flowFactory52 = (MenuItem2) itemList46.entries.get("QR_CODE_INSTRUCTION");
                    android.support.v4.media.a_2.l(itemList46.entries,"QR_CODE_INSTRUCTION",itemList46, flowFactory52);
                }
                FlowMap itemList47 = AppConstants.itemList;
                if (itemList47 != null) {
                    MenuItem2 flowFactory53 = (MenuItem2) itemList47.entries.get("CAMERA_NOT_FOUND");
                    android.support.v4.media.a_2.l(itemList47.entries,"CAMERA_NOT_FOUND",itemList47, flowFactory53);
                }
                FlowMap itemList48 = AppConstants.itemList;
                if (itemList48 != null) {
                    // HOME is looked up here, after CAMERA_NOT_FOUND. Its position in this walk
                    // does not affect which entry the lookup finds, only when it is handed to
                    // a_2.l.
                    MenuItem2 flowFactory54 = (MenuItem2) itemList48.entries.get("HOME");
                    android.support.v4.media.a_2.l(itemList48.entries,"HOME",itemList48, flowFactory54);
                }
                FlowMap itemList49 = AppConstants.itemList;
                if (itemList49 != null) {
                    MenuItem2 flowFactory55 = (MenuItem2) itemList49.entries.get("SETUP_SUCCESS_CAMERA_PREVIEW");
                    android.support.v4.media.a_2.l(itemList49.entries,"SETUP_SUCCESS_CAMERA_PREVIEW",itemList49, flowFactory55);
                }
                FlowMap itemList50 = AppConstants.itemList;
                if (itemList50 != null) {
                    MenuItem2 flowFactory56 = (MenuItem2) itemList50.entries.get("ENABLE_WIRED_CHIME");
                    android.support.v4.media.a_2.l(itemList50.entries,"ENABLE_WIRED_CHIME",itemList50, flowFactory56);
                }
                FlowMap itemList51 = AppConstants.itemList;
                if (itemList51 != null) {
                    MenuItem2 flowFactory57 = (MenuItem2) itemList51.entries.get("DOES_THE_DOORBELL_RING");
                    android.support.v4.media.a_2.l(itemList51.entries,"DOES_THE_DOORBELL_RING",itemList51, flowFactory57);
                }
                FlowMap itemList52 = AppConstants.itemList;
                if (itemList52 != null) {
                    MenuItem2 flowFactory58 = (MenuItem2) itemList52.entries.get("STATUS_LIGHT");
                    android.support.v4.media.a_2.l(itemList52.entries,"STATUS_LIGHT",itemList52, flowFactory58);
                }
                FlowMap itemList53 = AppConstants.itemList;
                if (itemList53 != null) {
                    MenuItem2 flowFactory59 = (MenuItem2) itemList53.entries.get("PARTITION_SETTINGS");
                    android.support.v4.media.a_2.l(itemList53.entries,"PARTITION_SETTINGS",itemList53, flowFactory59);
                }
                FlowMap itemList54 = AppConstants.itemList;
                if (itemList54 != null) {
                    MenuItem2 flowFactory60 = (MenuItem2) itemList54.entries.get("LOCK_SETTINGS");
                    android.support.v4.media.a_2.l(itemList54.entries,"LOCK_SETTINGS",itemList54, flowFactory60);
                }
                FlowMap itemList55 = AppConstants.itemList;
                if (itemList55 != null) {
                    MenuItem2 flowFactory61 = (MenuItem2) itemList55.entries.get("NIGHT_VISION");
                    android.support.v4.media.a_2.l(itemList55.entries,"NIGHT_VISION",itemList55, flowFactory61);
                }
                FlowMap itemList56 = AppConstants.itemList;
                if (itemList56 != null) {
                    MenuItem2 flowFactory62 = (MenuItem2) itemList56.entries.get("MOTION_ZONE");
                    android.support.v4.media.a_2.l(itemList56.entries,"MOTION_ZONE",itemList56, flowFactory62);
                }
                FlowMap itemList57 = AppConstants.itemList;
                if (itemList57 != null) {
                    MenuItem2 flowFactory63 = (MenuItem2) itemList57.entries.get("SETUP_SUCCESS");
                    android.support.v4.media.a_2.l(itemList57.entries,"SETUP_SUCCESS",itemList57, flowFactory63);
                }
                FlowMap itemList58 = AppConstants.itemList;
                if (itemList58 != null) {
                    // The key begins with a space, and onSelected id 4 registers it with the same
                    // leading space. Any change to the spelling must be made in both methods for
                    // the lookup to match.
                    MenuItem2 flowFactory64 = (MenuItem2) itemList58.entries.get(" NIGHT_VISION_SETTINGS");
                    android.support.v4.media.a_2.l(itemList58.entries," NIGHT_VISION_SETTINGS",itemList58, flowFactory64);
                }
                FlowMap itemList59 = AppConstants.itemList;
                if (itemList59 != null) {
                    // Same leading-space spelling as the key above. Here it follows
                    // NIGHT_VISION_SETTINGS, which is the reverse of its order in onSelected id 4.
                    MenuItem2 flowFactory65 = (MenuItem2) itemList59.entries.get(" DETECTION_AREA_SETTINGS");
                    android.support.v4.media.a_2.l(itemList59.entries," DETECTION_AREA_SETTINGS",itemList59, flowFactory65);
                }
                break;
            // Id 2 has a single key, the partner screen that onSelected builds inline. There is
            // only the direct lookup on the local map and no null-checked re-reads.
            case 2:
                FlowMap flowInstance6 = this.children;
                Intrinsics.checkNotNullParameter(flowInstance6, "mFlowMap");
                // AppSession's map field is re-pointed even though nothing in this branch reads it
                // again afterwards, matching what onSelected id 2 stored.
                AppSession.itemList = flowInstance6;
                MenuItem2 flowFactory66 = (MenuItem2) flowInstance6.entries.get("skybell_camera");
                android.support.v4.media.a_2.l(flowInstance6.entries,"skybell_camera",flowInstance6, flowFactory66);
                break;
            // Id 5 walks forty-three keys through SecurityStateUtils, the same forty-three
            // onSelected registers for id 5, in a different order. It is the largest branch and
            // shares key names with ids 4, 1016 and 1021, such as WIFI_PASSWORD and FACTORY_RESET.
            case 5:
                FlowMap flowInstance7 = this.children;
                Intrinsics.checkNotNullParameter(flowInstance7, "mFlowMap");
                // The static field is written before the first lookup, as in the other branches,
                // so the forty-two re-reads after CAMERA_NAME act on this group's map.
                SecurityStateUtils.itemList = flowInstance7;
                // CAMERA_NAME is read from the local map. In onSelected id 5 it is registered
                // eleventh, after the power, Bluetooth and camera-name screens.
                MenuItem2 flowFactory67 = (MenuItem2) flowInstance7.entries.get("CAMERA_NAME");
                android.support.v4.media.a_2.l(flowInstance7.entries,"CAMERA_NAME",flowInstance7, flowFactory67);
                FlowMap itemList62 = SecurityStateUtils.itemList;
                if (itemList62 != null) {
                    MenuItem2 flowFactory70 = (MenuItem2) itemList62.entries.get("CAMERA_SETUP");
                    android.support.v4.media.a_2.l(itemList62.entries,"CAMERA_SETUP",itemList62, flowFactory70);
                }
                FlowMap itemList63 = SecurityStateUtils.itemList;
                if (itemList63 != null) {
                    MenuItem2 flowFactory71 = (MenuItem2) itemList63.entries.get("POWER_SUPPLY_OPTIONS");
                    android.support.v4.media.a_2.l(itemList63.entries,"POWER_SUPPLY_OPTIONS",itemList63, flowFactory71);
                }
                FlowMap itemList64 = SecurityStateUtils.itemList;
                if (itemList64 != null) {
                    MenuItem2 flowFactory72 = (MenuItem2) itemList64.entries.get("BEGIN_INDOORS");
                    android.support.v4.media.a_2.l(itemList64.entries,"BEGIN_INDOORS",itemList64, flowFactory72);
                }
                FlowMap itemList65 = SecurityStateUtils.itemList;
                if (itemList65 != null) {
                    MenuItem2 flowFactory73 = (MenuItem2) itemList65.entries.get("CONNECT_POWER");
                    android.support.v4.media.a_2.l(itemList65.entries,"CONNECT_POWER",itemList65, flowFactory73);
                }
                FlowMap itemList66 = SecurityStateUtils.itemList;
                if (itemList66 != null) {
                    // PAIR_BLUETOOTH is walked here right after CONNECT_POWER, while onSelected
                    // registers it after INITIATE_BLUETOOTH_PAIRING. Only the order differs, not
                    // the set.
                    MenuItem2 flowFactory74 = (MenuItem2) itemList66.entries.get("PAIR_BLUETOOTH");
                    android.support.v4.media.a_2.l(itemList66.entries,"PAIR_BLUETOOTH",itemList66, flowFactory74);
                }
                FlowMap itemList67 = SecurityStateUtils.itemList;
                if (itemList67 != null) {
                    MenuItem2 flowFactory75 = (MenuItem2) itemList67.entries.get("OUTDOOR_TROUBLE_SHOOT");
                    android.support.v4.media.a_2.l(itemList67.entries,"OUTDOOR_TROUBLE_SHOOT",itemList67, flowFactory75);
                }
                FlowMap itemList68 = SecurityStateUtils.itemList;
                if (itemList68 != null) {
                    MenuItem2 flowFactory76 = (MenuItem2) itemList68.entries.get("REMOVE_FROM_WALL_PLATE");
                    android.support.v4.media.a_2.l(itemList68.entries,"REMOVE_FROM_WALL_PLATE",itemList68, flowFactory76);
                }
                FlowMap itemList69 = SecurityStateUtils.itemList;
                if (itemList69 != null) {
                    MenuItem2 flowFactory77 = (MenuItem2) itemList69.entries.get("FACTORY_RESET");
                    android.support.v4.media.a_2.l(itemList69.entries,"FACTORY_RESET",itemList69, flowFactory77);
                }
                FlowMap itemList70 = SecurityStateUtils.itemList;
                if (itemList70 != null) {
                    MenuItem2 flowFactory78 = (MenuItem2) itemList70.entries.get("INITIATE_BLUETOOTH_PAIRING");
                    android.support.v4.media.a_2.l(itemList70.entries,"INITIATE_BLUETOOTH_PAIRING",itemList70, flowFactory78);
                }
                FlowMap itemList71 = SecurityStateUtils.itemList;
                if (itemList71 != null) {
                    MenuItem2 flowFactory79 = (MenuItem2) itemList71.entries.get("SELECT_UNICORN_CAMERA_NAME_SCREEN");
                    android.support.v4.media.a_2.l(itemList71.entries,"SELECT_UNICORN_CAMERA_NAME_SCREEN",itemList71, flowFactory79);
                }
                FlowMap itemList72 = SecurityStateUtils.itemList;
                if (itemList72 != null) {
                    MenuItem2 flowFactory80 = (MenuItem2) itemList72.entries.get("SELECT_WIFI_NETWORK");
                    android.support.v4.media.a_2.l(itemList72.entries,"SELECT_WIFI_NETWORK",itemList72, flowFactory80);
                }
                FlowMap itemList73 = SecurityStateUtils.itemList;
                if (itemList73 != null) {
                    MenuItem2 flowFactory81 = (MenuItem2) itemList73.entries.get("WIFI_ADD_NETWORK");
                    android.support.v4.media.a_2.l(itemList73.entries,"WIFI_ADD_NETWORK",itemList73, flowFactory81);
                }
                FlowMap itemList74 = SecurityStateUtils.itemList;
                if (itemList74 != null) {
                    MenuItem2 flowFactory82 = (MenuItem2) itemList74.entries.get("WIFI_PASSWORD");
                    android.support.v4.media.a_2.l(itemList74.entries,"WIFI_PASSWORD",itemList74, flowFactory82);
                }
                FlowMap itemList75 = SecurityStateUtils.itemList;
                if (itemList75 != null) {
                    MenuItem2 flowFactory83 = (MenuItem2) itemList75.entries.get("CAMERA_VERIFICATION_QR_CODE");
                    android.support.v4.media.a_2.l(itemList75.entries,"CAMERA_VERIFICATION_QR_CODE",itemList75, flowFactory83);
                }
                FlowMap itemList76 = SecurityStateUtils.itemList;
                if (itemList76 != null) {
                    MenuItem2 flowFactory84 = (MenuItem2) itemList76.entries.get("QR_CODE_VERIFICATION");
                    android.support.v4.media.a_2.l(itemList76.entries,"QR_CODE_VERIFICATION",itemList76, flowFactory84);
                }
                FlowMap itemList77 = SecurityStateUtils.itemList;
                if (itemList77 != null) {
                    MenuItem2 flowFactory85 = (MenuItem2) itemList77.entries.get("QR_CODE_INSTRUCTION");
                    android.support.v4.media.a_2.l(itemList77.entries,"QR_CODE_INSTRUCTION",itemList77, flowFactory85);
                }
                FlowMap itemList78 = SecurityStateUtils.itemList;
                if (itemList78 != null) {
                    MenuItem2 flowFactory86 = (MenuItem2) itemList78.entries.get("CONNECTIVITY_SCREEN");
                    android.support.v4.media.a_2.l(itemList78.entries,"CONNECTIVITY_SCREEN",itemList78, flowFactory86);
                }
                FlowMap itemList79 = SecurityStateUtils.itemList;
                if (itemList79 != null) {
                    MenuItem2 flowFactory87 = (MenuItem2) itemList79.entries.get("CLOUD_CONNECTION_ERROR");
                    android.support.v4.media.a_2.l(itemList79.entries,"CLOUD_CONNECTION_ERROR",itemList79, flowFactory87);
                }
                FlowMap itemList80 = SecurityStateUtils.itemList;
                if (itemList80 != null) {
                    MenuItem2 flowFactory88 = (MenuItem2) itemList80.entries.get("REBOOT_DEVICE");
                    android.support.v4.media.a_2.l(itemList80.entries,"REBOOT_DEVICE",itemList80, flowFactory88);
                }
                FlowMap itemList81 = SecurityStateUtils.itemList;
                if (itemList81 != null) {
                    MenuItem2 flowFactory89 = (MenuItem2) itemList81.entries.get("CAMERA_NOT_FOUND");
                    android.support.v4.media.a_2.l(itemList81.entries,"CAMERA_NOT_FOUND",itemList81, flowFactory89);
                }
                FlowMap itemList82 = SecurityStateUtils.itemList;
                if (itemList82 != null) {
                    // HOME is walked twenty-second here but registered first in onSelected id 5,
                    // the same reordering seen in id 4.
                    MenuItem2 flowFactory90 = (MenuItem2) itemList82.entries.get("HOME");
                    android.support.v4.media.a_2.l(itemList82.entries,"HOME",itemList82, flowFactory90);
                }
                FlowMap itemList83 = SecurityStateUtils.itemList;
                if (itemList83 != null) {
                    MenuItem2 flowFactory91 = (MenuItem2) itemList83.entries.get("SETUP_SUCCESS_CAMERA_PREVIEW");
                    android.support.v4.media.a_2.l(itemList83.entries,"SETUP_SUCCESS_CAMERA_PREVIEW",itemList83, flowFactory91);
                }
                FlowMap itemList84 = SecurityStateUtils.itemList;
                if (itemList84 != null) {
                    MenuItem2 flowFactory92 = (MenuItem2) itemList84.entries.get("ENABLE_WIRED_CHIME");
                    android.support.v4.media.a_2.l(itemList84.entries,"ENABLE_WIRED_CHIME",itemList84, flowFactory92);
                }
                FlowMap itemList85 = SecurityStateUtils.itemList;
                if (itemList85 != null) {
                    MenuItem2 flowFactory93 = (MenuItem2) itemList85.entries.get("DOES_THE_DOORBELL_RING");
                    android.support.v4.media.a_2.l(itemList85.entries,"DOES_THE_DOORBELL_RING",itemList85, flowFactory93);
                }
                FlowMap itemList86 = SecurityStateUtils.itemList;
                if (itemList86 != null) {
                    MenuItem2 flowFactory94 = (MenuItem2) itemList86.entries.get("STATUS_LIGHT");
                    android.support.v4.media.a_2.l(itemList86.entries,"STATUS_LIGHT",itemList86, flowFactory94);
                }
                FlowMap itemList87 = SecurityStateUtils.itemList;
                if (itemList87 != null) {
                    MenuItem2 flowFactory95 = (MenuItem2) itemList87.entries.get("PARTITION_SETTINGS");
                    android.support.v4.media.a_2.l(itemList87.entries,"PARTITION_SETTINGS",itemList87, flowFactory95);
                }
                FlowMap itemList88 = SecurityStateUtils.itemList;
                if (itemList88 != null) {
                    MenuItem2 flowFactory96 = (MenuItem2) itemList88.entries.get("LOCK_SETTINGS");
                    android.support.v4.media.a_2.l(itemList88.entries,"LOCK_SETTINGS",itemList88, flowFactory96);
                }
                FlowMap itemList89 = SecurityStateUtils.itemList;
                if (itemList89 != null) {
                    MenuItem2 flowFactory97 = (MenuItem2) itemList89.entries.get("NIGHT_VISION");
                    android.support.v4.media.a_2.l(itemList89.entries,"NIGHT_VISION",itemList89, flowFactory97);
                }
                FlowMap itemList90 = SecurityStateUtils.itemList;
                if (itemList90 != null) {
                    MenuItem2 flowFactory98 = (MenuItem2) itemList90.entries.get("MOTION_ZONE");
                    android.support.v4.media.a_2.l(itemList90.entries,"MOTION_ZONE",itemList90, flowFactory98);
                }
                FlowMap itemList91 = SecurityStateUtils.itemList;
                if (itemList91 != null) {
                    MenuItem2 flowFactory99 = (MenuItem2) itemList91.entries.get("SETUP_SUCCESS");
                    android.support.v4.media.a_2.l(itemList91.entries,"SETUP_SUCCESS",itemList91, flowFactory99);
                }
                FlowMap itemList92 = SecurityStateUtils.itemList;
                if (itemList92 != null) {
                    MenuItem2 flowFactory100 = (MenuItem2) itemList92.entries.get("WIFI_INFO_SCREEN");
                    android.support.v4.media.a_2.l(itemList92.entries,"WIFI_INFO_SCREEN",itemList92, flowFactory100);
                }
                FlowMap itemList93 = SecurityStateUtils.itemList;
                if (itemList93 != null) {
                    MenuItem2 flowFactory101 = (MenuItem2) itemList93.entries.get("ETHERNET_INFO_SCREEN");
                    android.support.v4.media.a_2.l(itemList93.entries,"ETHERNET_INFO_SCREEN",itemList93, flowFactory101);
                }
                FlowMap itemList94 = SecurityStateUtils.itemList;
                if (itemList94 != null) {
                    MenuItem2 flowFactory102 = (MenuItem2) itemList94.entries.get("CONNECTION_FAILURE_SCREEN");
                    android.support.v4.media.a_2.l(itemList94.entries,"CONNECTION_FAILURE_SCREEN",itemList94, flowFactory102);
                }
                FlowMap itemList95 = SecurityStateUtils.itemList;
                if (itemList95 != null) {
                    // The leading space is part of the key, and the lookup only finds the entry
                    // registered under that exact spelling in onSelected id 5.
                    MenuItem2 flowFactory103 = (MenuItem2) itemList95.entries.get(" DETECTION_AREA_SETTINGS");
                    android.support.v4.media.a_2.l(itemList95.entries," DETECTION_AREA_SETTINGS",itemList95, flowFactory103);
                }
                FlowMap itemList96 = SecurityStateUtils.itemList;
                if (itemList96 != null) {
                    // This key also keeps its leading space. In this method it follows
                    // DETECTION_AREA_SETTINGS, while onSelected id 5 registers it first.
                    MenuItem2 flowFactory104 = (MenuItem2) itemList96.entries.get(" NIGHT_VISION_SETTINGS");
                    android.support.v4.media.a_2.l(itemList96.entries," NIGHT_VISION_SETTINGS",itemList96, flowFactory104);
                }
                FlowMap itemList97 = SecurityStateUtils.itemList;
                if (itemList97 != null) {
                    MenuItem2 flowFactory105 = (MenuItem2) itemList97.entries.get("ETHERNET_SETUP_SCREEN");
                    android.support.v4.media.a_2.l(itemList97.entries,"ETHERNET_SETUP_SCREEN",itemList97, flowFactory105);
                }
                FlowMap itemList98 = SecurityStateUtils.itemList;
                if (itemList98 != null) {
                    MenuItem2 flowFactory106 = (MenuItem2) itemList98.entries.get("FIRST_TIME_INSTALLING");
                    android.support.v4.media.a_2.l(itemList98.entries,"FIRST_TIME_INSTALLING",itemList98, flowFactory106);
                }
                FlowMap itemList99 = SecurityStateUtils.itemList;
                if (itemList99 != null) {
                    MenuItem2 flowFactory107 = (MenuItem2) itemList99.entries.get("PREVIEW_HELP");
                    android.support.v4.media.a_2.l(itemList99.entries,"PREVIEW_HELP",itemList99, flowFactory107);
                }
                FlowMap itemList100 = SecurityStateUtils.itemList;
                if (itemList100 != null) {
                    // The four VX3_POST_ENROL keys close the walk in the same order onSelected id
                    // 5 registers them.
                    MenuItem2 flowFactory108 = (MenuItem2) itemList100.entries.get("VX3_POST_ENROL_TROUBLE_SHOOT");
                    android.support.v4.media.a_2.l(itemList100.entries,"VX3_POST_ENROL_TROUBLE_SHOOT",itemList100, flowFactory108);
                }
                FlowMap itemList101 = SecurityStateUtils.itemList;
                if (itemList101 != null) {
                    MenuItem2 flowFactory109 = (MenuItem2) itemList101.entries.get("VX3_POST_ENROL_FACTORY_RESET");
                    android.support.v4.media.a_2.l(itemList101.entries,"VX3_POST_ENROL_FACTORY_RESET",itemList101, flowFactory109);
                }
                FlowMap itemList102 = SecurityStateUtils.itemList;
                if (itemList102 != null) {
                    MenuItem2 flowFactory110 = (MenuItem2) itemList102.entries.get("VX3_POST_ENROL_REMOVE_FROM_WALL");
                    android.support.v4.media.a_2.l(itemList102.entries,"VX3_POST_ENROL_REMOVE_FROM_WALL",itemList102, flowFactory110);
                }
                FlowMap itemList103 = SecurityStateUtils.itemList;
                if (itemList103 != null) {
                    MenuItem2 flowFactory111 = (MenuItem2) itemList103.entries.get("VX3_POST_ENROL_INITIATE_BLE");
                    android.support.v4.media.a_2.l(itemList103.entries,"VX3_POST_ENROL_INITIATE_BLE",itemList103, flowFactory111);
                }
                break;
            // Ids with no case, such as 3, fall through here and leave children and every helper's
            // static fields unchanged.
            default:
                break;
        }
    }

    /**
     * Sets up the screens for one flow id. Each handled branch first checks children and
     * fragmentManager for null. It then stores the map, this group and the manager into one
     * helper's static fields, and registers that id's keys through the helper, except id 2, which
     * builds its one factory inline. Ids 1016, 1017, 1020 and 1021 clear children first and so
     * start from an empty map. Ids 1, 2, 4 and 5 add to what is already there, such as the
     * constructor's CAMERA_TYPE_LIST entry.
     */
    @Override
    public void onSelected(int flowId) {
        switch (flowId) {
            case 1:
                FlowMap flowInstance = this.children;
                FragmentManager fragmentManager = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance, "mFlowMap");
                // Both null checks run before any static assignment, so a null map or manager
                // throws and leaves the helper's previous map, group and manager in place.
                Intrinsics.checkNotNullParameter(fragmentManager, "mSupportFragmentManager");
                // The three static fields are assigned before the first registerItem call, which
                // is passed nothing but a key string.
                CameraUtils.itemList = flowInstance;
                CameraUtils.commands = this;
                CameraUtils.fragmentManager = fragmentManager;
                // Seventeen keys, which onDeselected id 1 walks in exactly this order.
                CameraUtils.registerItem("CAMERA_NAME_LIST");
                CameraUtils.registerItem("CAMERA_NAME");
                CameraUtils.registerItem("CAMERA_SETUP");
                CameraUtils.registerItem("CAMERA_LIST");
                CameraUtils.registerItem("CAMERA_VERIFICATION");
                CameraUtils.registerItem("QR_CODE");
                CameraUtils.registerItem("WIFI_SETUP");
                CameraUtils.registerItem("WIFI_PASSWORD");
                CameraUtils.registerItem("WIFI_ADD_NETWORK");
                CameraUtils.registerItem("WIFI_SECURITY");
                CameraUtils.registerItem("VIEW_ENROLLED_CAMERA");
                CameraUtils.registerItem("SELECT_PARTITION_SCREEN");
                CameraUtils.registerItem("SETUP_MOTION_WIZARD");
                CameraUtils.registerItem("SETUP_NOTIFICATION");
                CameraUtils.registerItem("VAV_LANDING_PAGE");
                CameraUtils.registerItem("VAV_SENSOR_LIST_PAGE");
                CameraUtils.registerItem("SETUP_SUCCESS");
                return;
            case 1016:
                // Clearing first means that selecting 1016 again on the same instance starts from
                // an empty map instead of stacking a second round of its seven keys. It also drops
                // the constructor's CAMERA_TYPE_LIST entry.
                this.children.clear();
                FlowMap flowInstance8 = this.children;
                FragmentManager fragmentManager8 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance8, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager8, "mSupportFragmentManager");
                // SettingsNetworkFlowLogic keeps the group as flowConfig. onDeselected 1016 later
                // rewrites only flowMap and leaves these other two fields as set here.
                SettingsNetworkFlowLogic.flowMap = flowInstance8;
                SettingsNetworkFlowLogic.flowConfig = this;
                SettingsNetworkFlowLogic.fragmentManager = fragmentManager8;
                // Seven keys, in the same order onDeselected 1016 walks them. The same seven names
                // start id 1017 and end id 1020, but those two ids register them through
                // FlowMapLogic, not this helper.
                SettingsNetworkFlowLogic.registerFlow("SETTINGS_CHANGE_NETWORK");
                SettingsNetworkFlowLogic.registerFlow("CAMERA_SETUP");
                SettingsNetworkFlowLogic.registerFlow("QR_CODE_INSTRUCTION");
                SettingsNetworkFlowLogic.registerFlow("QR_CODE_VERIFICATION");
                SettingsNetworkFlowLogic.registerFlow("SELECT_WIFI_NETWORK");
                SettingsNetworkFlowLogic.registerFlow("WIFI_ADD_NETWORK");
                SettingsNetworkFlowLogic.registerFlow("WIFI_PASSWORD");
                return;
            case 1017:
                // Id 1017 registers the seven 1016 keys plus five connectivity screens, twelve in
                // all. onDeselected relies on FlowMapLogic.initFlowMap to drop them.
                this.children.clear();
                FlowMap flowInstance2 = this.children;
                FragmentManager fragmentManager2 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance2, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager2, "mSupportFragmentManager");
                // Ids 1017 and 1020 write the same three FlowMapLogic static fields, so whichever
                // of the two was selected last is the one those fields hold.
                FlowMapLogic.flowMap = flowInstance2;
                FlowMapLogic.flowConfig = this;
                FlowMapLogic.fragmentManager = fragmentManager2;
                // The first seven keys are the same names and order id 1016 registers. The last
                // five are the connectivity screens, which id 1020 registers ahead of these seven.
                FlowMapLogic.registerFlow("SETTINGS_CHANGE_NETWORK");
                FlowMapLogic.registerFlow("CAMERA_SETUP");
                FlowMapLogic.registerFlow("QR_CODE_INSTRUCTION");
                FlowMapLogic.registerFlow("QR_CODE_VERIFICATION");
                FlowMapLogic.registerFlow("SELECT_WIFI_NETWORK");
                FlowMapLogic.registerFlow("WIFI_ADD_NETWORK");
                FlowMapLogic.registerFlow("WIFI_PASSWORD");
                FlowMapLogic.registerFlow("CONNECTIVITY_SCREEN");
                FlowMapLogic.registerFlow("WIFI_INFO_SCREEN");
                FlowMapLogic.registerFlow("ETHERNET_INFO_SCREEN");
                FlowMapLogic.registerFlow("CONNECTION_FAILURE_SCREEN");
                FlowMapLogic.registerFlow("ETHERNET_SETUP_SCREEN");
                return;
            case 1020:
                // Id 1020 registers the same twelve keys as 1017, connectivity screens first,
                // through FlowMapLogic as well.
                this.children.clear();
                FlowMap flowInstance3 = this.children;
                FragmentManager fragmentManager3 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance3, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager3, "mSupportFragmentManager");
                FlowMapLogic.flowMap = flowInstance3;
                FlowMapLogic.flowConfig = this;
                FlowMapLogic.fragmentManager = fragmentManager3;
                // Only the registration order differs from id 1017. If the map keeps insertion
                // order, the connectivity screens come before SETTINGS_CHANGE_NETWORK here and
                // after it under 1017.
                FlowMapLogic.registerFlow("CONNECTIVITY_SCREEN");
                FlowMapLogic.registerFlow("WIFI_INFO_SCREEN");
                FlowMapLogic.registerFlow("ETHERNET_INFO_SCREEN");
                FlowMapLogic.registerFlow("CONNECTION_FAILURE_SCREEN");
                FlowMapLogic.registerFlow("ETHERNET_SETUP_SCREEN");
                FlowMapLogic.registerFlow("SETTINGS_CHANGE_NETWORK");
                FlowMapLogic.registerFlow("CAMERA_SETUP");
                FlowMapLogic.registerFlow("QR_CODE_INSTRUCTION");
                FlowMapLogic.registerFlow("QR_CODE_VERIFICATION");
                FlowMapLogic.registerFlow("SELECT_WIFI_NETWORK");
                FlowMapLogic.registerFlow("WIFI_ADD_NETWORK");
                FlowMapLogic.registerFlow("WIFI_PASSWORD");
                return;
            case 1021:
                // Starts from an empty map, then hands FlowFragmentFactory the map as flowCache,
                // the group as flowParams and the manager as defaultFragmentManager.
                this.children.clear();
                FlowMap flowInstance4 = this.children;
                FragmentManager fragmentManager4 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance4, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager4, "mSupportFragmentManager");
                FlowFragmentFactory.flowCache = flowInstance4;
                FlowFragmentFactory.flowParams = this;
                FlowFragmentFactory.defaultFragmentManager = fragmentManager4;
                // Three keys, the same three in the same order that onDeselected 1021 walks.
                FlowFragmentFactory.registerFlow("SETTINGS_TROUBLESHOOT");
                FlowFragmentFactory.registerFlow("FACTORY_RESET");
                FlowFragmentFactory.registerFlow("REMOVE_FROM_WALL_PLATE");
                return;
            // This branch has no clear call, so selecting id 4 twice on one instance calls
            // registerItem twice for each key against the same map. What a repeat registration
            // does is left to AppConstants.
            case 4:
                FlowMap flowInstance5 = this.children;
                FragmentManager fragmentManager5 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance5, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager5, "mSupportFragmentManager");
                // AppConstants keeps the group as commands, the same field name CameraUtils and
                // AppSession use. onDeselected id 4 rewrites only itemList.
                AppConstants.itemList = flowInstance5;
                AppConstants.commands = this;
                AppConstants.fragmentManager = fragmentManager5;
                // Twenty-two keys, HOME first. onDeselected id 4 walks the same set with
                // CAMERA_NAME first and HOME near the end.
                AppConstants.registerItem("HOME");
                AppConstants.registerItem("SELECT_UNICORN_CAMERA_NAME_SCREEN");
                AppConstants.registerItem("CAMERA_NAME");
                AppConstants.registerItem("CAMERA_SETUP");
                AppConstants.registerItem("SELECT_WIFI_NETWORK");
                AppConstants.registerItem("WIFI_ADD_NETWORK");
                AppConstants.registerItem("WIFI_PASSWORD");
                AppConstants.registerItem("CAMERA_VERIFICATION_QR_CODE");
                AppConstants.registerItem("QR_CODE_VERIFICATION");
                AppConstants.registerItem("QR_CODE_INSTRUCTION");
                AppConstants.registerItem("CAMERA_NOT_FOUND");
                AppConstants.registerItem("SETUP_SUCCESS_CAMERA_PREVIEW");
                AppConstants.registerItem("ENABLE_WIRED_CHIME");
                AppConstants.registerItem("DOES_THE_DOORBELL_RING");
                AppConstants.registerItem("STATUS_LIGHT");
                AppConstants.registerItem("PARTITION_SETTINGS");
                AppConstants.registerItem("LOCK_SETTINGS");
                AppConstants.registerItem("MOTION_ZONE");
                // The key starts with a space and must match the string in onDeselected exactly.
                // The same spelling appears again under id 5.
                AppConstants.registerItem(" DETECTION_AREA_SETTINGS");
                AppConstants.registerItem("NIGHT_VISION");
                // Also spelled with a leading space. Here it follows NIGHT_VISION, and
                // onDeselected id 4 walks it just before DETECTION_AREA_SETTINGS.
                AppConstants.registerItem(" NIGHT_VISION_SETTINGS");
                AppConstants.registerItem("SETUP_SUCCESS");
                return;
            // Id 2 uses no registration helper. It builds its single partner screen here in the
            // same four steps the constructor uses: request, factory, keyed put and add.
            case 2:
                FlowMap flowInstance6 = this.children;
                FragmentManager fragmentManager7 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance6, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager7, "mSupportFragmentManager");
                AppSession.itemList = flowInstance6;
                AppSession.commands = this;
                // AppSession's three fields are set first, and the lines below read the group and
                // manager back from them rather than from the locals.
                AppSession.fragmentManager = fragmentManager7;
                FlowRequest skybellRequest = new FlowRequest(0);
                skybellRequest.tag = "skybell_camera";
                // AppSession.commands was assigned this group just above, so the request's owner
                // is this instance, as with the constructor's CAMERA_TYPE_LIST request.
                skybellRequest.group = AppSession.commands;
                FlowMap itemList = AppSession.itemList;
                // The field was assigned the checked non-null map above, so on this thread the
                // body runs. If the field were null, skybell_camera would stay unregistered
                // without any error.
                if (itemList != null) {
                    // The manager is read from AppSession.fragmentManager, which holds this
                    // group's manager at this point. The third argument 1 is passed as given,
                    // unlike the 2 the constructor's factory receives.
                    PartnerFragmentFactory fragmentFactory = new PartnerFragmentFactory(skybellRequest, AppSession.fragmentManager, 1);
                    // The key equals skybellRequest.tag and is the only key onDeselected id 2
                    // looks up.
                    itemList.entries.put("skybell_camera", fragmentFactory);
                    itemList.add(fragmentFactory);
                }
                return;
            case 5:
                // Like ids 1, 2 and 4, id 5 does not clear children, so its forty-three keys are
                // added next to any entries already present, including CAMERA_TYPE_LIST from the
                // constructor.
                FlowMap flowInstance7 = this.children;
                FragmentManager fragmentManager6 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(flowInstance7, "mFlowMap");
                Intrinsics.checkNotNullParameter(fragmentManager6, "mSupportFragmentManager");
                SecurityStateUtils.itemList = flowInstance7;
                // SecurityStateUtils keeps the group as sharedRef rather than commands.
                // onDeselected id 5 rewrites only itemList and leaves sharedRef and
                // fragmentManager as set here.
                SecurityStateUtils.sharedRef = this;
                SecurityStateUtils.fragmentManager = fragmentManager6;
                // Forty-three keys, matched one for one by onDeselected id 5 in a different order.
                // Names shared with other ids, such as CAMERA_SETUP or FACTORY_RESET, are
                // registered here through SecurityStateUtils, independently of the helpers those
                // ids use.
                SecurityStateUtils.registerItem("HOME");
                SecurityStateUtils.registerItem("POWER_SUPPLY_OPTIONS");
                SecurityStateUtils.registerItem("BEGIN_INDOORS");
                SecurityStateUtils.registerItem("CONNECT_POWER");
                SecurityStateUtils.registerItem("OUTDOOR_TROUBLE_SHOOT");
                SecurityStateUtils.registerItem("REMOVE_FROM_WALL_PLATE");
                SecurityStateUtils.registerItem("FACTORY_RESET");
                SecurityStateUtils.registerItem("INITIATE_BLUETOOTH_PAIRING");
                SecurityStateUtils.registerItem("PAIR_BLUETOOTH");
                SecurityStateUtils.registerItem("SELECT_UNICORN_CAMERA_NAME_SCREEN");
                SecurityStateUtils.registerItem("CAMERA_NAME");
                SecurityStateUtils.registerItem("CAMERA_SETUP");
                SecurityStateUtils.registerItem("SELECT_WIFI_NETWORK");
                SecurityStateUtils.registerItem("WIFI_ADD_NETWORK");
                SecurityStateUtils.registerItem("WIFI_PASSWORD");
                SecurityStateUtils.registerItem("CAMERA_VERIFICATION_QR_CODE");
                SecurityStateUtils.registerItem("QR_CODE_VERIFICATION");
                SecurityStateUtils.registerItem("QR_CODE_INSTRUCTION");
                SecurityStateUtils.registerItem("CAMERA_NOT_FOUND");
                SecurityStateUtils.registerItem("CONNECTIVITY_SCREEN");
                SecurityStateUtils.registerItem("CLOUD_CONNECTION_ERROR");
                SecurityStateUtils.registerItem("REBOOT_DEVICE");
                SecurityStateUtils.registerItem("SETUP_SUCCESS_CAMERA_PREVIEW");
                SecurityStateUtils.registerItem("ENABLE_WIRED_CHIME");
                SecurityStateUtils.registerItem("DOES_THE_DOORBELL_RING");
                SecurityStateUtils.registerItem("STATUS_LIGHT");
                SecurityStateUtils.registerItem("PARTITION_SETTINGS");
                SecurityStateUtils.registerItem("LOCK_SETTINGS");
                SecurityStateUtils.registerItem("MOTION_ZONE");
                SecurityStateUtils.registerItem("NIGHT_VISION");
                SecurityStateUtils.registerItem("SETUP_SUCCESS");
                SecurityStateUtils.registerItem("WIFI_INFO_SCREEN");
                SecurityStateUtils.registerItem("CONNECTION_FAILURE_SCREEN");
                SecurityStateUtils.registerItem("ETHERNET_INFO_SCREEN");
                SecurityStateUtils.registerItem("ETHERNET_SETUP_SCREEN");
                // The two leading-space keys appear here in the reverse of the order onDeselected
                // id 5 walks them. Each must keep its exact spelling in both methods.
                SecurityStateUtils.registerItem(" NIGHT_VISION_SETTINGS");
                SecurityStateUtils.registerItem(" DETECTION_AREA_SETTINGS");
                SecurityStateUtils.registerItem("FIRST_TIME_INSTALLING");
                SecurityStateUtils.registerItem("PREVIEW_HELP");
                // The four VX3_POST_ENROL keys are registered last, in the same order onDeselected
                // id 5 walks them.
                SecurityStateUtils.registerItem("VX3_POST_ENROL_TROUBLE_SHOOT");
                SecurityStateUtils.registerItem("VX3_POST_ENROL_FACTORY_RESET");
                SecurityStateUtils.registerItem("VX3_POST_ENROL_REMOVE_FROM_WALL");
                SecurityStateUtils.registerItem("VX3_POST_ENROL_INITIATE_BLE");
                return;
            // Unknown ids return without touching children or any helper's static fields, so a
            // wrong id from a caller leaves the previous setup in force.
            default:
                return;
        }
    }
}
