/*
 * Keeps one process-wide weak reference to the Application so code with no Context of its own can
 * reach one. The four static fields are the same object, and all three getters read
 * applicationRef.
 */
package com.caldeto.tc2.core.utils;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

public class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    /** The same holder under the names its callers use. */
    public static final AppContextHolder INSTANCE = instance;
    public static final AppContextHolder mSharedInstance = instance;
    public static final AppContextHolder sharedInstance = instance;
    /**
     * Must be assigned before any getter runs. A null field makes getContext and getApplication
     * throw, while an Application that has been collected makes them return null.
     */
    public WeakReference<Application> applicationRef;

    public Context getContext() {
        WeakReference<Application> weakReference = this.applicationRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        throw new RuntimeException("Context is null");
    }

    public Application getApplication() {
        WeakReference<Application> weakReference = this.applicationRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        throw new RuntimeException("Application is not present");
    }

    /** getContext under the name its callers use. */
    public Context getAppContext() {
        return getContext();
    }
}
