package com.caldeto.tc2.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.HomeHandlers;
import stubserver.StubServerRule;

/**
 * The home screen's Messages button lists the dealer's messages; one opens in full and is marked
 * read; the dealer's contact page shows the details the server sent.
 */
@RunWith(AppTestRunner.class)
public class DealerJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void dealerMessagesListAndOpen() throws Exception {
        String settings = "com.caldeto.tc2.settings.view.SettingsActivity";
        server.state().consent.put("MarketingDefaultValue", 1); // the user takes the dealer's messages
        Activity dashboard = signIn();
        assertTrue(waitUntil(() -> view(dashboard, "messages_view_button") != null));
        click(dashboard, "messages_view_button");
        Intent intent = waitForNextActivity();
        assertEquals(settings, intent.getComponent().getClassName());
        Activity page = start(intent);
        assertTrue("messages", waitUntil(() -> view(page, "dealer_message_list") != null
                && ((RecyclerView) view(page, "dealer_message_list")).getAdapter() != null
                && ((RecyclerView) view(page, "dealer_message_list")).getAdapter().getItemCount() == 2));
        RecyclerView list = (RecyclerView) view(page, "dealer_message_list");
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        // the message row can be seen and tapped
        assertEquals("", unseen(list.findViewHolderForAdapterPosition(0).itemView.findViewById(id(page, "message_layout"))));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id(page, "message_layout")).performClick();
        assertTrue("message shown", waitUntil(() -> view(page, "message_data") != null
                && text(page, "message_data").equals("A technician will check your panel on Monday.")));
        // the opened message is marked read at the server
        java.util.Set<String> read = HomeHandlers.kept(server.state()).readMessages;
        assertTrue(waitUntil(() -> read.contains(call("session.SessionManager", "getCurrentLocationId") + "/1")));
    }

    /** An opened message still shows its text when the screen turns and the page is made again. */
    @Test
    public void openedMessageStaysWhenTheScreenTurns() throws Exception {
        server.state().consent.put("MarketingDefaultValue", 1);
        Activity dashboard = signIn();
        assertTrue(waitUntil(() -> view(dashboard, "messages_view_button") != null));
        click(dashboard, "messages_view_button");
        Intent intent = waitForNextActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        Activity page = screen.get();
        assertTrue(waitUntil(() -> view(page, "dealer_message_list") != null
                && ((RecyclerView) view(page, "dealer_message_list")).findViewHolderForAdapterPosition(0) != null));
        RecyclerView list = (RecyclerView) view(page, "dealer_message_list");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id(page, "message_layout")).performClick();
        String message = "A technician will check your panel on Monday.";
        assertTrue(waitUntil(() -> view(page, "message_data") != null && text(page, "message_data").equals(message)));
        String title = text(page, "message_title");

        // the screen turns: Android saves the page's state, ends it and makes it again from that state
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        Activity turned = Robolectric.buildActivity(type, intent).setup(saved).get();
        assertTrue(waitUntil(() -> view(turned, "message_data") != null && text(turned, "message_data").equals(message)));
        assertEquals(title, text(turned, "message_title"));
    }

    @Test
    public void dealerContactShowsWhatTheServerSent() throws Exception {
        server.state().consent.put("MarketingDefaultValue", 1); // Settings lists the dealer
        signIn();
        Activity page = start("com.caldeto.tc2.settings.view.SettingsActivity");
        call(page, "showFragmentForPosition", field("constants.AppConstants", "DEALER_POSITION"));
        assertTrue(waitUntil(() -> fragment(page, "com.caldeto.tc2.settings.view.DealerFragment") != null
                && field(fragment(page, "com.caldeto.tc2.settings.view.DealerFragment"), "dealerInfo") != null));
        // the dealer's contact and messages rows can be seen and tapped
        for (String v : new String[]{"dealer_info_layout", "dealer_message_layout"}) {
            assertEquals(v, "", unseen(view(page, v)));
        }
        click(page, "dealer_info_layout");
        assertTrue(waitUntil(() -> text(page, "dealer_contact").equals("555-0100")));
        assertEquals("555-0199", text(page, "central_station_contact"));
        assertEquals("help@springfield-security.example", text(page, "dealer_email"));
        assertEquals("https://springfield-security.example", text(page, "dealer_website"));
        // the call, email and website rows and their icons can be seen and tapped
        for (String v : new String[]{"call_layout", "phone_img", "email_layout", "mail_img", "website_layout", "web_img"}) {
            assertEquals(v, "", unseen(view(page, v)));
        }
    }
}
