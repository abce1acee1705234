package com.caldeto.tc2;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.caldeto.tc2.testing.LoginHelper;

import stubserver.StubServerRule;

/**
 * Starts the app as Android does, with Robolectric as its host and the back-end stand-in up:
 * creates the application the manifest names (BaseApplication), starts the launcher activity
 * (LoginActivity) and prints what its screen shows. With -Dstart.user and -Dstart.password it
 * then signs in and prints the screen that follows. Not part of the test run; start it with
 * {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static {
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
    }

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // A device with a working network.
        LoginHelper.deviceOnline();
        Activity activity = LoginHelper.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(activity);

        String user = System.getProperty("start.user");
        if (user == null) return;
        print(LoginHelper.submit(activity, user, System.getProperty("start.password", "")));
    }

    /** The activity's title, then each shown view with text or a hint, indented by depth. */
    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), 0);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            String id = "";
            try {
                if (view.getId() != View.NO_ID) id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generatedId) {
                // an id made in code has no name
            }
            if (t.getText().length() > 0 || t.getHint() != null) {
                System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + ": \"" + t.getText() + "\""
                        + (t.getHint() != null ? " hint \"" + t.getHint() + "\"" : ""));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
