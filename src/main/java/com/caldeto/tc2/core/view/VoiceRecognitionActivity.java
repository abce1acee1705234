/*
 * Settings host that shows one detail fragment at a time in details_container, chosen by a voice
 * command extra or by callbacks from its fragments. mSelectedIndex records which page is shown. It
 * is saved with instance state, read back on recreation, and used to decide where the toolbar
 * arrow and back go. Each show method looks up an existing fragment by tag and swaps it for a
 * fresh copy through recreateFragment, then sets arguments, title and callback before replacing
 * the container. The password pages form a pair: the new password page is reached through
 * onMessage and leads back to the change password page.
 */
package com.caldeto.tc2.core.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.changepassword.PasswordNewFragment;
import com.caldeto.tc2.core.location.view.ManageLocationsFragment;
import com.caldeto.tc2.core.webview.view.WebViewFragment;
import com.caldeto.tc2.settings.view.LocationSettingsFragment;
import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.password.OldPasswordFragment;
import app.session.SessionChangeListener;
import constants.AppConstants;

public class VoiceRecognitionActivity extends BaseActivity implements SessionChangeListener {

    public final String tag = VoiceRecognitionActivity.class.getSimpleName();
    /**
     * -1 means nothing chosen; values used here are 1000 manage locations, 1001 location settings,
     * 1002 location details, 1003 change password, 1007 new password, plus
     * AppConstants.MY_PROFILE_FRAGMENT for the profile.
     */
    public int mSelectedIndex = -1;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_recognition_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(getString(R.string.settings));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);
        Fragment returnedFragment = null;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // When restoring, indexes -1 and 1003 fall through to the change password page at the end,
        // 1007 rebuilds the new password page with an empty old password, and any other index
        // returns and relies on the fragment manager's own restore.
        if (savedInstanceState != null) {
            mSelectedIndex = savedInstanceState.getInt("CURRENT_SELECTED_INDEX");
            if (mSelectedIndex != -1 && mSelectedIndex != 1003) {
                if (mSelectedIndex == 1007) {
                    showNewPasswordFragment("");
                }
                return;
            }
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            // Commands handled here: 10 profile, 11 location settings, 12 manage locations, and 13
            // change password. Each check is a separate if, and only 13 gets past the return
            // below.
            int command = (Integer) getIntent().getExtras().get("voice_key");
            if (command == 10) {
                mSelectedIndex = AppConstants.MY_PROFILE_FRAGMENT;
                CameraUtils.logDebug(tag, "setProfileFragment");
                FragmentManager fragMan = getSupportFragmentManager();
                // An existing profile page is swapped for a fresh copy, which, unlike the attached
                // one, can take new arguments before the replace.
                WebViewFragment fragment = (WebViewFragment) fragMan.findFragmentByTag("PROFILE_FRAGMENT");
                if (fragment == null) {
                    CameraUtils.logDebug(tag, "Creating users web view Fragment");
                    returnedFragment = new WebViewFragment();
                } else {
                    returnedFragment = (WebViewFragment) recreateFragment(fragment);
                }
                Bundle args1 = new Bundle();
                // The web view reads its page address from the "URL" argument.
                args1.putString("URL", AnalyticsTagger.myProfileUrl);
                returnedFragment.setArguments(args1);
                toolbar.setTitle(getString(R.string.my_profile));
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
                fragmentTransaction.replace(R.id.details_container, returnedFragment, "PROFILE_FRAGMENT");
                fragmentTransaction.commit();
            }

            if (command == 11) {
                showLocationSettingsFragment();
            }

            if (command == 12) {
                mSelectedIndex = 1000;
                FragmentManager fragMan = getSupportFragmentManager();
                String fragName = ManageLocationsFragment.CANONICAL_NAME;
                ManageLocationsFragment fragment = (ManageLocationsFragment) fragMan.findFragmentByTag(fragName);

                if (fragment == null) {
                    CameraUtils.logDebug(tag, "Creating Manage Locations Fragment");
                    returnedFragment = new ManageLocationsFragment();
                } else {
                    returnedFragment = (ManageLocationsFragment) recreateFragment(fragment);
                }
                toolbar.setTitle(getString(R.string.manage_locations));

                Bundle args2 = new Bundle();
                // An empty bundle is set even though nothing is put in it.
                returnedFragment.setArguments(args2);
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
                fragmentTransaction.replace(R.id.details_container, returnedFragment, fragName);
                fragmentTransaction.commit();
            }

            // Every command except 13 stops here; 13 goes on to the change password page.
            if (command != 13) {
                return;
            }
        } else {
            return;
        }

        showChangePasswordFragment(null);
    }

    public void showLocationSettingsFragment() {
        mSelectedIndex = 1001;
        FragmentManager fragMan = getSupportFragmentManager();
        String fragName = LocationSettingsFragment.CANONICAL_NAME;
        LocationSettingsFragment fragment = (LocationSettingsFragment) fragMan.findFragmentByTag(fragName);
        LocationSettingsFragment returnedFragment;
        if (fragment == null) {
            CameraUtils.logDebug(tag, "Location Settings Fragment");
            returnedFragment = new LocationSettingsFragment();
        } else {
            returnedFragment = (LocationSettingsFragment) recreateFragment(fragment);
        }
        toolbar.setTitle(getString(R.string.select_location));
        // Lets the location settings page call back into this activity.
        returnedFragment.callback = this;
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
        fragmentTransaction.replace(R.id.details_container, returnedFragment, fragName);
        fragmentTransaction.commit();
    }

    public void showChangePasswordFragment(String oldPassword) {
        CameraUtils.logDebug(tag, "setPasswordEditFragment");
        mSelectedIndex = 1003;
        FragmentManager fragMan = getSupportFragmentManager();
        OldPasswordFragment returnedFragment;
        String fragName = OldPasswordFragment.CANONICAL_NAME;
        OldPasswordFragment fragment = (OldPasswordFragment) fragMan.findFragmentByTag(fragName);
        if (fragment == null) {
            CameraUtils.logDebug(tag, "Creating PasswordEditOldPwdFragment Fragment");
            returnedFragment = new OldPasswordFragment();
        } else {
            returnedFragment = (OldPasswordFragment) recreateFragment(fragment);
        }
        // With a null old password, no arguments are set on the fragment.
        if (oldPassword != null) {
            Bundle args = new Bundle();
            args.putString("old_password", oldPassword);
            returnedFragment.setArguments(args);
        }

        toolbar.setTitle(getString(R.string.change_password));
        // The old password page reports back through this activity.
        returnedFragment.presenter = this;
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();

        fragmentTransaction.replace(R.id.details_container, returnedFragment, fragName);
        fragmentTransaction.commit();
    }

    // Creates a fresh instance carrying the old one's saved state and removes the old one
    public Fragment recreateFragment(Fragment f) {
        FragmentManager fragMan = getSupportFragmentManager();
        try {
            // State has to be saved while f still belongs to this manager, so this comes before
            // the removal.
            Fragment.SavedState savedState = fragMan.saveFragmentInstanceState(f);
            // Needs a public no-argument constructor; any reflective failure is rethrown as a
            // RuntimeException naming the class.
            Fragment newInstance = f.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
            fragmentTransaction.remove(f);
            fragmentTransaction.commit();
            return newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment " + f.getClass().getName(), e);
        }
    }

    public void showNewPasswordFragment(String oldPassword) {
        CameraUtils.logDebug(tag, "setNewPasswordFragment");
        mSelectedIndex = 1007;
        FragmentManager fragMan = getSupportFragmentManager();
        Fragment returnedFragment = null;

        // The same tag is used by onOptionsItemSelected to find this page and read its old
        // password.
        String fragName = PasswordNewFragment.FULL_NAME;
        PasswordNewFragment fragment = (PasswordNewFragment) fragMan.findFragmentByTag(fragName);
        if (fragment == null) {
            CameraUtils.logDebug(tag, "Creating PasswordNewPwdFragment Fragment");
            returnedFragment = new PasswordNewFragment();
        } else {
            returnedFragment = (PasswordNewFragment) recreateFragment(fragment);
        }
        // A bundle is always set here, empty when oldPassword is null.
        Bundle bundle = new Bundle();
        if (oldPassword != null) {
            bundle.putString("old_password", oldPassword);
        }
        toolbar.setTitle(getString(R.string.change_password));
        returnedFragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
        fragmentTransaction.replace(R.id.details_container, returnedFragment, fragName);
        fragmentTransaction.commit();
    }

    @Override
    public void onEvent(int eventId) {
        Object object = null;
        // Opens location details as a web page. The URL is myLocationUrl plus "/" plus the
        // selected location id, so base "base" with id 42 gives "base/42". The title is the
        // location name, and DoBackPress is true.
        if (eventId == 1002) {
            String url = AnalyticsTagger.myLocationUrl;
            String locationName = LocationSettingsFragment.locationName;

            mSelectedIndex = 1002;
            FragmentManager fragMan = getSupportFragmentManager();
            String fragName = "LOCATION_DETAILS_SETTINGS_FRAGMENT";
            object = (WebViewFragment) fragMan.findFragmentByTag(fragName);
            if (object == null) {
                object = new WebViewFragment();
            } else {
                object = (WebViewFragment) recreateFragment((Fragment) object);
            }
            Bundle bundle = new Bundle();
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("/");
            sb.append(LocationSettingsFragment.locationId);
            bundle.putString("URL", sb.toString());
            bundle.putBoolean("DoBackPress", true);
            ((Fragment) object).setArguments(bundle);
            toolbar.setTitle(locationName);
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
            fragmentTransaction.replace(R.id.details_container, (Fragment) object, fragName);
            fragmentTransaction.commit();
        } else {
            CameraUtils.logInfo(tag, "No Action Taken");
        }
    }

    @Override
    public void onMessage(int eventId, Object object) {
        // Event 1007 carries the old password as its object and moves on to the new password page;
        // any other event only logs.
        if (eventId == 1007) {
            showNewPasswordFragment((String) object);
        } else {
            CameraUtils.logInfo(tag, "No Action Taken");
        }
    }

    @Override
    public void onUpdate(int eventId) {
        // Updates share onEvent's handling, so only 1002 has an effect.
        onEvent(eventId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate to rebuild the page after recreation.
        outState.putInt("CURRENT_SELECTED_INDEX", mSelectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow goes back one level. Location details returns to location
            // settings, and new password returns to change password with the old password already
            // entered. Anything else is left to getOnBackPressedDispatcher().onBackPressed().
            if (mSelectedIndex == 1002) {
                showLocationSettingsFragment();
            } else if (mSelectedIndex == 1007) {
                PasswordNewFragment fragment = (PasswordNewFragment) getSupportFragmentManager().findFragmentByTag(PasswordNewFragment.FULL_NAME);
                String oldPassword = null;
                if (fragment != null) {
                    oldPassword = fragment.oldPassword;
                }
                showChangePasswordFragment(oldPassword);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
        // The superclass is called even after the arrow has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled() {
        // Back from the new password page returns to change password without carrying the old
        // password, unlike the toolbar arrow.
        if (mSelectedIndex == 1007) {
            showChangePasswordFragment(null);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
