/*
 * Pairs a context with a coroutine scope; each instance builds its own MainScope when constructed,
 * and the scope field can be replaced later.
 */
package com.caldeto.tc2.core.utils;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ContextHolder {
    public CoroutineScope settings;
    public final Context context;

    public ContextHolder(Context context) {
        settings = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        this.context = context;
    }
}
