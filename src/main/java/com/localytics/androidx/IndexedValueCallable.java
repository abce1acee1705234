/*
 * Looks up the in-app manager's value at a fixed index as a Callable, so the lookup can run as a
 * task; the result may be null.
 */
package com.localytics.androidx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

public class IndexedValueCallable implements Callable<Object> {
    @NonNull
    public final InAppDisplayHelper owner;

    public final int index;

    public IndexedValueCallable(@NonNull final InAppDisplayHelper owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Nullable
    @Override
    public Object call() {
        return owner.inAppManager.getValue(this.index);
    }
}
