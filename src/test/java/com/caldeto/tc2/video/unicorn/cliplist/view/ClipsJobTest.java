package com.caldeto.tc2.video.unicorn.cliplist.view;

import static com.caldeto.tc2.testing.LoginHelper.call;
import static com.caldeto.tc2.testing.LoginHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.testing.AppTestRunner;
import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.CameraHandlers;
import stubserver.StubServerRule;

/** J27: the clips screen lists the Unicorn cameras' clips, and a clip deleted is gone on the server. */
@RunWith(AppTestRunner.class)
public class ClipsJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void browseAndDeleteClip() throws Exception {
        CameraHandlers.Cameras cameras = CameraHandlers.cameras(server.state());
        LoginHelper.signIn();
        Activity screen = LoginHelper.start(UnicornVideoClipsActivity.class.getName());
        UnicornVideoClipsFragment clips = (UnicornVideoClipsFragment) LoginHelper.fragment(screen,
                UnicornVideoClipsFragment.class.getName());
        assertTrue("clips listed", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS));
        String newest = clips.clipStreams.get(0).mediaId;

        RecyclerView list = clips.binding.clipListView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ClipListAdapter.ClipViewHolder row = (ClipListAdapter.ClipViewHolder) list.findViewHolderForAdapterPosition(0);
        row.moreSettingsButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().getItem(0);
        assertEquals(LoginHelper.string("delete_clip"), delete.getTitle().toString());
        call(delete, "invoke");
        LoginHelper.idle();
        assertTrue(LoginHelper.answerDialog(screen, LoginHelper.string("delete")));

        assertTrue("removed on the server", waitUntil(() -> cameras.unicorn.values().stream()
                .flatMap(l -> l.stream()).flatMap(u -> u.clips.stream()).noneMatch(c -> c.mediaId.equals(newest))));
        assertTrue("removed from the list", waitUntil(() -> clips.clipStreams.size() == 2 * CameraHandlers.SEEDED_CLIPS - 1));
        assertFalse(clips.clipStreams.stream().anyMatch(c -> newest.equals(c.mediaId)));
    }
}
