/*
 * Fragment step where the user ticks the devices a scene acts on. When its view is created, it
 * reads the scene from its arguments and builds the scene's selection items through ScenesManager.
 * It re-applies any ticks saved before a recreation, then passes the list and a description text
 * to the presenter's view through showSelectedDevices and showError. The adapter reports tick
 * changes to onSelectionChanged, which enables or disables the next button. Pressing next stores
 * the presenter's item list on the scene and calls the host's onRetry. onSaveInstanceState and
 * onViewCreated share the "selected_ids" key to carry ticks across a recreation.
 */
package com.caldeto.tc2.scenes.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.scenes.data.model.Scene;
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.scene.settings.SceneDeviceSelectionAdapter;
import app.scene.SceneDeviceSelectionPresenter;
import app.scenes.ScenesManager;
import scene.view.ActionView;
import scene.view.SceneDeviceSelectionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SceneDeviceSelectionFragment extends BaseFragment implements SceneDeviceSelectionView, SceneDeviceSelectionAdapter.SelectionListener {

    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    /**
     * Set in onAttach; the next button reports to it once the selections are stored on the scene.
     */
    public ActionView host;

    public Scene scene;

    public Button nextButton;
    public RecyclerView recyclerView;
    public TCTextView descriptionText;
    public TCTextView noDevicesText;

    /**
     * Owns the list of selection items for this screen; the fragment reads and writes
     * presenter.selectedItems directly instead of keeping its own copy.
     */
    public final SceneDeviceSelectionPresenter presenter = new SceneDeviceSelectionPresenter();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the attaching activity does not implement
        // ActionView.
        this.host = (ActionView) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle args = getArguments();
        // The scene comes from the "scene_object" argument; without arguments it stays null, and
        // the next button then skips storing selections.
        scene = args != null ? args.getParcelable("scene_object") : null;
        descriptionText = view.findViewById(R.id.scene_device_selection_description_text);
        noDevicesText = view.findViewById(R.id.no_devices_available_text);
        nextButton = view.findViewById(R.id.scene_next_button);
        if (nextButton != null) {
            nextButton.setOnClickListener(v -> {
                // The checked devices go into the scene before the host moves on.
                if (scene != null) {
                    // The whole item list is stored, unchecked items included; each item's checked
                    // flag records the choice.
                    scene.deviceSelections = presenter.selectedItems;
                }
                if (host != null) {
                    host.onRetry();
                }
            });
        }
        recyclerView = view.findViewById(R.id.scene_device_selection_list);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // check if recreated
        List<Long> selectedIds = null;
        if (savedInstanceState != null) {
            // The array is written by onSaveInstanceState; a first creation has no saved state, so
            // selectedIds stays null and the items keep the checked state they were built with.
            long[] selectedIdsArray = savedInstanceState.getLongArray("selected_ids");
            if (selectedIdsArray != null) {
                selectedIds = ArraysKt.toList(selectedIdsArray);
            }
        }
        // presenter logic
        presenter.onDataReady(this);
        SceneDeviceSelectionPresenter localPresenter = presenter;
        // init scene devices
        Scene sceneObj = this.scene;
        // The item list is rebuilt on every view creation, so the ticks from before a recreation
        // have to be applied again in the loop below.
        localPresenter.selectedItems = (ArrayList<SceneDeviceSelectionItem>) ScenesManager.INSTANCE.buildDeviceSelectionItems(sceneObj, localPresenter.context);
        // An empty saved array still enters this branch and unchecks every item; only a null array
        // keeps the built state. Example: saved ids [5, 9] with items 5 and 7 leaves 5 checked and
        // 7 unchecked.
        if (selectedIds != null) {
            // set selected devices after recreation
            for (SceneDeviceSelectionItem item : localPresenter.selectedItems) {
                boolean itemChecked = false;
                if (!selectedIds.isEmpty()) {
                    for (long id : selectedIds) {
                        if (item.itemId == id) {
                            itemChecked = true;
                            break;
                        }
                    }
                }
                item.checked = itemChecked;
            }
        }
        // show devices
        SceneDeviceSelectionView deviceView = localPresenter.view;
        if (deviceView != null) {
            ArrayList<SceneDeviceSelectionItem> selectedItems = localPresenter.selectedItems;
            Intrinsics.checkNotNull(selectedItems);
            // The second argument decides whether the next button starts out enabled.
            deviceView.showSelectedDevices(selectedItems, localPresenter.hasSelectedItems());
        }
        // set description
        ArrayList objProp2 = localPresenter.selectedItems;
        Intrinsics.checkNotNull(objProp2);
        // The scene description is used only when there is at least one item and a scene;
        // otherwise the short state is empty.
        String sceneNameState = objProp2.isEmpty() ^ true ? (sceneObj != null ? localPresenter.dataHolder.getSceneDescription(sceneObj) : "") : "";
        Context objProp1 = localPresenter.context;
        Intrinsics.checkNotNull(objProp1);
        String triggers = objProp1.getString(R.string.Runs);
        Intrinsics.checkNotNullExpressionValue(triggers, "mContext!!.getString(R.string.Runs)");
        // The leading "Runs" text is stripped and the rest trimmed, so only the trigger part of
        // the description remains for the sentence built below.
        String whenTriggerShortState1 = StringsKt.trim(StringsKt.removePrefix(sceneNameState, triggers)).toString();
        // scenes of trigger type 2 get a lower-case "on" prefix
        String whenTriggerShortState2 = "";
        if (sceneObj != null && sceneObj.position == 2) {
            String onText = null;
            Context onContext = localPresenter.context;
            if (onContext != null) {
                String onString = onContext.getString(R.string.on);
                if (onString != null) {
                    Locale locale = Locale.getDefault();
                    onText = onString.toLowerCase(locale);
                }
            }
            whenTriggerShortState2 = androidx.activity.m.g(onText, " ");
        }
        Context objProp = localPresenter.context;
        Intrinsics.checkNotNull(objProp);
        // This local String shadows the descriptionText field; the field is still the TextView
        // that showError writes to. The outer trim removes the space added after the message when
        // both trailing parts are empty.
        String descriptionText = StringsKt.trim(objProp.getString(R.string.msg_choose_the_devices_you) + " " + whenTriggerShortState2 + whenTriggerShortState1).toString();
        SceneDeviceSelectionView deviceViewProp = localPresenter.view;
        if (deviceViewProp != null) {
            // Here showError is the path by which the description reaches the screen; in this
            // fragment it only sets descriptionText.
            deviceViewProp.showError(descriptionText);
        }
    }

    @Override
    public void showError(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        TextView text = descriptionText;
        if (text != null) {
            text.setText(description);
        }
    }

    @Override
    public void showSelectedDevices(List<SceneDeviceSelectionItem> items, boolean z) {
        // A new adapter is built on each call, with this fragment as its selection listener, so
        // tick changes come back through onSelectionChanged.
        if (!items.isEmpty()) {
            if (nextButton != null) {
                // z comes from presenter.hasSelectedItems() in onViewCreated, so next starts
                // disabled until something is ticked.
                nextButton.setEnabled(z);
            }
            SceneDeviceSelectionAdapter adapter = new SceneDeviceSelectionAdapter(items, this);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                return;
            }
            return;
        }

        // no devices: hide the list and show the empty text
        if (recyclerView != null) {
            // With no items, the list, the next button and the description are all hidden and only
            // the no-devices text is shown; this branch sets no adapter.
            recyclerView.setVisibility(View.GONE);
        }
        if (nextButton != null) {
            nextButton.setVisibility(View.GONE);
        }
        if (descriptionText != null) {
            descriptionText.setVisibility(View.GONE);
        }
        if (noDevicesText != null) {
            noDevicesText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectionChanged(boolean anyChecked) {
        if (nextButton != null) {
            // The button stays enabled if the adapter reports a tick or if the presenter still
            // holds a checked item, so unticking one device does not disable next while another
            // remains ticked.
            nextButton.setEnabled(anyChecked || presenter.hasSelectedItems());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater parameter is only null-checked; the layout is inflated through the
        // fragment's own getLayoutInflater() and is not attached to the container.
        return getLayoutInflater().inflate(R.layout.fragment_scene_device_selection, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Only checked items are saved, and they are saved as their itemId values in list order.
        // Example: item 5 checked and item 7 unchecked saves [5].
        Iterable selectedItems = presenter.selectedItems;
        Collection selectedIds;
        if (selectedItems != null) {
            ArrayList<SceneDeviceSelectionItem> listCheckedOnly = new ArrayList<>();
            for (Object element : selectedItems) {
                SceneDeviceSelectionItem item = (SceneDeviceSelectionItem) element;
                if (item.checked) {
                    listCheckedOnly.add(item);
                }
            }
            ArrayList<Long> checkedIds = new ArrayList<>(listCheckedOnly.size());
            selectedIds = checkedIds;
            for (SceneDeviceSelectionItem item : listCheckedOnly) {
                checkedIds.add(Long.valueOf(item.itemId));
            }
        } else {
            // A null item list saves an empty array, which on restore unchecks everything that
            // gets rebuilt.
            selectedIds = CollectionsKt.emptyList();
        }
        outState.putLongArray("selected_ids", CollectionsKt.toLongArray(selectedIds));
    }
}
