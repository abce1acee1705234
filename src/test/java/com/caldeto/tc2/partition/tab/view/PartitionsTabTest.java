package com.caldeto.tc2.partition.tab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** Arm away and disarm from the partitions tab; the refreshed state shows on the row; a row shows no error views without an error. */
@RunWith(AppTestRunner.class)
public class PartitionsTabTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    static PartitionsHomeFragment partitionsTab(FragmentActivity dashboard) {
        PartitionsHomeFragment[] tab = new PartitionsHomeFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (tab[0] = find(dashboard.getSupportFragmentManager().getFragments())) != null));
        return tab[0];
    }

    static PartitionsHomeFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof PartitionsHomeFragment) return (PartitionsHomeFragment) f;
            if (f.isAdded()) {
                PartitionsHomeFragment inner = find(f.getChildFragmentManager().getFragments());
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Taps a row button; where the keypad opens, types the master code and returns it. */
    static void command(PartitionsHomeFragment tab, int buttonId) {
        // the partition's row, once the list is laid out
        assertTrue(LoginHelper.waitUntil(() -> {
            tab.recyclerView.measure(0, 0);
            tab.recyclerView.layout(0, 0, 1000, 10000);
            return tab.recyclerView.findViewById(buttonId) != null;
        }));
        tab.recyclerView.findViewById(buttonId).performClick();
        LoginHelper.idle();
        Intent keypad = shadowOf(tab.requireActivity()).getNextStartedActivity();
        if (keypad != null) {
            Activity code = LoginHelper.start(keypad);
            for (int key : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.doneButton}) {
                code.findViewById(key).performClick();
            }
            tab.onActivityResult(1, Activity.RESULT_OK, shadowOf(code).getResultIntent());
            LoginHelper.idle();
        }
    }

    /** A partition without an error: its row keeps the error, no-authority and alarm views hidden. */
    @Test
    public void rowWithoutErrorHidesErrorViews() throws Exception {
        server.state().locations.get(0).moduleFlags.put("partitions", "1");
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        PartitionsHomeFragment tab = partitionsTab(dashboard);
        // on the settled Partitions tab the settings button below the list is seen
        LoginHelper.selectTab(dashboard, LoginHelper.string("partitions"));
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(tab.requireView().findViewById(R.id.setting_icon)));
        assertTrue(LoginHelper.waitUntil(() -> {
            tab.recyclerView.measure(0, 0);
            tab.recyclerView.layout(0, 0, 1000, 10000);
            return tab.recyclerView.findViewById(R.id.partition_name_text_view) != null;
        }));
        assertTrue(tab.recyclerView.findViewById(R.id.partition_name_text_view).isShown());
        for (int id : new int[]{R.id.error_title, R.id.error_continue_ok, R.id.no_authority_text, R.id.learn_more_btn, R.id.clear_alarm, R.id.sensor_fault}) {
            assertFalse(tab.recyclerView.findViewById(id).isShown());
        }
        // partitions are enabled: no Enable now
        assertFalse(tab.requireView().findViewById(R.id.enable_now).isShown());
    }

    @Test
    public void armAwayThenDisarmFollowTheServer() throws Exception {
        State.Location home = server.state().locations.get(0);
        // a location with the partitions module shows the Partitions tab
        home.moduleFlags.put("partitions", "1");
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        PartitionsHomeFragment tab = partitionsTab(dashboard);
        // on the settled tab the row's Arm away is seen, set apart from Arm home
        LoginHelper.selectTab(dashboard, LoginHelper.string("partitions"));
        assertTrue(LoginHelper.settled());
        View away = tab.recyclerView.findViewById(R.id.partition_arm_away_text_view);
        View stay = tab.recyclerView.findViewById(R.id.partition_arm_stay_text_view);
        assertEquals("", LoginHelper.unseen(away));
        assertTrue("Arm home starts " + (stay.getLeft() - away.getRight()) + " px after Arm away", stay.getLeft() > away.getRight());

        command(tab, R.id.partition_arm_away_text_view);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.ARMED_AWAY));
        assertTrue(LoginHelper.waitUntil(() -> tab.viewModel.result.getValue().items.get(0).secondaryId == PanelHandlers.ARMED_AWAY));
        // armed: on the settled tab the row offers Disarm, seen, and no longer Arm away
        LoginHelper.selectTab(dashboard, LoginHelper.string("partitions"));
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(tab.recyclerView.findViewById(R.id.partition_disarm_text_view)));
        assertFalse(tab.recyclerView.findViewById(R.id.partition_arm_away_text_view).isShown());

        command(tab, R.id.partition_disarm_text_view);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.DISARMED));
        assertTrue(LoginHelper.waitUntil(() -> tab.viewModel.result.getValue().items.get(0).secondaryId == PanelHandlers.DISARMED));
    }

    /** A common partition listed first still sees the disarmed partition after it: its row offers its commands. */
    @Test
    public void commonPartitionListedFirstOffersItsCommands() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        home.partitions.get(0).name = "Lobby";
        home.partitions.get(0).common = true;
        home.partitions.add(new State.Partition(2, "Flat"));
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        PartitionsHomeFragment tab = partitionsTab(dashboard);
        LoginHelper.selectTab(dashboard, LoginHelper.string("partitions"));
        assertTrue(LoginHelper.settled());
        assertTrue(LoginHelper.waitUntil(() -> {
            tab.recyclerView.measure(0, 0);
            tab.recyclerView.layout(0, 0, 1000, 10000);
            return tab.recyclerView.getChildCount() == 2;
        }));
        View lobby = tab.recyclerView.getChildAt(0);
        assertEquals("P1 Lobby", ((android.widget.TextView) lobby.findViewById(R.id.partition_name_text_view)).getText().toString());
        assertTrue(lobby.findViewById(R.id.include_partition_security_action_layout).isShown());
    }

    /** Not ready with sensors to bypass (-112): the button that reads Arm away arms away. */
    @Test
    public void notReadyBypassArmsAsLabelled() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        home.partitions.get(0).armingState = -112;
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        PartitionsHomeFragment tab = partitionsTab(dashboard);
        LoginHelper.selectTab(dashboard, LoginHelper.string("partitions"));
        assertTrue(LoginHelper.settled());
        View away = tab.recyclerView.findViewById(R.id.partition_arm_away_text_view);
        int armAway = LoginHelper.string("arm_away").contentEquals(((android.widget.TextView) away).getText())
                ? R.id.partition_arm_away_text_view : R.id.partition_arm_stay_text_view;
        command(tab, armAway);
        assertTrue(LoginHelper.waitUntil(() -> home.armingState() == PanelHandlers.ARMED_AWAY || home.armingState() == PanelHandlers.ARMED_STAY));
        assertEquals(PanelHandlers.ARMED_AWAY, home.armingState());
    }
}
