/*
 * Handles four kinds of click, chosen by the index given at construction: starting an event
 * download, sending a request from the home screen, opening a dealer message, and picking a preset
 * camera name. Each branch casts owner and item to its own types, so they must match the index.
 * Any index other than 0, 1 or 2 takes the camera name branch.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.devices.CameraNameListAdapter;
import home.EventsPresenter;
import app.home.HomeDataManager;
import app.events4.AppConfig;
import app.camera.util.CameraUtils;
import request.SnapshotRequest;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.home.view.HomeFragment;
import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;
import com.caldeto.tc2.settings.view.DealerMessageListFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AlertClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own branches, and any other value is the camera-name branch.
     */
    public final int index;
    public final Object owner;
    public final Object item;

    public AlertClickListener(Object obj, Object obj2, int i) {
        this.index = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            EventsAdapter eventsAdapter = (EventsAdapter) this.owner;
            EventRecord record = (EventRecord) this.item;
            // The download button keeps its space while the
            // progress bar shows.
            eventsAdapter.currentSkybellHolder.downloadProgress.setVisibility(View.VISIBLE);
            eventsAdapter.currentSkybellHolder.downloadButton.setVisibility(View.INVISIBLE);
            ((EventsTabFragment) eventsAdapter.listener).onEventDownloadClicked(record);
        } else if (i == 1) {
            HomeFragment homeFragment = (HomeFragment) this.owner;
            ConstraintLayout constraintLayout = (ConstraintLayout) this.item;
            EventsPresenter eventsPresenter = homeFragment.homePresenter;
            // requireNonNull fails fast with a NullPointerException if the home presenter is
            // unset.
            Objects.requireNonNull(eventsPresenter);
            CameraUtils.logInfo("a", "makePanicAlarmRequest");
            // The request goes out through the subscription manager with the home data manager and
            // the presenter's callback. Its response is therefore delivered to that callback, not
            // here.
            SnapshotRequest snapshotRequest = new SnapshotRequest();
            SubscriptionManager.INSTANCE.request(snapshotRequest, HomeDataManager.getInstance(), eventsPresenter.requestCallback);
            // The tapped layout is hidden while keeping its space, and the progress view is shown
            // in its place. Either view may be null, and a null view is skipped.
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.INVISIBLE);
            }
            View view2 = homeFragment.progressView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        } else if (i == 2) {
            DealerMessageListFragment.MessageAdapter messageAdapter = (DealerMessageListFragment.MessageAdapter) this.owner;
            DealerMessageInfoData dealerMessageInfo = (DealerMessageInfoData) this.item;
            DealerMessageListFragment dealerMessageListFragment = messageAdapter.fragment;
            // The message is handed to the fragment's presenter with message code 1026.
            dealerMessageListFragment.presenter.onMessage(1026, dealerMessageInfo);
        } else {
            CameraNameListAdapter cameraNameAdapter = (CameraNameListAdapter) this.owner;
            CameraNameListAdapter.CameraNameViewHolder holder = (CameraNameListAdapter.CameraNameViewHolder) this.item;
            Intrinsics.checkNotNullParameter(cameraNameAdapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The button's label is the reported name, unlike the custom-name case in
            // AdapterClickListener, which reads a text field.
            cameraNameAdapter.listener.onNameSelected(holder.cameraNamesButton.getText().toString());
            AppConfig appConfig = cameraNameAdapter.installationState;
            if (appConfig != null) {
                // Stores the tapped row's position as the chosen row, then redraws all rows
                // against it.
                appConfig.locationId = holder.getAbsoluteAdapterPosition();
                cameraNameAdapter.notifyDataSetChanged();
            } else {
                // An unset installation state throws the uninitialized-property exception, so the
                // throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mPartnerCameraInstallationState");
                throw null;
            }
        }
    }
}
