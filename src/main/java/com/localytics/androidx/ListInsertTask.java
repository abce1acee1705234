/*
 * Reports a monitoring change to the location dispatcher's listener, passing a new empty list
 * first and the stored item list itself second.
 */
package com.localytics.androidx;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListInsertTask implements Runnable {
    public final LocationHandler owner;

    @NonNull
    public final List items;

    public ListInsertTask(@NonNull final LocationHandler owner, @NonNull final List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        this.owner.dispatcher.listener.onMonitoringChanged(new ArrayList<>(), this.items);
    }
}
