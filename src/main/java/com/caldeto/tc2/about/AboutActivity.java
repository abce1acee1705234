/*
 * Hosts the About screen and swaps one of five pages into fragment_container: the About list (0),
 * the EULA (1), a web view for the privacy policy (2), the license list (3) and one license's
 * detail (4). The starting page comes from the "PrivacyPolicyIntent" int extra, which defaults to
 * 0. The child fragments call back through onUpdate, onEvent and onMessage, and all three route
 * into showFragment. onBackHandled steps back from detail to list to About before finishing. The
 * activity also records whether the rating or Play Store dialog was visible at pause, dismisses
 * both, and shows them again on resume, keeping those flags across recreation in the saved state
 * bundle.
 */
package com.caldeto.tc2.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.webview.view.WebViewFragment;
import com.caldeto.tc2.login.view.EulaFragment;
import com.caldeto.tc2.settings.view.LicenseDetailedFragment;
import com.caldeto.tc2.settings.view.LicensesFragment;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.rating.AppRatingHelper;
import app.session.SessionChangeListener;

import app.camera.util.CameraUtils;

/**
 * Shows about view holding version info, EULA and licensing
 */
public final class AboutActivity extends BaseActivity implements SessionChangeListener {

    /**
     * Log tag for class
     */
    public final String activityTag = "AboutActivity";
    /**
     * Tag under which the web view fragment is added and looked up, so a fragment already
     * registered is reused instead of a second one being created.
     */
    public final String webViewTag = WebViewFragment.class.getSimpleName();
    /**
     * toolbar
     */
    public Toolbar toolbar;
    /**
     * Page number last passed to showFragment; it is -1 until onCreate shows the first page.
     * onBackHandled compares it with the launch extra to decide whether to finish.
     */
    public int currentPage = -1;
    /**
     * Name of the license picked on the list page, set by onMessage when its payload is a String;
     * page 4 uses it as both the toolbar title and the "licensename" argument.
     */
    public String licenseName;
    /**
     * Last About fragment shown; onPause and onResume use it as the host for the rating dialogs,
     * so dialog state is not tracked until page 0 has been shown at least once.
     */
    public AboutFragment aboutFragment;

    /**
     * True when the rating dialog was visible at the last pause; it is read back from
     * "app_rate_dialog" in onCreate so the dialog can reappear after recreation.
     */
    public boolean appRateDialogShown;

    /**
     * Same as appRateDialogShown, but for the Play Store dialog and stored under
     * "play_store_dialog".
     */
    public boolean playStoreDialogShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // called when the activity is first created.
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar lookup and before any page is placed in
        // fragment_container.
        setContentView(R.layout.activity_about);
        // Only a recreated activity has saved flags; on a first launch both stay false.
        if (savedInstanceState != null) {
            appRateDialogShown = savedInstanceState.getBoolean("app_rate_dialog");
            playStoreDialogShown = savedInstanceState.getBoolean("play_store_dialog");
        }
        // The toolbar may be absent from the layout, so every title change in this class checks it
        // for null first.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.leftarrow);
            // Initial title only; showFragment overwrites it with the title of the page it shows a
            // few lines later.
            toolbar.setTitle(getString(R.string.settings));
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        Intent intent = getIntent();
        // The launch page is 0 (About) when the extra is missing. For example, an extra of 2 opens
        // the privacy policy page directly.
        int intExtra = intent.getIntExtra("PrivacyPolicyIntent", 0);
        showFragment(intExtra);
        // Runs on every onCreate, so a recreated activity tags the About module again.
        AnalyticsTagger.tagSettingsModule(this, "About");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow goes through the back dispatcher so it behaves the same as the system
            // back button.
            getOnBackPressedDispatcher().onBackPressed();
        }
        // Super still runs for the home item as well, and its result is returned unchanged.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled() {
        CameraUtils.logDebug(activityTag, "I am called");
        // The default here is -1, unlike the 0 used in onCreate, so when the extra is missing the
        // About page does not match and falls through to the switch. If the screen was opened
        // straight onto page 2, back from page 2 finishes the activity instead of returning to
        // About.
        int intExtra = getIntent().getIntExtra("PrivacyPolicyIntent", -1);
        if (intExtra == currentPage) {
            // finish activity
            finish();
        } else {
            // Back from About finishes the activity, back from a license detail (4) returns to the
            // list (3), and back from pages 1, 2 or 3 returns to About.
            switch (currentPage) {
                case 0:
                    finish();
                    break;
                case 4:
                    showFragment(3);
                    break;
                default:
                    currentPage = 0;
                    showFragment(0);
                    break;
            }
        }
    }

    /**
     * Same effect as onEvent: shows the page with the given number.
     */
    @Override
    public void onUpdate(int pageId) {
        showFragment(pageId);

    }

    @Override
    public void onEvent(int pageId) {
        showFragment(pageId);

    }

    /**
     * Sets currentPage first, then replaces the container content with the page's fragment,
     * reusing one already registered under its tag or creating a new one. A number outside 0 to 4
     * only changes currentPage and leaves the shown page as it was.
     */
    public final void showFragment(int pageNo) {
        currentPage = pageNo;
        switch (pageNo) {
            case 0:
                FragmentManager aboutFragmentManager = getSupportFragmentManager();
                String aboutTag = AboutFragment.CANONICAL_NAME;
                //Get or create About fragment
                aboutFragment = (AboutFragment) aboutFragmentManager.findFragmentByTag(aboutTag);
                // A new About fragment is made only when none is registered under its canonical
                // name.
                if (aboutFragment == null) {
                    CameraUtils.logDebug(activityTag, "Creating About Fragment");
                    aboutFragment = new AboutFragment();
                }
                //Set toolbar text
                if (toolbar != null) {
                    toolbar.setTitle(getString(R.string.about));
                }
                //Add listener
                aboutFragment.listener = this;
                //load fragment
                androidx.fragment.app.FragmentTransaction aboutTransaction = aboutFragmentManager.beginTransaction();
                aboutTransaction.replace(R.id.fragment_container, aboutFragment, aboutTag);
                // This page uses commit(), which throws if called after the state has been saved;
                // the other pages use commitAllowingStateLoss, which does not.
                aboutTransaction.commit();
                break;

            case 1:
                CameraUtils.logDebug(activityTag, "setEulaFragment");
                FragmentManager eulaFragmentManager = getSupportFragmentManager();
                String eulaTag = EulaFragment.TAG;
                //Get or create Eula fragment
                EulaFragment eulaFragment = (EulaFragment) eulaFragmentManager.findFragmentByTag(eulaTag);
                if (eulaFragment == null) {
                    CameraUtils.logDebug(activityTag, "Creating eula Fragment");
                    eulaFragment = new EulaFragment();
                }
                //Set toolbar title
                if (toolbar != null) {
                    toolbar.setTitle(getString(R.string.eula));
                }
                //Set argument to show that eula is shown from setting via about page
                eulaFragment.isPostLoginEula = true;
                //Load fragment
                androidx.fragment.app.FragmentTransaction eulaTransaction = eulaFragmentManager.beginTransaction();
                eulaTransaction.replace(R.id.fragment_container, eulaFragment, eulaTag);
                eulaTransaction.commitAllowingStateLoss();
                break;
            case 2:
                FragmentManager fragmentManager = getSupportFragmentManager();
                //Get or Create WebViewFragment
                WebViewFragment webViewFragment = (WebViewFragment) fragmentManager.findFragmentByTag(webViewTag);
                if (webViewFragment == null) {
                    webViewFragment = new WebViewFragment();
                }
                //Set the arguments for webViewFragment
                String urlKey = "URL";
                // The cached lastAppVersion value from the shared cache is passed to the web view
                // under the "URL" key.
                String url = CommonCache.getInstance().lastAppVersion;
                Bundle bundle2 = new Bundle();
                bundle2.putString(urlKey, url);
                bundle2.putBoolean("partner_authentication", true);
                bundle2.putBoolean("from_privacy_policy", true);
                // The arguments are rebuilt on every visit, so a reused fragment also gets the
                // current cached value.
                webViewFragment.setArguments(bundle2);
                //Set toolbar text
                if (toolbar != null) {
                    toolbar.setTitle(getString(R.string.privacy_policy));
                }
                //Load fragment
                androidx.fragment.app.FragmentTransaction webviewTransaction = fragmentManager.beginTransaction();
                webviewTransaction.replace(R.id.fragment_container,
                        webViewFragment, webViewTag);
                webviewTransaction.commitAllowingStateLoss();
                break;
            case 3:
                //Show License Fragment
                CameraUtils.logDebug(activityTag, "setLicensesFragment");
                FragmentManager licenseFragmentManager = getSupportFragmentManager();
                String licenseFagTag = LicensesFragment.SIMPLE_NAME;
                //Get or Create License Fragment
                LicensesFragment licensesFragment = (LicensesFragment) licenseFragmentManager.findFragmentByTag(licenseFagTag);
                if (licensesFragment == null) {
                    licensesFragment = new LicensesFragment();
                }
                //Set toolbar title
                if (toolbar != null) {
                    toolbar.setTitle(getString(R.string.licenses));
                }
                //Set Listener
                licensesFragment.controller = this;
                //Load fragment
                androidx.fragment.app.FragmentTransaction licenseTransaction = licenseFragmentManager.beginTransaction();
                licenseTransaction.replace(R.id.fragment_container, licensesFragment, licenseFagTag);
                licenseTransaction.commitAllowingStateLoss();
                break;
            case 4:
                //show license detail
                CameraUtils.logDebug(activityTag, "setLicenseDetailFragment");
                FragmentManager licenseDetailFrag = getSupportFragmentManager();
                String licensedetailFagTag = LicenseDetailedFragment.CANONICAL_NAME;
                //Get or Create license detail fragment
                LicenseDetailedFragment licenseDetailedFragment =
                        (LicenseDetailedFragment) licenseDetailFrag.findFragmentByTag(licensedetailFagTag);
                if (licenseDetailedFragment == null) {
                    licenseDetailedFragment = new LicenseDetailedFragment();
                }
                //Set toolbar title
                if (toolbar != null) {
                    // Shows the name set by onMessage, which is null if no license has been picked
                    // yet.
                    toolbar.setTitle(licenseName);
                }
                //Set license name
                Bundle argsBundle = new Bundle();
                argsBundle.putString("licensename", licenseName);
                // A fresh bundle on each visit lets a reused detail fragment show the license that
                // was picked last.
                licenseDetailedFragment.setArguments(argsBundle);
                //Load fragment
                androidx.fragment.app.FragmentTransaction licenseDetailTransaction = licenseDetailFrag.beginTransaction();
                licenseDetailTransaction.replace(R.id.fragment_container,
                        licenseDetailedFragment, licensedetailFagTag);
                licenseDetailTransaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(int id, Object obj) {
        // Only a String payload replaces licenseName; any other payload keeps the previous name,
        // and the page still changes to id.
        if (obj instanceof String) {
            licenseName = (String) obj;
        }
        showFragment(id);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Visibility is captured before both dialogs are dismissed, so the flags reflect what the
        // user saw. A null or hidden dialog gives false.
        if (aboutFragment != null) {
            Fragment ratingDialog = AppRatingHelper.ratingDialog;
            appRateDialogShown = ratingDialog != null && ratingDialog.isVisible();
            Fragment clearPlayStoreDialog = AppRatingHelper.clearPlayStoreDialog;
            playStoreDialogShown = clearPlayStoreDialog != null && clearPlayStoreDialog.isVisible();
            AppRatingHelper.dismissRatingDialog();
            AppRatingHelper.dismissPlayStoreDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each dialog that was visible at the last pause, or in the restored state, is shown again
        // through the About fragment's own fragment manager.
        if (appRateDialogShown && aboutFragment != null) {
            AppRatingHelper.showRatingDialog(aboutFragment.getFragmentManager(), aboutFragment, true);
        }
        if (playStoreDialogShown && aboutFragment != null) {
            AppRatingHelper.showPlayStoreDialog(aboutFragment.getFragmentManager());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read back in onCreate.
        outState.putBoolean("app_rate_dialog", appRateDialogShown);
        outState.putBoolean("play_store_dialog", playStoreDialogShown);

        super.onSaveInstanceState(outState);
    }
}
