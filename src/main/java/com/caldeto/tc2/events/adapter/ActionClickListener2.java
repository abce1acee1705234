/*
 * One click listener class serves two unrelated rows, chosen by the type code given at
 * construction. With 0, owner is an EventsTabFragment and data an EventRecord, and a click opens
 * the help topic SessionManager maps from the record's event type, using the fragment's
 * attachedContext. Any other code treats owner as an OutdoorRowAdapter and hands data, a DataItem,
 * to its onRowClick callback, so owner and data must match the branch's casts.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;

import app.cameraui.OutdoorRowAdapter;
import app.cameraui.DataItem;
import app.help.ExternalActivityLauncher;
import session.SessionManager;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;

    public final Object owner;
    public final Object data;

    public ActionClickListener2( Object owner,  Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EventsTabFragment tab = (EventsTabFragment) owner;
                EventRecord eventRecord = (EventRecord) data;
                String tag = EventsTabFragment.TAG12;
                // A null owner fails here with NullPointerException before attachedContext is
                // read.
                Objects.requireNonNull(tab);
                ExternalActivityLauncher.instance.launchExternalActivity(tab.attachedContext, SessionManager.getHelpTopic(eventRecord.getEventType()));
                return;
            default:
                OutdoorRowAdapter outdoorRowAdapter = (OutdoorRowAdapter) owner;
                DataItem dataItem = (DataItem) data;
                int viewType = OutdoorRowAdapter.WifiInfoType3Holder.viewType;
                outdoorRowAdapter.onRowClick.invoke(dataItem);
                return;
        }
    }
}
