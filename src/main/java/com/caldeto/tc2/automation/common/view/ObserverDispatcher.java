/*
 * A LiveData Observer that hands each new value unchanged to one Kotlin Function1. Every kind ends
 * in callback.invoke(value); kind only decides whether a null check runs first. Kinds 0, 2, 3, 5,
 * 6 and any other value check the callback through Intrinsics.checkNotNullParameter, which throws
 * when the callback is null. Kinds 1 and 4 skip that check, so a null callback there fails with a
 * NullPointerException at invoke.
 */
package com.caldeto.tc2.automation.common.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Function1 callback;

    public ObserverDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            // The checked kinds fail at the check itself, before anything is invoked.
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            // No check here; invoke is called straight on the field.
            case 1:
                this.callback.invoke(value);
                return;
            case 2: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4:
                this.callback.invoke(value);
                return;
            case 5: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
