/*
 * Hosts the "problems signing in" flow in one container and keeps the toolbar title matched to the
 * page held in pageDisplayed. onCreate adds the first fragment only on a fresh start and, after
 * recreation, restores the title from the saved page number. The toolbar arrow and the back action
 * both go through resetToProblemsPage. It either swaps a sub-page back to the options fragment, or
 * it leaves for LoginActivity when no sub-page is showing. Session checks and the logout timer
 * apply only while a session id is cached.
 */
package com.caldeto.tc2.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.login.view.LoginActivity;

import app.session2.CommonCache;
import app.camera.util.CameraUtils;

public class ProblemSigningInActivity extends BaseActivity {

    // 1: problems signing in, 2: forgot username, 3: forgot password
    public int pageDisplayed = 1;
    public Toolbar toolbar;

    /**
     * The screen can be reached with or without a session, so the logout timer runs only when a
     * session id exists.
     */
    @Override
    public boolean isLogoutTimerRequired() {
        return CommonCache.getInstance().sessionId != null;
    }

    /**
     * Same rule as the logout timer: session checks are skipped when no session id is cached.
     */
    @Override
    public boolean isSessionCheckEnabled() {
        return CommonCache.getInstance().sessionId != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_common);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.problems_signing_in));
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // On recreation the fragment manager restores the shown fragment itself, so adding one
        // here again would stack a duplicate; only the title has to be rebuilt.
        if (savedInstanceState == null) {
            FragmentManager fragMan = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
            Fragment fragment = new ProblemSigningInFragment();
            fragmentTransaction.add(R.id.container, fragment, "problem_signing_in");
            fragmentTransaction.commit();
        } else {
            // getInt returns 0 when the key is missing, which reaches the default branch and
            // leaves the title set above.
            pageDisplayed = savedInstanceState.getInt("page_displayed");
            switch (pageDisplayed) {
                case 1:
                    toolbar.setTitle(getString(R.string.problems_signing_in));
                    break;
                case 2:
                    toolbar.setTitle(R.string.forgot_your_username);
                    break;
                case 3:
                    toolbar.setTitle(R.string.forgot_password);
                    break;
                default:
                    CameraUtils.logInfo("ProblemSigningInActivity", "No Action Taken");
            }
        }
    }

    //Remove fragment & add back previous options
    public void resetToProblemsPage() {
        // A fragment under this tag means a sub-page is on screen. It is replaced by a new options
        // fragment, and the title and page number go back to page 1.
        if (getSupportFragmentManager().findFragmentByTag(FragmentTags.CANONICAL_TAG) != null) {
            CameraUtils.logDebug("ProblemSigningInActivity", "Removing reset username fragment");
            FragmentManager fragMan = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
            Fragment fragment = new ProblemSigningInFragment();
            fragmentTransaction.replace(R.id.container, fragment, "problem_signing_in");
            fragmentTransaction.commit();
            toolbar.setTitle(getString(R.string.problems_signing_in));
            pageDisplayed = 1;
        } else {

            // With no sub-page showing, going back leaves the flow: login opens with both extras
            // set, and this activity finishes so it is not left behind it.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_CLEAR_SCREEN_CONTENTS", true);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the matching title after recreation.
        outState.putInt("page_displayed", pageDisplayed);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow behaves like back. The superclass is still called afterwards and its
        // result returned.
        if (item.getItemId() == android.R.id.home) {
            CameraUtils.logDebug("ProblemSigningInActivity", "onOptionsItemSelected home");
            resetToProblemsPage();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled() {
        resetToProblemsPage();
    }
}
