package com.caldeto.tc2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = show(launcher);

        String user = System.getProperty("start.user");
        if (user == null) return;
        type(activity, "edit_txt_username", user);
        type(activity, "edit_txt_password", System.getProperty("start.password", ""));
        activity.findViewById(id(activity, "btn_login")).performClick();
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 60) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                show(next);
                return;
            }
            Thread.sleep(100);
        }
        System.out.println("No next screen within the wait; the screen now:");
        print(activity);
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static void type(Activity activity, String idName, String text) {
        ((TextView) activity.findViewById(id(activity, idName))).setText(text);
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
