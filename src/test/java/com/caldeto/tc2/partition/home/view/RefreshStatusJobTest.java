package com.caldeto.tc2.partition.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.home.view.ErrorPanelFragment;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PanelHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/** On the alarm card, Refresh status confirmed asks the panel to report its status again. */
@RunWith(AppTestRunner.class)
public class RefreshStatusJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void refreshFromAlarmCardReachesThePanel() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        // the refresh is offered where the location has the feature
        home.moduleFlags.put("can_refresh_security_status", "1");
        PanelHandlers.triggerAlarm(server.state(), home.locationId, 1, PanelHandlers.ALARM);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        Fragment[] card = new Fragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = LoginHelper.fragment(dashboard,
                GlobalAlarmFragment.class.getName())) != null && card[0].getView() != null));

        View refresh = card[0].requireView().findViewById(R.id.refresh_security_status_layout);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        refresh.performClick();
        LoginHelper.idle();
        Fragment dialog = dashboard.getSupportFragmentManager().findFragmentByTag("show_panel_ refresh_security_status_dialog");
        // the dialog's Yes and close are seen
        LoginHelper.idle();
        View refreshDialog = ((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow().getDecorView();
        assertEquals("", LoginHelper.unseen(refreshDialog.findViewById(R.id.positive_button)));
        assertEquals("", LoginHelper.unseen(refreshDialog.findViewById(R.id.dialog_close)));
        dialog.requireView().findViewById(R.id.positive_button).performClick();

        PanelHandlers.Panel panel = PanelHandlers.panel(server.state(), home);
        assertTrue(LoginHelper.waitUntil(() -> panel.refreshCount == 1));
    }

    /** A partition the panel reports as not programmed (1000) shows the programming error card. */
    @Test
    public void unprogrammedPartitionShowsErrorCard() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        home.partitions.get(0).armingState = 1000;
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        Fragment[] card = new Fragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = LoginHelper.fragment(dashboard,
                ErrorPanelFragment.class.getName())) != null && card[0].getView() != null));
        TextView title = card[0].requireView().findViewById(R.id.panel_error_title);
        assertEquals(LoginHelper.string("setup_programming_error"), title.getText().toString());
    }

    /** Partitions in different arming states: the card offers no select-all over them. */
    @Test
    public void mixedArmingStatesDisableSelectAll() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        State.Partition upstairs = new State.Partition(2, "Upstairs");
        upstairs.armingState = PanelHandlers.ARMED_AWAY;
        home.partitions.add(upstairs);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        GlobalStatusFragment[] card = new GlobalStatusFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (GlobalStatusFragment) LoginHelper.fragment(dashboard,
                GlobalStatusFragment.class.getName())) != null && card[0].adapter != null
                && card[0].adapter.partitions.size() == 2));
        assertFalse(card[0].selectAllCheckBox.isEnabled());
    }

    /** An armed home's card, once its status is in, tells a user with the authority of no missing permission. */
    @Test
    public void armedCardShowsNoPermissionMessage() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        home.partitions.get(0).armingState = PanelHandlers.ARMED_AWAY;
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        GlobalStatusFragment[] card = new GlobalStatusFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (GlobalStatusFragment) LoginHelper.fragment(dashboard,
                GlobalStatusFragment.class.getName())) != null && card[0].getView() != null
                && card[0].cardLoadingProgress.getVisibility() == View.GONE));
        assertEquals(View.GONE, card[0].noAuthorityText.getVisibility());
    }

    /**
     * A partition the user has no access to: its row says so, and its box can't be ticked, nor
     * by ticking all; also at the Office, the one location with partitions, switched to after signing in at Home.
     */
    @Test
    public void partitionWithoutAccessShowsNoPermission() throws Exception {
        State.Location office = server.state().location(100002L);
        office.moduleFlags.put("partitions", "1");
        State.Partition serverRoom = new State.Partition(2, "Server Room");
        serverRoom.accessGranted = false;
        office.partitions.add(serverRoom);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        assertEquals("Home", LoginHelper.text(dashboard, "location_name"));
        LoginHelper.click(dashboard, "toolbar_layout");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                LoginHelper.view(dashboard, "location_recycler_view");
        assertTrue(LoginHelper.waitUntil(() -> list.getChildCount() == 2));
        LoginHelper.idle();
        list.getChildAt(1).performClick(); // the selected location comes first
        GlobalStatusFragment[] card = new GlobalStatusFragment[1];
        View[] rows = new View[2];
        // each row as the card's list binds it, once the card shows both
        LoginHelper.waitUntil(() -> {
            card[0] = (GlobalStatusFragment) LoginHelper.fragment(dashboard, GlobalStatusFragment.class.getName());
            if (card[0] == null || card[0].adapter == null || card[0].adapter.partitions.size() != 2) {
                return false;
            }
            for (int i = 0; i < 2; i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = card[0].adapter.createViewHolder(
                        card[0].globalListView, card[0].adapter.getItemViewType(i));
                card[0].adapter.bindViewHolder(row, i);
                rows[card[0].adapter.partitions.get(i).name.endsWith("Server Room") ? 1 : 0] = row.itemView;
            }
            return rows[1] != null && rows[1].findViewById(R.id.no_authority).getVisibility() == View.VISIBLE;
        });
        TextView noPermission = rows[1].findViewById(R.id.no_authority);
        assertEquals(View.VISIBLE, noPermission.getVisibility());
        assertEquals(LoginHelper.string("msg_no_permission_to"), noPermission.getText().toString());
        assertFalse(rows[1].findViewById(R.id.select_partition).isEnabled());
        assertEquals(View.GONE, rows[0].findViewById(R.id.no_authority).getVisibility());
        assertTrue(rows[0].findViewById(R.id.select_partition).isEnabled());
        // ticking all leaves it out, and Arm away arms the others only
        tap(card[0], card[0].selectAllCheckBox);
        tap(card[0], card[0].armAwayButton);
        assertTrue(LoginHelper.waitUntil(() -> office.armingState() == PanelHandlers.ARMED_AWAY));
        assertEquals("[arm 0 [1]]", PanelHandlers.panel(server.state(), office).commands.toString());
        assertTrue(LoginHelper.settled());
    }

    /** The Office's three partitions, switched to, each have a row of their own on the card, seen; Lab, below the first, is ticked and armed. */
    @Test
    public void officeCardShowsEachPartition() throws Exception {
        State.Location office = server.state().location(100002L);
        office.moduleFlags.put("partitions", "1");
        office.partitions.get(0).name = "Front Desk";
        office.partitions.add(new State.Partition(2, "Lab"));
        office.partitions.add(new State.Partition(3, "Storage"));
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        LoginHelper.click(dashboard, "toolbar_layout");
        RecyclerView locations = (RecyclerView) LoginHelper.view(dashboard, "location_recycler_view");
        assertTrue(LoginHelper.waitUntil(() -> locations.getChildCount() == 2));
        LoginHelper.idle();
        locations.getChildAt(1).performClick(); // the selected location comes first
        GlobalStatusFragment[] card = new GlobalStatusFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (GlobalStatusFragment) LoginHelper.fragment(dashboard,
                GlobalStatusFragment.class.getName())) != null && card[0].adapter != null
                && card[0].adapter.partitions.size() == 3 && card[0].adapter.partitions.get(1).name.endsWith("Lab")
                && card[0].cardLoadingProgress.getVisibility() == View.GONE));
        // the settled card, laid out at its full height as the screen scrolls to it
        assertTrue(LoginHelper.settled());
        card[0].requireView().measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        card[0].requireView().layout(0, 0, 1000, card[0].requireView().getMeasuredHeight());
        assertEquals(3, card[0].globalListView.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("", LoginHelper.unseen(card[0].globalListView.getChildAt(i).findViewById(R.id.select_partition)));
        }
        tick(card[0], "Lab");
        tap(card[0], card[0].armAwayButton);
        assertTrue(LoginHelper.waitUntil(() -> office.partitions.get(1).armingState == PanelHandlers.ARMED_AWAY));
        assertEquals("[arm 0 [2]]", PanelHandlers.panel(server.state(), office).commands.toString());
        assertTrue(LoginHelper.settled());
    }

    /** A common partition: its row carries the common header, the other's not. */
    @Test
    public void commonPartitionRowShowsHeader() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        State.Partition lobby = new State.Partition(2, "Lobby");
        lobby.common = true;
        home.partitions.add(lobby);
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        GlobalStatusFragment[] card = new GlobalStatusFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (GlobalStatusFragment) LoginHelper.fragment(dashboard,
                GlobalStatusFragment.class.getName())) != null && card[0].adapter != null
                && card[0].adapter.partitions.size() == 2));
        // each row as the card's list binds it
        for (int i = 0; i < 2; i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = card[0].adapter.createViewHolder(
                    card[0].globalListView, card[0].adapter.getItemViewType(i));
            card[0].adapter.bindViewHolder(row, i);
            View header = row.itemView.findViewById(R.id.common_header_layout);
            boolean common = card[0].adapter.partitions.get(i).name.endsWith("Lobby");
            assertEquals(common ? View.VISIBLE : View.GONE, header.getVisibility());
        }
    }

    /** On a multi-partition panel the card arms exactly the ticked partitions. */
    @Test
    public void cardArmsTheTickedPartitions() throws Exception {
        State.Location home = multiPartitionHome();
        GlobalStatusFragment card = multiPartitionCard();
        tick(card, "Partition 1", "Garage");
        // on the settled Home tab the card's Arm away is seen below the bar and can be tapped
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(card.armAwayButton));
        // the night options are folded away, and no empty low-battery row shows
        assertFalse(card.armNightStayButton.isShown());
        assertFalse(card.doorLowBatteryLayout.isShown());
        tap(card, card.armAwayButton);
        assertTrue(LoginHelper.waitUntil(() -> home.partitions.get(1).armingState == PanelHandlers.ARMED_AWAY
                && home.armingState() == PanelHandlers.ARMED_AWAY && card.adapter.partitions.get(1).armingState == PanelHandlers.ARMED_AWAY));
        assertEquals(PanelHandlers.DISARMED, home.partitions.get(2).armingState);
        assertTrue(LoginHelper.settled());
        tick(card, "Studio");
        tap(card, card.armStayButton);
        assertTrue(LoginHelper.waitUntil(() -> home.partitions.get(2).armingState == PanelHandlers.ARMED_STAY
                && card.adapter.partitions.get(2).armingState == PanelHandlers.ARMED_STAY));
        assertEquals("[arm 0 [1, 2], arm 1 [3]]", PanelHandlers.panel(server.state(), home).commands.toString());
        // Studio alone ticked the select-all box too; once the command is sent no box stays ticked
        assertFalse(card.selectAllCheckBox.isChecked());
        assertTrue(LoginHelper.settled());
    }

    /** Where the panel wants a user code the card asks for it; a wrong one is told on the card. */
    @Test
    public void cardAsksForTheCodeOfTheTickedPartitions() throws Exception {
        State.Location home = multiPartitionHome();
        home.panelFlags.put("PromptForUserCode", "True");
        GlobalStatusFragment card = multiPartitionCard();
        tick(card, "Partition 1", "Garage");
        withCode(card, card.armAwayButton, R.id.key5, R.id.key6, R.id.key7, R.id.key8);
        assertTrue(LoginHelper.waitUntil(() -> card.errorLayout.getVisibility() == View.VISIBLE
                && "Invalid user code".equals(card.errorTitle.getText().toString())));
        // the error stands in place of the partition list
        assertFalse(card.globalListView.isShown());
        tap(card, card.errorContinueOk);
        assertTrue(LoginHelper.settled());
        tick(card, "Partition 1", "Garage");
        withCode(card, card.armAwayButton, R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        assertTrue(LoginHelper.waitUntil(() -> home.partitions.get(1).armingState == PanelHandlers.ARMED_AWAY
                && home.armingState() == PanelHandlers.ARMED_AWAY && card.adapter.partitions.get(1).armingState == PanelHandlers.ARMED_AWAY));
        assertEquals(PanelHandlers.DISARMED, home.partitions.get(2).armingState);
        assertTrue(LoginHelper.settled());
        tick(card, "Partition 1", "Garage");
        // armed rows ticked: Arm away and Arm home give way to Disarm
        assertFalse(card.armAwayButton.isShown());
        withCode(card, card.disarmButton, R.id.key1, R.id.key2, R.id.key3, R.id.key4);
        assertTrue(LoginHelper.waitUntil(() -> home.partitions.get(1).armingState == PanelHandlers.DISARMED
                && home.armingState() == PanelHandlers.DISARMED && card.adapter.partitions.get(1).armingState == PanelHandlers.DISARMED));
        assertEquals("[arm 0 [1, 2], disarm [1, 2]]", PanelHandlers.panel(server.state(), home).commands.toString());
        assertTrue(LoginHelper.settled());
    }

    /** Home with Partition 1, Garage and Studio, its panel telling it has more than one partition. */
    State.Location multiPartitionHome() throws Exception {
        State.Location home = server.state().locations.get(0);
        home.moduleFlags.put("partitions", "1");
        home.panelFlags.put("CanSupportMultiPartition", "True");
        home.partitions.add(new State.Partition(2, "Garage"));
        home.partitions.add(new State.Partition(3, "Studio"));
        return home;
    }

    static GlobalStatusFragment multiPartitionCard() throws Exception {
        FragmentActivity dashboard = (FragmentActivity) LoginHelper.signIn();
        GlobalStatusFragment[] card = new GlobalStatusFragment[1];
        assertTrue(LoginHelper.waitUntil(() -> (card[0] = (GlobalStatusFragment) LoginHelper.fragment(dashboard,
                GlobalStatusFragment.class.getName())) != null && card[0].adapter != null
                && card[0].adapter.partitions.size() == 3 && card[0].adapter.partitions.get(1).name.endsWith("Garage")
                && card[0].cardLoadingProgress.getVisibility() == View.GONE));
        return card[0];
    }

    /** Ticks the rows of these partitions, as a finger does. */
    static void tick(GlobalStatusFragment card, String... names) {
        for (String name : names) {
            for (int i = 0; i < card.adapter.partitions.size(); i++) {
                if (card.adapter.partitions.get(i).name.endsWith(name)) {
                    // the row, scrolled to once the list is laid out
                    int position = i;
                    RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
                    assertTrue(LoginHelper.waitUntil(() -> {
                        card.globalListView.scrollToPosition(position);
                        card.globalListView.measure(0, 0);
                        card.globalListView.layout(0, 0, 1000, 10000);
                        return (row[0] = card.globalListView.findViewHolderForAdapterPosition(position)) != null;
                    }));
                    View box = row[0].itemView.findViewById(R.id.select_partition);
                    box.setPressed(true);
                    box.performClick();
                    box.setPressed(false);
                }
            }
        }
        LoginHelper.idle();
    }

    /** A finger's tap on this view of the card, which goes to the view that takes it. */
    static void tap(GlobalStatusFragment card, View view) {
        // the card laid out at its full height, as on a screen it scrolls into
        card.requireView().measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        card.requireView().layout(0, 0, 1000, card.requireView().getMeasuredHeight());
        int[] root = new int[2];
        int[] at = new int[2];
        card.requireView().getLocationInWindow(root);
        view.getLocationInWindow(at);
        float x = at[0] - root[0] + view.getWidth() / 2f;
        float y = at[1] - root[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        card.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        card.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        LoginHelper.idle();
    }

    /** Taps the card's button; the keypad asks for the code, which is typed in. */
    static void withCode(GlobalStatusFragment card, View button, int... keys) {
        tap(card, button);
        Intent keypad = shadowOf(card.requireActivity()).getNextStartedActivity();
        assertTrue(keypad != null);
        Activity code = LoginHelper.start(keypad);
        for (int key : keys) {
            code.findViewById(key).performClick();
        }
        code.findViewById(R.id.doneButton).performClick();
        shadowOf(card.requireActivity()).receiveResult(keypad, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        LoginHelper.idle();
    }
}
