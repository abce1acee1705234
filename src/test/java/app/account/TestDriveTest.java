package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

/** J2: Test Drive signs in without credentials and answers from the app's own demo data. */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest {
    /** The demo user of loginAndSession.json. */
    static final long DEMO_USER_ID = 87654;

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void testDriveShowsDemoHomeAndArmsAndDisarmsIt() {
        LoginHelper.rememberFirstRunDone(DEMO_USER_ID);
        Activity login = LoginHelper.startLogin();
        LoginHelper.click(login, "test_drive");
        Activity dashboard = LoginHelper.start(LoginHelper.waitForNextActivity());

        assertEquals(LoginHelper.DASHBOARD_ACTIVITY, dashboard.getClass().getName());
        assertTrue(LoginHelper.waitUntil(() -> "Demo Home".equals(LoginHelper.text(dashboard, "location_name"))));

        String armedAway = LoginHelper.string("armed_away");
        String armAway = LoginHelper.string("arm_away");
        assertTrue(LoginHelper.waitUntil(() -> armAway.equals(LoginHelper.text(dashboard, "arm_away_button"))));
        LoginHelper.click(dashboard, "arm_away_button");
        assertTrue(LoginHelper.waitUntil(() -> armedAway.equals(LoginHelper.text(dashboard, "arm_away_button"))));
        LoginHelper.click(dashboard, "disarm_button");
        assertTrue(LoginHelper.waitUntil(() -> armAway.equals(LoginHelper.text(dashboard, "arm_away_button"))));
    }
}
