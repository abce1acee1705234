/*
 * Data-binding lookup for this module's layouts. A static table turns each layout resource id into
 * a local number from 1 to 21. getDataBinder switches on that number and, after checking the root
 * view's tag, builds the binding class tied to that case. getLayoutId goes from a tag back to a
 * resource id by reflection, and convertBrIdToString names bindable property ids. Layouts missing
 * from the table give null or 0, and collectDependencies supplies one further mapper.
 */
package com.caldeto.tc2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ButtonDialogBindingImpl;
import app.binding.ToolbarContentBindingImpl;
import app.binding.SignalStrengthBindingImpl;
import app.binding.WifiScanBindingImpl;
import app.binding.PartitionRowBinding;
import app.binding.CalendarBinding2;
import app.binding.DetailRowBinding;
import app.binding.FragmentEnableMfaBinding;
import app.binding.InfoRowBinding;
import app.binding.CameraCardBinding;
import app.binding.SettingsRowBinding;
import app.binding.LocationSearchBinding;
import app.binding.FrameContainerBinding;
import app.binding.SelectLocationRowItemBinding;
import app.binding.SelectedLocationRowItemBinding2;
import app.binding.UnicornOutdoorCameraMasterLayoutBinding;
import app.binding.HomeCardEventsWidgetDateBinding;
import app.binding.EthernetSetupBindingImpl;
import app.binding.EventItemBindingImpl;
import app.binding.PlaybackBindingImpl;
import app.binding.WifiListBindingImpl;

/**
 * Maps this module's layout resource ids to their generated binding classes and lists one further
 * mapper in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are case numbers. Numbers start at 1 because
     * SparseIntArray.get returns 0 for a missing key, which every lookup below reads as not bound
     * here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Each number must match a case in getDataBinder. A new layout needs both an entry here and a case
        // there.
        layoutIds.put(R.layout.activity_unicorn_base_layout, 1);
        layoutIds.put(R.layout.fragment_activity_feedback, 2);
        layoutIds.put(R.layout.fragment_clips_calendar_view_dialog, 3);
        layoutIds.put(R.layout.fragment_enable_mfa, 4);
        layoutIds.put(R.layout.fragment_home_card_camera, 5);
        layoutIds.put(R.layout.fragment_unicorn_video_clips_base_tab, 6);
        layoutIds.put(R.layout.home_card_events_widget_date, 7);
        layoutIds.put(R.layout.home_events_row_item, 8);
        layoutIds.put(R.layout.layout_select_wifi_network, 9);
        layoutIds.put(R.layout.layout_unicorn_clip_policy_dialog, 10);
        layoutIds.put(R.layout.layout_unicorn_outdoor_wifi_info, 11);
        layoutIds.put(R.layout.row_item_outdoor_network_options, 12);
        layoutIds.put(R.layout.row_item_outdoor_wifi_info_type_1, 13);
        layoutIds.put(R.layout.row_item_outdoor_wifi_info_type_2, 14);
        layoutIds.put(R.layout.row_item_outdoor_wifi_info_type_3, 15);
        layoutIds.put(R.layout.select_location_fragment, 16);
        layoutIds.put(R.layout.select_location_row_item, 17);
        layoutIds.put(R.layout.selected_location_row_item, 18);
        layoutIds.put(R.layout.unicorn_outdoor_camera_master_layout, 19);
        layoutIds.put(R.layout.unicorn_outdoor_ethernet_config_setup_layout, 20);
        layoutIds.put(R.layout.unicorn_video_clips_fragment, 21);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry, the base adapters mapper.
        final ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<>(1);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Converts the resource id to a local number; 0 means the layout is not in the table, and
        // the method falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only a tagged root is accepted, and the tag carries the layout name with an _0
            // suffix.
            final Object tag = view.getTag();
            if (tag == null) {
                // A missing tag raises a RuntimeException, unlike the IllegalArgumentException
                // used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with its exact layout/<name>_0 string. Any other value,
            // including another suffix or another layout's tag, throws IllegalArgumentException
            // quoting the tag received.
            switch (localizedLayoutId) {
                case 1: {
                    // For example, R.layout.activity_unicorn_base_layout maps to 1, so the tag
                    // layout/activity_unicorn_base_layout_0 yields a ToolbarContentBindingImpl.
                    if ("layout/activity_unicorn_base_layout_0".equals(tag)) {
                        return new ToolbarContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unicorn_base_layout is invalid. Received: " + tag);
                }
                case 2: {
                    // The binding class is fixed by the case, not by the layout's name:
                    // fragment_activity_feedback, number 2, yields a WifiScanBindingImpl.
                    if ("layout/fragment_activity_feedback_0".equals(tag)) {
                        return new WifiScanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activity_feedback is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_clips_calendar_view_dialog_0".equals(tag)) {
                        return new CalendarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_clips_calendar_view_dialog is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_enable_mfa_0".equals(tag)) {
                        return new FragmentEnableMfaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enable_mfa is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_home_card_camera_0".equals(tag)) {
                        return new CameraCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_card_camera is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_unicorn_video_clips_base_tab_0".equals(tag)) {
                        return new FrameContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unicorn_video_clips_base_tab is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/home_card_events_widget_date_0".equals(tag)) {
                        return new HomeCardEventsWidgetDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_card_events_widget_date is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/home_events_row_item_0".equals(tag)) {
                        return new EventItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_events_row_item is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/layout_select_wifi_network_0".equals(tag)) {
                        return new WifiListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_select_wifi_network is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/layout_unicorn_clip_policy_dialog_0".equals(tag)) {
                        return new ButtonDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_unicorn_clip_policy_dialog is invalid. Received: " + tag);
                }
                // Table number and case stay paired. If layout_unicorn_clip_policy_dialog were put
                // as 11, its valid tag would reach this case and throw.
                case 11: {
                    if ("layout/layout_unicorn_outdoor_wifi_info_0".equals(tag)) {
                        return new SignalStrengthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_unicorn_outdoor_wifi_info is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/row_item_outdoor_network_options_0".equals(tag)) {
                        return new PartitionRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_outdoor_network_options is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/row_item_outdoor_wifi_info_type_1_0".equals(tag)) {
                        return new DetailRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_outdoor_wifi_info_type_1 is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/row_item_outdoor_wifi_info_type_2_0".equals(tag)) {
                        return new InfoRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_outdoor_wifi_info_type_2 is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/row_item_outdoor_wifi_info_type_3_0".equals(tag)) {
                        return new SettingsRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_outdoor_wifi_info_type_3 is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/select_location_fragment_0".equals(tag)) {
                        return new LocationSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_location_fragment is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/select_location_row_item_0".equals(tag)) {
                        return new SelectLocationRowItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_location_row_item is invalid. Received: " + tag);
                }
                case 18: {
                    // selected_location_row_item (18) and select_location_row_item (17) differ by
                    // one word, but each has its own tag and binding class.
                    if ("layout/selected_location_row_item_0".equals(tag)) {
                        return new SelectedLocationRowItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for selected_location_row_item is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/unicorn_outdoor_camera_master_layout_0".equals(tag)) {
                        return new UnicornOutdoorCameraMasterLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for unicorn_outdoor_camera_master_layout is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/unicorn_outdoor_ethernet_config_setup_layout_0".equals(tag)) {
                        return new EthernetSetupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for unicorn_outdoor_ethernet_config_setup_layout is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/unicorn_video_clips_fragment_0".equals(tag)) {
                        return new PlaybackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for unicorn_video_clips_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids outside the table, since every number 1 to 21 either returns or
        // throws above. A table entry with no case, such as a new 22, would pass the tag check and
        // end here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no roots, null is returned before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout the first root still needs a tag, or a RuntimeException is thrown. In
        // all other cases null is returned, since no case builds a binding from several roots.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reads the layout back from a root tag "layout/<name>_0". Only this module's bound layouts
     * are known; any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null tags, or tags without the layout/ prefix or the _0 suffix, give 0 without any
        // reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the 7-character prefix and the _0. For example,
            // layout/home_events_row_item_0 reads the static field home_events_row_item, whose id
            // maps to 8, so that id is returned.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A layout present in R but missing from the table still gives 0.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A name with no R.layout field, such as the empty name from layout/_0, or a field
            // that cannot be read, gives 0 instead of an exception.
            return 0;
        }
    }

    /**
     * Names of the bindable properties the bindings of this module notify.
     */
    public static final SparseArray<String> brNames = new SparseArray<>();

    static {
        // Keys 7, 9 and 10, and any key above 11, have no name.
        brNames.put(0, "_all");
        brNames.put(1, "cardModel");
        brNames.put(2, "date");
        brNames.put(3, "header");
        brNames.put(4, "cameraView");
        brNames.put(5, "event");
        brNames.put(6, "viewModel");
        brNames.put(8, "item");
        brNames.put(11, "model");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry, such as 7 or 9.
        return brNames.get(localId);
    }
}
