package com.caldeto.tc2.video.camera.view;

import static com.caldeto.tc2.testing.LoginHelper.field;
import static com.caldeto.tc2.testing.LoginHelper.idle;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;
import com.caldeto.tc2.video.legacy.watchlive.view.VideoLiveStreamActivity;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.unicorn.cliplist.view.UnicornVideoClipsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.util.ArrayList;
import java.util.List;

import stubserver.CameraHandlers;
import stubserver.StubServerRule;

/**
 * The dashboard's cameras tab lists the location's cameras from the server, and after a switch
 * to the other location that location's own; a legacy camera's picture opens its live view;
 * its Clips button opens the clips screen.
 */
@RunWith(AppTestRunner.class)
public class CameraListJobTest {
    static final String DEN = "11709ZA30881";
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * The cameras of the home location by name, each Edimax camera with its online status; then
     * the Office's, which has its camera and no doorbell.
     */
    @Test
    public void camerasTabListsLocationCameras() throws Exception {
        CameraHandlers.cameras(server.state()).edimax(DEN).online = false;
        // pictures decode as on a device: a reply that is no image gives no picture
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Activity dashboard = LoginHelper.signIn();
        Fragment main = (Fragment) field(dashboard, "mainFragment");
        ((ViewPager) field(main, "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        idle();
        CameraTabFragment[] tab = new CameraTabFragment[1];
        assertTrue("camera list", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && names(tab[0]).size() >= 7));
        List<String> names = names(tab[0]);
        for (String name : new String[]{"Front Door", "Den", "Garage", "Backyard", "Front Doorbell"}) {
            assertTrue(name + " in " + names, names.contains(name));
        }
        assertTrue("status", waitUntil(() -> status(tab[0], "Den") == 1 && status(tab[0], "Front Door") == 2));
        assertEquals(tab[0].cameraList.size(), tab[0].recyclerView.getAdapter().getItemCount());
        // no row says it has no preview, which only a motion viewer without activity does, and
        // the doorbell, which has no privacy mode, offers no privacy switch
        RecyclerView list = tab[0].recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View text = row.findViewById(LoginHelper.id(dashboard, "no_preview_available"));
            assertTrue(text == null || !text.isShown());
            if (list.getChildViewHolder(row) instanceof app.camera.ui.CameraListAdapter.DoorBellViewHolder) {
                assertFalse(row.findViewById(LoginHelper.id(dashboard, "privacy_switch")).isShown());
            }
        }
        // Backyard's row reads its snapshot's time as the other rows read theirs: in the user's form and zone
        String shot = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US)
                .withZone(java.time.ZoneId.systemDefault()).format(java.time.Instant.parse("2025-03-14T17:30:00Z"));
        waitUntil(() -> shot.equals(stateText(list, names.indexOf("Backyard"))));
        assertEquals(shot, stateText(list, names.indexOf("Backyard")));
        // with cameras listed there is no Add camera, which is for a location without any
        assertFalse(tab[0].addCameraButton.isShown());
        // nor the no-camera message or Retry, which are for a location without any and a failed list
        assertFalse(tab[0].cameraErrorText.isShown() || tab[0].requireView().findViewById(LoginHelper.id(dashboard, "btn_retry")).isShown());
        // Garage, a legacy camera, shows its camera's picture and not "No preview available" (a
        // text of its state line); the picture is what a user taps to watch it live
        int garage = names.indexOf("Garage");
        list.scrollToPosition(garage);
        assertTrue("Garage picture", waitUntil(() -> {
            app.camera.ui.CameraListAdapter.BaseViewHolder row = (app.camera.ui.CameraListAdapter.BaseViewHolder) list.findViewHolderForAdapterPosition(garage);
            return row != null && row.videoImage.getDrawable() != null && row.videoImage.getDrawable().getIntrinsicWidth() > 0
                    && row.videoImage.getDrawable().getIntrinsicHeight() > 0
                    && !LoginHelper.string("no_preview_available").equals(row.stateText.getText().toString());
        }));
        View picture = ((app.camera.ui.CameraListAdapter.BaseViewHolder) list.findViewHolderForAdapterPosition(garage)).videoImage;
        assertTrue(LoginHelper.settled());
        assertEquals("", LoginHelper.unseen(picture));
        picture.performClick();
        assertEquals(VideoLiveStreamActivity.class.getName(), LoginHelper.waitForNextActivity().getComponent().getClassName());

        // Switched to the Office: its own camera, none of Home's.
        LoginHelper.click(dashboard, "toolbar_layout");
        RecyclerView locations = (RecyclerView) LoginHelper.view(dashboard, "location_recycler_view");
        assertTrue(waitUntil(() -> locations.getChildCount() == 2));
        idle();
        locations.getChildAt(1).performClick();
        idle();
        ((ViewPager) field(field(dashboard, "mainFragment"), "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        assertTrue("office cameras", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null && names(tab[0]).contains("Sales Floor")));
        assertEquals(List.of(LoginHelper.string("camera"), "Sales Floor"), names(tab[0]));
    }

    /** The tab's Clips button opens the clips screen. */
    @Test
    public void clipsButtonOpensClips() throws Exception {
        Activity dashboard = LoginHelper.signIn();
        ((ViewPager) field(field(dashboard, "mainFragment"), "viewPager")).setCurrentItem(positions.DeviceType.CAMERAS);
        idle();
        CameraTabFragment[] tab = new CameraTabFragment[1];
        assertTrue("cameras tab", waitUntil(() -> (tab[0] = (CameraTabFragment) LoginHelper.fragment(dashboard,
                CameraTabFragment.class.getName())) != null));
        assertEquals(View.VISIBLE, tab[0].clipsButton.getVisibility());
        tab[0].clipsButton.performClick();
        Intent next = LoginHelper.waitForNextActivity();
        assertEquals(UnicornVideoClipsActivity.class.getName(), next.getComponent().getClassName());
    }

    static String stateText(RecyclerView list, int position) {
        return ((app.camera.ui.CameraListAdapter.BaseViewHolder) list.findViewHolderForAdapterPosition(position)).stateText.getText().toString();
    }

    static int status(CameraTabFragment tab, String name) {
        for (ICamera c : new ArrayList<>(tab.cameraList)) {
            if (c instanceof EdiMaxCamera && name.equals(c.getDeviceName())) return ((EdiMaxCamera) c).camera.device.configuration.status;
        }
        return -1;
    }

    public static List<String> names(CameraTabFragment tab) {
        List<String> names = new ArrayList<>();
        if (tab.cameraList != null) for (ICamera c : new ArrayList<>(tab.cameraList)) names.add(c.getDeviceName());
        return names;
    }
}
