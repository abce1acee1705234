/*
 * Runs the app-rating flow from the About screen and from the dashboard. The rating dialog's bar
 * is set and submitted, and the number chosen decides what follows. A rating of 2 opens the
 * feedback form, whose submit button is enabled only once it has feedback text and a well-formed
 * email, and whose sent body is read back from the stub server's support handlers. A rating of 5
 * shows the store dialog instead, and a stored sign-in count of 9 makes the next sign-in show the
 * prompt.
 */
package com.caldeto.tc2.core.feedback.view;

import static com.caldeto.tc2.testing.LoginHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import stubserver.StubServerRule;
import stubserver.SupportHandlers;

/**
 * A low rating in About opens the feedback form, which sends the text, email and rating, thanks
 * the user and closes on OK; five stars offer the store.
 */
@RunWith(AppTestRunner.class)
public class FeedbackJobTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void sendsFeedbackWithRating() throws Exception {
        String feedback = "com.caldeto.tc2.core.feedback.view.FeedbackActivity";
        signIn();
        Activity about = start("com.caldeto.tc2.about.AboutActivity");
        settled();
        assertEquals("", unseen(view(about, "rate_this_app_layout")));
        click(about, "rate_this_app_layout");
        View dialog = fragment(about, "app.rating2.AppRatingDialogFragment").requireView();
        ((RatingBar) dialog.findViewById(id(about, "app_rating_bar"))).setRating(2);
        dialog.findViewById(id(about, "submit_app_rating_text_view")).performClick();
        // The intent is captured rather than started directly, so its target class can be checked
        // before the form is opened.
        Intent next = waitForNextActivity();
        assertEquals(feedback, next.getComponent().getClassName());
        Activity form = start(next);
        // empty feedback can't be sent
        assertFalse(view(form, "submit_feedback").isEnabled());
        type(form, "email_edit_text", "not-an-email");
        type(form, "feedback_text", "The app is slow to open");
        // The feedback text is already filled in at this point, so the button staying disabled is
        // caused by the malformed email alone.
        assertFalse(view(form, "submit_feedback").isEnabled());
        type(form, "email_edit_text", "demo@example.com");
        assertTrue(view(form, "submit_feedback").isEnabled());
        click(form, "submit_feedback");

        // The received list is read after the submit; its size of 1 below shows that exactly one
        // feedback request reached the server.
        java.util.List<JsonObject> received = SupportHandlers.feedback(server.state()).received;
        // The thanks dialog is answered inside waitUntil, because it may appear only after the
        // send has completed.
        assertTrue(waitUntil(() -> answerDialog(form, form.getString(android.R.string.ok))));
        // Checking isFinishing right after the OK shows that the form closes itself once the
        // thanks dialog is dismissed.
        assertTrue(form.isFinishing());
        assertEquals(1, received.size());
        assertEquals("The app is slow to open", received.get(0).get("UserMessage").getAsString());
        assertEquals("demo@example.com", received.get(0).get("EmailID").getAsString());
        // The 2 set on the rating bar arrives in the request as the integer Rating field.
        assertEquals(2, received.get(0).get("Rating").getAsInt());
    }

    @Test
    public void fiveStarsOfferTheStore() {
        signIn();
        Activity about = start("com.caldeto.tc2.about.AboutActivity");
        click(about, "rate_this_app_layout");
        View dialog = fragment(about, "app.rating2.AppRatingDialogFragment").requireView();
        ((RatingBar) dialog.findViewById(id(about, "app_rating_bar"))).setRating(5);
        dialog.findViewById(id(about, "submit_app_rating_text_view")).performClick();
        // With five stars, the store dialog fragment appears on the About screen instead of a
        // FeedbackActivity being opened.
        assertTrue(waitUntil(() -> fragment(about, "app.rating2.NavigateToPlayStoreDialogFragment") != null));
        View store = fragment(about, "app.rating2.NavigateToPlayStoreDialogFragment").requireView();
        assertEquals("Go to store", ((TextView) store.findViewById(id(about, "navigate_to_play_store"))).getText().toString());
    }

    /** The tenth sign-in brings the rating prompt; its No thanks shows and stops the prompts for this version. */
    @Test
    public void tenthSignInPromptOffersNoThanks() {
        // With the count stored at 9, this single sign-in is enough to bring up the rating prompt.
        prefs().edit().putInt("times_logged_in", 9).apply();
        Activity dashboard = signIn();
        assertTrue(waitUntil(() -> fragment(dashboard, "app.rating2.AppRatingDialogFragment") != null));
        View noThanks = fragment(dashboard, "app.rating2.AppRatingDialogFragment").requireView()
                .findViewById(id(dashboard, "no_thanks_text_view"));
        settled();
        assertEquals("", unseen(noThanks));
        noThanks.performClick();
        // The read defaults to 0, so a value above 0 shows that the No thanks tap wrote a version
        // number.
        assertTrue(prefs().getInt("last_version_rated", 0) > 0);
    }
}
