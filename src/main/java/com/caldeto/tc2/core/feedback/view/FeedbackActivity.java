/*
 * Hosts the feedback form screen: it sets up a toolbar with an up arrow, then on first creation
 * adds a FeedbackFragment carrying the rating passed in the launching intent. Leaving by back or
 * by the toolbar's navigation both go through cancelFeedback, which hides the keyboard and records
 * a Cancel analytics event. Only the toolbar path calls finish here.
 */
package com.caldeto.tc2.core.feedback.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;

public final class FeedbackActivity extends BaseActivity {
    /**
     * Only tidies up and records the cancel; it does not close the screen, so a caller that wants
     * it closed must finish the activity itself.
     */
    public final void cancelFeedback() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            UIUtils.hideKeyboardFromView(currentFocus, this);
        }
        CameraUtils.logDebug("a", "tagLocalyticsFeedBackCancelEvent eventtype: " + "Cancel");
        AnalyticsTagger.tagLocalyticsEvent(this, "Rate app - Feedback form", "Action", "Cancel");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_common);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.feedback));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Skipped when restoring state, because the fragment manager then brings back the fragment
        // already added, and adding again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            // A missing extra gives a rating of 0, which is passed on unchanged in the fragment's
            // arguments.
            int intExtra = getIntent().getIntExtra("rating", 0);
            Fragment feedbackFragment = new FeedbackFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("rating", intExtra);
            feedbackFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // 1 is the "add" operation
            fragmentTransaction.add(R.id.container, feedbackFragment, "feedback_screen");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackHandled() {
        CameraUtils.logDebug(FeedbackActivity.class.getSimpleName(), "onOptionsItemSelected back");
        cancelFeedback();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reacts only to the item id the code logs as home; the cancel event is tagged before
        // finish, and every item still goes on to the superclass.
        if (item.getItemId() == 16908332) {
            cancelFeedback();
            CameraUtils.logDebug(FeedbackActivity.class.getSimpleName(), "onOptionsItemSelected home");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
