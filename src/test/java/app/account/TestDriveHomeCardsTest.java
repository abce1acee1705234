package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import app.automation3.AutomationManager;
import app.home.DeviceType;
import app.home.widgets.HomeCardViewModel;
import app.network2.RetrofitProvider;
import stubserver.StubServerRule;

/**
 * Each Test Drive's home shows the demo's stored cards: camera (Front Door), lock (Front Door
 * Lock), scene (Good Morning), events and weather. A class of its own: it ends while demo answers (some held back two
 * seconds) are still under way, and TestDriveTest's events test, which reads the events list at its
 * first look, failed after it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestDriveHomeCardsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    /** TestDriveTest's steps: start a Test Drive from the launcher, sign it out from the menu. */
    private final TestDriveTest drive = new TestDriveTest();

    @After
    public void signOut() {
        drive.signOut();
    }

    /** The types of the demo's home cards, in their order. */
    static final List<DeviceType> DEMO_CARDS = List.of(DeviceType.CAMERA, DeviceType.LOCK, DeviceType.SCENE,
            DeviceType.EVENTS, DeviceType.WEATHER);

    @Test
    public void secondTestDriveShowsTheDemoCardsAgain() {
        assertEquals(DEMO_CARDS, homeCards(drive.startTestDrive()));
        drive.signOut();
        assertEquals(DEMO_CARDS, homeCards(drive.startTestDrive()));
    }

    /**
     * The first drive's home asks for its Front Door Lock just before the user confirms Sign out
     * (the home's cards are rebuilt on a thread of their own), and the demo's answer comes while
     * the login screen shows. The second drive's home must still load the demo's devices.
     */
    @Test
    public void secondTestDriveShowsTheLockCardAfterALockAnswerAtSignOut() {
        Activity first = drive.startTestDrive();
        assertEquals(DEMO_CARDS, homeCards(first));
        Object menu = LoginHelper.field(first, "mainFragment");
        LoginHelper.call(menu, "onDrawerItemSelected", 4);
        LoginHelper.idle();
        AutomationManager.INSTANCE.fetchLockById(82112L, true, false);
        LoginHelper.call(menu, "signOut");
        assertEquals(LoginHelper.LOGIN_ACTIVITY, LoginHelper.waitForNextActivity().getComponent().getClassName());
        Dispatcher requests = RetrofitProvider.tokenClient.dispatcher();
        assertTrue(LoginHelper.waitUntil(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0));
        LoginHelper.idle();
        assertEquals(DEMO_CARDS, homeCards(drive.startTestDrive()));
    }

    /** The types of the home tab's cards, once they are the demo's. */
    static List<DeviceType> homeCards(Activity dashboard) {
        List<DeviceType> types = new ArrayList<>();
        LoginHelper.waitUntil(() -> {
            Fragment home = LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment");
            List<BaseWidgetModel> cards = home == null ? null
                    : ((HomeCardViewModel) LoginHelper.field(home, "viewModel")).get_widgets().getValue();
            types.clear();
            for (BaseWidgetModel card : cards == null ? List.<BaseWidgetModel>of() : cards) types.add(card.getType());
            return types.equals(DEMO_CARDS);
        });
        return types;
    }
}
