package com.caldeto.tc2.core.utils;

import android.content.Context;

/**
 * Holds a Context together with a settings value that is built once in the constructor.
 */
public final class ContextHolder {
    public ht.z_2 settings;
    public final Context context;

    public ContextHolder(Context context) {
        settings = AppSession.newCoroutineScope();
        this.context = context;
    }
}
