package app.account;

import static org.junit.Assert.assertEquals;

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
import java.util.Map;

import app.home.DeviceType;
import app.home.HomeCardDataManager;
import app.home.widgets.HomeCardViewModel;
import app.session2.CommonCache;
import data.response.DeviceOrderResponse;
import session.SessionManager;
import stubserver.StubServerRule;

/**
 * J2: each Test Drive's home shows the demo's stored cards: camera (Front Door), lock (Front Door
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
     * The first drive's card order answer comes in the moment the user confirms Sign out, and the
     * sign-out (MainFragment.signOut, what the dialog's Sign out runs) is handled before anything
     * else on the main thread; the home's rebuild for that answer runs on its own thread meanwhile.
     * The order must not reach the home after the sign-out emptied it: the signed-out home would
     * rebuild with the automation devices reset, fetch the Front Door Lock by id, and that answer
     * left AutomationManager an empty device list that the second drive's home took for its own
     * (no lock card).
     */
    @Test
    public void secondTestDriveShowsTheDemoCardsAfterAnOrderAnswerAtSignOut() throws InterruptedException {
        Activity first = drive.startTestDrive();
        assertEquals(DEMO_CARDS, homeCards(first));
        Object menu = LoginHelper.field(first, "mainFragment");
        LoginHelper.call(menu, "onDrawerItemSelected", 4);
        LoginHelper.idle();
        DeviceOrderResponse answer = new DeviceOrderResponse();
        answer.setDeviceOrderInfo(HomeCardDataManager.homeCardOrder.getValue());
        Map<Long, List<BaseWidgetModel>> cached = CommonCache.getInstance().getWidgetModels();
        List<BaseWidgetModel> shown = cached.get(SessionManager.getCurrentLocationId());
        HomeCardDataManager.INSTANCE.onCompleted(answer);
        // The home's rebuild runs on a thread of its own; the main thread handles nothing before the tap.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end
                && cached.get(SessionManager.getCurrentLocationId()) == shown; ) Thread.sleep(10);
        LoginHelper.call(menu, "signOut");
        assertEquals(LoginHelper.LOGIN_ACTIVITY, LoginHelper.waitForNextActivity().getComponent().getClassName());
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
