/*
 * Follows the path from sign-in, with a panel flagged as supporting video, to saving an Edimax
 * camera's on-panel display. The stub camera starts with its panel status at 0. The walkthrough's
 * first page action opens EdiMaxDisplayOnPanelActivity, where the camera list must load and report
 * the camera online before its row is tapped. On the partition screen the display switch is turned
 * on and saved. The stub camera must then hold status 1 with partition 1, and the screen must
 * close.
 */
package com.caldeto.tc2.login.view;

import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.edimax.settings.view.EdiMaxPartitionListFragment;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.camera.summary.CameraSummaryAdapter;
import stubserver.CameraHandlers;
import stubserver.State;
import stubserver.StubServerRule;

/**
 * On a panel that can show video, the app offers to show an Edimax camera on the panel's
 * keypad; the user picks the camera, turns the display on and saves it to the camera's settings.
 */
@RunWith(AppTestRunner.class)
public class CameraOnPanelJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void showCameraOnPanel() throws Exception {
        State state = server.state();
        state.locations.get(0).panelFlags.put("VideoOnPanelSupported", "True");
        // The camera is registered in the stub by its serial, and the test keeps the record to
        // read what the app saves.
        CameraHandlers.Edimax frontDoor = CameraHandlers.cameras(state).edimax("11709ZA30880");
        // Starting at 0 means the later wait for 1 can only pass after the app's save.
        frontDoor.securityPanelStatus = 0;
        LoginHelper.signIn();

        // The walkthrough is started by the app after login, so its intent is captured and started
        // here.
        Intent walkThrough = LoginHelper.waitForNextActivity();
        assertEquals(NewUserWalkThroughActivity.class.getName(), walkThrough.getComponent().getClassName());
        Activity walk = LoginHelper.start(walkThrough);
        View page = walk.getWindow().getDecorView().findViewWithTag("page0");
        page.findViewById(R.id.walkthrough_action).performClick();
        Intent onPanel = LoginHelper.waitForNextActivity();
        assertEquals(EdiMaxDisplayOnPanelActivity.class.getName(), onPanel.getComponent().getClassName());
        EdiMaxDisplayOnPanelActivity screen = (EdiMaxDisplayOnPanelActivity) LoginHelper.start(onPanel);

        // The location's Edimax cameras, once their status says they are online.
        FTUIEdiMaxCameraListFragment cameras = (FTUIEdiMaxCameraListFragment) LoginHelper.fragment(screen,
                FTUIEdiMaxCameraListFragment.class.getName());
        // Polls until the list is loaded and its first camera's status is online, since the status
        // arrives after the list itself.
        assertTrue("Front Door online", waitUntil(() -> cameras.edimaxCameraList != null && !cameras.edimaxCameraList.isEmpty()
                && online(cameras.edimaxCameraList.get(0))));
        assertEquals("Front Door", cameras.edimaxCameraList.get(0).getDeviceName());
        RecyclerView list = cameras.recyclerView;
        // The RecyclerView is measured and laid out by hand at 1080 by 10000 so its first row is
        // bound; findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        View frontDoorRow = ((CameraSummaryAdapter.SummaryHolder) list.findViewHolderForAdapterPosition(0)).summaryItem;
        assertEquals("", LoginHelper.unseen(frontDoorRow));
        frontDoorRow.performClick();

        // One partition: a switch shows the camera on its keypad.
        EdiMaxPartitionListFragment[] partitions = new EdiMaxPartitionListFragment[1];
        assertTrue("partition screen", waitUntil(() -> (partitions[0] = (EdiMaxPartitionListFragment) LoginHelper.fragment(screen,
                EdiMaxPartitionListFragment.class.getName())) != null && partitions[0].saveButton != null));
        assertFalse(partitions[0].displaySwitch.isChecked());
        // Waits for layout to settle so the switch and Save are measured in their final positions.
        assertTrue("laid out", LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(partitions[0].displaySwitch));
        assertEquals("", LoginHelper.unseen(partitions[0].saveButton));
        partitions[0].displaySwitch.setChecked(true);
        partitions[0].saveButton.performClick();

        // The save reaches the stub asynchronously, so its status is polled before the partition
        // id is checked.
        assertTrue("saved on the server", waitUntil(() -> frontDoor.securityPanelStatus == 1));
        assertEquals(1, frontDoor.partitionId);
        assertTrue("screen closes", waitUntil(screen::isFinishing));
    }

    /**
     * Reads the status from the camera's device configuration; the wait above treats a value of 2
     * as the camera being online.
     */
    static boolean online(EdiMaxCamera camera) {
        return camera.getCamera().getDevice().getConfiguration().getStatus() == 2;
    }
}
