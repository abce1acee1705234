package com.caldeto.tc2.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.State;

/**
 * Signs in as a user would, for tests of every area: starts the launcher activity (LoginActivity),
 * types the stand-in's user and password, taps Sign in and starts the screen the app asks for
 * (DashboardActivity for a known user). Use with {@code @Rule StubServerRule}.
 *
 * <p>Network callbacks run on OkHttp threads, so waits idle the main looper until a condition holds.
 */
public final class LoginHelper {
    public static final String LOGIN_ACTIVITY = "com.caldeto.tc2.login.view.LoginActivity";
    public static final String DASHBOARD_ACTIVITY = "com.caldeto.tc2.core.view.DashboardActivity";
    public static final long WAIT_MS = 30_000;

    /** The screens started here that are still in the app's task. */
    private static final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    private LoginHelper() {
    }

    /** Signs in as the stand-in's user and returns the dashboard. */
    public static Activity signIn() {
        return signIn(State.USER_NAME, State.USER_PASSWORD);
    }

    /** Signs in and returns the screen that follows the login screen. */
    public static Activity signIn(String user, String password) {
        Activity login = startLogin();
        return submit(login, user, password);
    }

    /**
     * A device with a validated network, on which this user already saw the walkthrough, What's
     * new and the home-card coach marks, then LoginActivity started from the launcher.
     */
    public static Activity startLogin() {
        deviceOnline();
        rememberFirstRunDone(State.USER_ID);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Types user and password, taps Sign in and starts the next screen the app asks for. */
    public static Activity submit(Activity login, String user, String password) {
        type(login, "edit_txt_username", user);
        type(login, "edit_txt_password", password);
        click(login, "btn_login");
        Intent next = waitForNextActivity();
        if (next == null) {
            throw new AssertionError("No screen followed the login; it shows: " + text(login, "errorText"));
        }
        return start(next);
    }

    /** Starts the activity an intent names, through its whole start-up, and idles. */
    public static Activity start(Intent intent) {
        try {
            ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (component == null) {
                throw new AssertionError("No activity of the app answers " + intent);
            }
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // The login screen re-lays itself out on every layout pass (KeyboardLayoutListener), so
            // frames run only as the test's clock moves on, as on a device.
            ShadowChoreographer.setPaused(true);
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
            task.add(started);
            idle();
            return started.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity an intent names over the top screen, which stops behind it as on a device. */
    public static Activity open(Intent intent) {
        task.get(task.size() - 1).pause().stop();
        return start(intent);
    }

    /** Back on the top screen; once it closes, the screen under it comes to the front again. */
    public static void back() {
        ActivityController<? extends Activity> top = task.get(task.size() - 1);
        top.get().onBackPressed();
        idle();
        if (top.get().isFinishing()) {
            task.remove(top);
            top.pause().stop().destroy();
            task.get(task.size() - 1).restart().resume();
            idle();
        }
    }

    /** The user switches to another app and back: the top screen stops, then comes to the front again. */
    public static void leaveAndReturn() {
        ActivityController<? extends Activity> top = task.get(task.size() - 1);
        top.pause().stop();
        idle();
        top.restart().resume();
        idle();
    }

    /** The next activity the app started, waiting for network answers; null when none came. */
    public static Intent waitForNextActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // The system's permission dialog is not one of the app's screens: the app goes on behind it.
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        // A screen of the app started with FLAG_ACTIVITY_CLEAR_TASK (the login screen after a
        // sign-out) ends this test's screens before it, as Android clears the app's task.
        if (next[0] != null && (next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                && next[0].getComponent() != null && app.getPackageName().equals(next[0].getComponent().getPackageName())) {
            task.removeIf(screen -> screen.get().getApplication() != app);
            for (ActivityController<? extends Activity> screen : task) {
                stopAnimations(screen.get().getWindow().getDecorView());
                try {
                    screen.close();
                } catch (IllegalArgumentException sharedReceiver) {
                    // Robolectric keeps one registration per receiver, not one per screen: the
                    // push receiver all screens share goes with the first screen that ends.
                }
            }
            task.clear();
            idle();
        }
        return next[0];
    }

    /**
     * Drops the view animations of v's tree without ending them, as Android does when it detaches
     * the views of a closed screen: they are drawn no more, and a detached view forgets its
     * animation without telling its listener. Robolectric runs a view animation by Choreographer
     * frames, attached or not, up to its end; clearAnimation, with the animation dropped first,
     * ends nothing and stops that run.
     */
    private static void stopAnimations(View v) {
        if (v.getAnimation() != null) {
            v.setAnimation(null);
            v.clearAnimation();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            stopAnimations(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Starts an app activity by class name with an explicit intent, as the app's own code does. */
    public static Activity start(String activityClassName) {
        Application app = RuntimeEnvironment.getApplication();
        return start(new Intent().setClassName(app, activityClassName));
    }

    /**
     * Calls a method of the app by name (the first with that name and argument count); target is
     * an object, or a class name for a static method. App classes are named, not referenced.
     */
    public static Object call(Object target, String method, Object... args) {
        try {
            Class<?> type = target instanceof String ? Class.forName((String) target) : target.getClass();
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                        m.setAccessible(true);
                        return m.invoke(target instanceof String ? null : target, args);
                    }
                }
            }
            throw new AssertionError("No method " + method + " in " + type.getName());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Reads a field of the app by name; target is an object, or a class name for a static field. */
    public static Object field(Object target, String name) {
        try {
            Class<?> type = target instanceof String ? Class.forName((String) target) : target.getClass();
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(target instanceof String ? null : target);
                    }
                }
            }
            throw new AssertionError("No field " + name + " in " + type.getName());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of this class name shown anywhere in the activity, or null. */
    public static Fragment fragment(Activity activity, String className) {
        for (Fragment f : allFragments(((FragmentActivity) activity).getSupportFragmentManager())) {
            if (f.getClass().getName().equals(className)) {
                return f;
            }
        }
        return null;
    }

    /** The app's default preferences, where it keeps its flags and settings. */
    @SuppressWarnings("deprecation")
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Idles the main looper until the condition holds or the wait ends; returns whether it held. */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Waits until the app has no request running or queued and the main looper nothing due. */
    public static boolean settled() {
        okhttp3.Dispatcher network = app.network2.RetrofitProvider.defaultClient.dispatcher();
        return waitUntil(() -> network.runningCallsCount() + network.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    public static void idle() {
        // A few frames' time, so that layout passes (and the messages they hold back) run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The active network has internet and is validated, as on a connected device. */
    public static void deviceOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** The first-run screens were shown before for this user on this version of the app. */
    @SuppressWarnings("deprecation")
    public static void rememberFirstRunDone(long userId) {
        Context context = RuntimeEnvironment.getApplication();
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            versionCode = 1;
        }
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefs.putInt("app_version_code_key", Math.max(versionCode, 1))
                .putBoolean("new_wizard_key" + userId, true)
                .putBoolean("home_card_coach_marks_seen", true)
                .putBoolean("welcome_dialog_key", true)
                .apply();
    }

    /**
     * Answers the confirmation dialog on screen whose left or right button reads buttonText, as a
     * tap on that button would; returns false when no such dialog is shown.
     */
    public static boolean answerDialog(Activity activity, String buttonText) {
        for (Fragment fragment : allFragments(((FragmentActivity) activity).getSupportFragmentManager())) {
            if (!(fragment instanceof DialogFragment) || fragment.getArguments() == null) {
                continue;
            }
            Bundle args = fragment.getArguments();
            String method = buttonText.equals(args.getString("right_btn_txt")) ? "onPositive"
                    : buttonText.equals(args.getString("left_btn_txt")) ? "onNegative" : null;
            if (method == null) {
                continue;
            }
            try {
                Field field = fragment.getClass().getField("okCancelListener");
                Object listener = field.get(fragment);
                // The listener is often an anonymous class: call it through its public interface.
                field.getType().getMethod(method, DialogInterface.class)
                        .invoke(listener, ((DialogFragment) fragment).getDialog());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            idle();
            return true;
        }
        return false;
    }

    private static List<Fragment> allFragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            if (fragment.isAdded()) {
                all.addAll(allFragments(fragment.getChildFragmentManager()));
            }
        }
        return all;
    }

    /** Opens the toolbar's location list and picks the other location (the selected one is listed first). */
    public static void pickOtherLocation(Activity dashboard) {
        click(dashboard, "toolbar_layout");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(dashboard, "location_recycler_view");
        org.junit.Assert.assertTrue(waitUntil(() -> list.getChildCount() == 2));
        idle();
        list.getChildAt(1).performClick();
        idle();
    }

    /** The text is in no request line (method and URL) that the app logs. */
    public static void inNoRequestLine(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            String line = android.net.Uri.decode(String.valueOf(item.msg));
            org.junit.Assert.assertFalse(line, line.startsWith("--> ") && line.contains(text));
        }
    }

    /** The text of a string resource by its name. */
    public static String string(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    public static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    public static View view(Activity activity, String idName) {
        return activity.findViewById(id(activity, idName));
    }

    public static void type(Activity activity, String idName, String text) {
        ((TextView) view(activity, idName)).setText(text);
        idle();
    }

    public static void click(Activity activity, String idName) {
        view(activity, idName).performClick();
        idle();
    }

    /** Opens the Home cards' menu and picks Add/remove, the way to the card list with cards shown. */
    public static void editCards(Activity dashboard) {
        click(dashboard, "widgets_menu");
        android.view.Menu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
        menu.performIdentifierAction(id(dashboard, "edit_widget"), 0);
        idle();
    }

    /** The text a view shows, or "" when it is hidden or absent. */
    public static String text(Activity activity, String idName) {
        View view = view(activity, idName);
        return view instanceof TextView && view.getVisibility() == View.VISIBLE
                ? ((TextView) view).getText().toString() : "";
    }

    /** Taps the dashboard tab titled title, as a user would. */
    public static void selectTab(Activity activity, String title) {
        com.google.android.material.tabs.TabLayout tabs = find(activity.getWindow().getDecorView(),
                com.google.android.material.tabs.TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        idle();
    }

    /**
     * Why a user could not see or tap v, or "" when they can: it is shown with a size and draws
     * something, no shown view beside it or beside one of its containers stands over it, and it lies
     * in the window or in something that scrolls.
     */
    public static String unseen(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return "hidden or no size: " + v.getWidth() + "x" + v.getHeight();
        }
        if (v.getBackground() == null && !(v instanceof ViewGroup) && !shows(v)) {
            return "draws nothing";
        }
        boolean scrolls = false;
        for (View own = v; own.getParent() instanceof ViewGroup && own.getId() != android.R.id.content;
                own = (View) own.getParent()) {
            ViewGroup parent = (ViewGroup) own.getParent();
            Rect mine = new Rect();
            own.getHitRect(mine);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View other = parent.getChildAt(i);
                Rect theirs = new Rect();
                other.getHitRect(theirs);
                if (other != own && shows(other) && Rect.intersects(mine, theirs)) {
                    return "under " + other + " in " + parent;
                }
            }
            scrolls |= parent instanceof ScrollView || parent instanceof AbsListView
                    || parent.getClass().getName().matches(".*(RecyclerView|NestedScrollView|ViewPager.*)");
        }
        return scrolls || v.getGlobalVisibleRect(new Rect()) ? "" : "off the window";
    }

    /** Shown with a size, with text, an image, a check box or a child that shows. */
    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        if (v instanceof CompoundButton) return true;
        if (v instanceof TextView) return ((TextView) v).getText().length() > 0;
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The first view of this type in v's tree, or null. */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
