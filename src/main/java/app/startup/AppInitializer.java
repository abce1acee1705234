/*
 * Builds androidx.startup Initializer classes on demand, each one after its declared dependencies,
 * and caches every created result per class. initializeAll reads initializer class names from a
 * metadata Bundle and sends each through initialize, which recurses depth first over
 * dependencies(). The initialized map is shared by all calls, so each class's create runs at most
 * once per AppInitializer. A separate set holds only the chain currently being built and is used
 * to detect dependency cycles. getInstance supplies one process-wide instance bound to the
 * application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.adssecurity.adsaniware.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.startup.Initializer;

public final class AppInitializer {
    /**
     * Monitor for the double-checked creation in getInstance; volatile on instance makes the
     * second null check see a fully constructed object.
     */
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final Set<Class<? extends Initializer<?>>> initializerClasses;
    /**
     * Cache of created results keyed by initializer class; a hit skips both construction and
     * dependency walking.
     */
    public final Map<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        // Stores the application-wide context rather than the one passed in, so the singleton
        // keeps no reference to an activity or service.
        this.appContext = context.getApplicationContext();
        this.initializerClasses = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    // Creates the initializer and its dependencies first; the set tracks the chain in progress to detect cycles.
    public final <T> T initialize(Class<? extends Initializer<?>> cls, Set<Class<?>> set) {
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. initialize(A) adds A and recurses into
            // B, and B finds A still in the set and throws here. The IllegalStateException
            // surfaces inside A's try, so the caller receives it wrapped in a StartupException.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
            } else if (!this.initialized.containsKey(cls)) {
                Object obj = null;
                set.add(cls);
                try {
                    // Needs a no-argument constructor; any reflection failure, like a failure in
                    // dependencies() or create(), is rethrown as a StartupException.
                    Initializer<?> newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class<? extends Initializer<?>>> dependencies = newInstance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> next : dependencies) {
                            if (!this.initialized.containsKey(next)) {
                                initialize(next, set);
                            }
                        }
                    }
                    obj = newInstance.create(this.appContext);
                    // Drops the class from the in-progress chain once built, so the set only ever
                    // holds the classes still under construction.
                    set.remove(cls);
                    this.initialized.put(cls, obj);
                    return (T) obj;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                Object t = this.initialized.get(cls);
                return (T) t;
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Initializes every metadata entry whose value is the startup marker and whose key names an Initializer class.
    public void initializeAll(Bundle bundle) {
        // Marker value that a metadata entry must carry to be treated as an initializer; a null
        // bundle means nothing is initialized.
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        // An unknown class name throws ClassNotFoundException, which ends the
                        // whole run as a StartupException. Names of classes that are not
                        // Initializers are silently skipped.
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.initializerClasses.add((Class<? extends Initializer<?>>) cls);
                        }
                    }
                }
                // One chain set is shared by all top-level calls; after each successful call it is
                // empty again.
                for (Class<? extends Initializer<?>> initializerClass : this.initializerClasses) {
                    initialize(initializerClass, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
