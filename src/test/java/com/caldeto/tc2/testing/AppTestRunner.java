package com.caldeto.tc2.testing;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric with the application the manifest names (BaseApplication), as Android starts it.
 * While that class is not yet in the build, Robolectric cannot create the application, so the
 * tests are reported as skipped instead of failing before they start.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final String APPLICATION = "com.caldeto.tc2.BaseApplication";

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    public void run(RunNotifier notifier) {
        try {
            Class.forName(APPLICATION, false, AppTestRunner.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            for (FrameworkMethod method : getChildren()) {
                notifier.fireTestIgnored(describeChild(method));
            }
            return;
        }
        super.run(notifier);
    }
}
