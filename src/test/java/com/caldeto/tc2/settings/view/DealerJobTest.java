package com.caldeto.tc2.settings.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;

/** J44: the home screen's Messages button lists the dealer's messages; one opens in full. */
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
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id(page, "message_layout")).performClick();
        assertTrue("message shown", waitUntil(() -> view(page, "message_data") != null
                && text(page, "message_data").equals("A technician will check your panel on Monday.")));
    }
}
