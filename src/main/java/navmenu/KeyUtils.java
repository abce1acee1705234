package navmenu;

import android.view.Menu;
import android.view.MenuItem;

import com.adssecurity.adsaniware.R;
import com.google.android.material.navigation.NavigationView;

import session.SessionManager;

/**
 * The dashboard drawer shows only the sections of the selected location: sensors and keypad with
 * a security system, automation, video, scenes and GPS where the location has them.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static void refreshNavigationMenu(NavigationView navigationView) {
        if (navigationView == null) {
            return;
        }
        Menu menu = navigationView.getMenu();
        boolean security = SessionManager.isFeatureEnabled("Security");
        show(menu, R.id.sensors, security);
        show(menu, R.id.keypad, security);
        show(menu, R.id.automation, SessionManager.isFeatureEnabled("Automation"));
        show(menu, R.id.video, SessionManager.isFeatureEnabled("Video"));
        show(menu, R.id.smart_scenes, SessionManager.isFeatureEnabled("SmartAction"));
        show(menu, R.id.gps, SessionManager.isFeatureEnabled("GPS"));
    }

    private static void show(Menu menu, int id, boolean visible) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }
}
