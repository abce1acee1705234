/*
 * Drives one scenario against the stub server. It marks the first location out of sync before
 * signing in. It then waits for the dashboard snack bar to become visible with the sync_now action
 * and taps that action. Finally it waits for the stub to record one sync of that location's panel,
 * for the location's status to return to 1, and for the app's location status code to read 0.
 */
package locationsync;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.customviews.CustomSnackBar;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import location.status.LocationStatusManager;
import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** A panel out of sync: the home screen offers Sync now, which brings the panel back in sync. */
@RunWith(AppTestRunner.class)
public class LocationSyncJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void outOfSyncPanelIsSyncedFromTheOffer() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.syncStatus = 0;
        DashboardActivity dashboard = (DashboardActivity) LoginHelper.signIn();
        CustomSnackBar bar = dashboard.customSnackBar;
        assertTrue(LoginHelper.waitUntil(() -> bar.parentView.getVisibility() == View.VISIBLE
                && LoginHelper.string("sync_now").contentEquals(bar.actionView.getText())));

        bar.actionView.performClick();

        // The panel is looked up only after the tap, from the same server state the sync request
        // changes.
        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(LoginHelper.waitUntil(() -> panel.syncCount == 1 && home.syncStatus == 1));
        assertTrue(LoginHelper.waitUntil(() -> LocationStatusManager.getInstance().getStatus().code == 0));
    }
}
