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

/**
 * Shows one settings screen in R.id.details_container, chosen by the "voice_key" extra.
 * mSelectedIndex records which screen is shown, for restore and back navigation.
 */
public class VoiceRecognitionActivity extends BaseActivity implements SessionChangeListener {

    public final String tag = VoiceRecognitionActivity.class.getSimpleName();
    /**
     * -1 means nothing shown yet. The other values used are 1000 manage locations, 1001 location
     * settings, 1002 location details, 1003 change password, 1007 new password, and
     * MY_PROFILE_FRAGMENT for the profile page.
     */
    public int mSelectedIndex = -1;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_recognition_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            L0(toolbar);
            toolbar.setTitle(getString(R.string.settings));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        L0(toolbar);
        Fragment returnedFragment = null;
        if (J0() != null) {
            J0().n(true);
        }
        if (savedInstanceState != null) {
            mSelectedIndex = savedInstanceState.getInt("CURRENT_SELECTED_INDEX");
            // After recreation, 1007 rebuilds the new-password screen with an empty old password.
            // Other screens keep their restored fragments, while -1 and 1003 fall through to the
            // change-password screen below.
            if (mSelectedIndex != -1 && mSelectedIndex != 1003) {
                if (mSelectedIndex == 1007) {
                    showNewPasswordFragment("");
                }
                return;
            }
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            // When extras exist, "voice_key" must be present as an Integer.
            int command = (Integer) getIntent().getExtras().get("voice_key");
            // Commands: 10 profile, 11 location settings, 12 manage locations, 13 change password.
            // Any other value shows nothing.
            if (command == 10) {
                mSelectedIndex = AppConstants.MY_PROFILE_FRAGMENT;
                CameraUtils.logDebug(tag, "setProfileFragment");
                FragmentManager fragMan = D0();
                WebViewFragment fragment = (WebViewFragment) fragMan.J("PROFILE_FRAGMENT");
                if (fragment == null) {
                    CameraUtils.logDebug(tag, "Creating users web view Fragment");
                    returnedFragment = new WebViewFragment();
                } else {
                    // An instance already in the manager is swapped for a fresh copy carrying its
                    // saved state. The copy is the one that gets the new bundle and is put in.
                    returnedFragment = (WebViewFragment) recreateFragment(fragment);
                }
                Bundle args1 = new Bundle();
                args1.putString("URL", AnalyticsTagger.myProfileUrl);
                returnedFragment.m7(args1);
                toolbar.setTitle(getString(R.string.my_profile));
                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
                fragmentTransaction.j(R.id.details_container, returnedFragment, "PROFILE_FRAGMENT");
                fragmentTransaction.d();
            }

            if (command == 11) {
                showLocationSettingsFragment();
            }

            if (command == 12) {
                mSelectedIndex = 1000;
                FragmentManager fragMan = D0();
                String fragName = ManageLocationsFragment.CANONICAL_NAME;
                ManageLocationsFragment fragment = (ManageLocationsFragment) fragMan.J(fragName);

                if (fragment == null) {
                    CameraUtils.logDebug(tag, "Creating Manage Locations Fragment");
                    returnedFragment = new ManageLocationsFragment();
                } else {
                    returnedFragment = (ManageLocationsFragment) recreateFragment(fragment);
                }
                toolbar.setTitle(getString(R.string.manage_locations));

                Bundle args2 = new Bundle();
                returnedFragment.m7(args2);
                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
                fragmentTransaction.j(R.id.details_container, returnedFragment, fragName);
                fragmentTransaction.d();
            }

            // Only command 13 reaches the change-password call below.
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
        FragmentManager fragMan = D0();
        String fragName = LocationSettingsFragment.CANONICAL_NAME;
        LocationSettingsFragment fragment = (LocationSettingsFragment) fragMan.J(fragName);
        LocationSettingsFragment returnedFragment;
        if (fragment == null) {
            CameraUtils.logDebug(tag, "Location Settings Fragment");
            returnedFragment = new LocationSettingsFragment();
        } else {
            returnedFragment = (LocationSettingsFragment) recreateFragment(fragment);
        }
        toolbar.setTitle(getString(R.string.select_location));
        returnedFragment.callback = this;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
        fragmentTransaction.j(R.id.details_container, returnedFragment, fragName);
        fragmentTransaction.d();
    }

    public void showChangePasswordFragment(String oldPassword) {
        CameraUtils.logDebug(tag, "setPasswordEditFragment");
        mSelectedIndex = 1003;
        FragmentManager fragMan = D0();
        OldPasswordFragment returnedFragment;
        String fragName = OldPasswordFragment.CANONICAL_NAME;
        OldPasswordFragment fragment = (OldPasswordFragment) fragMan.J(fragName);
        if (fragment == null) {
            CameraUtils.logDebug(tag, "Creating PasswordEditOldPwdFragment Fragment");
            returnedFragment = new OldPasswordFragment();
        } else {
            returnedFragment = (OldPasswordFragment) recreateFragment(fragment);
        }
        // Only a non-null old password is passed on in a bundle.
        if (oldPassword != null) {
            Bundle args = new Bundle();
            args.putString("old_password", oldPassword);
            returnedFragment.m7(args);
        }

        toolbar.setTitle(getString(R.string.change_password));
        returnedFragment.presenter = this;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);

        fragmentTransaction.j(R.id.details_container, returnedFragment, fragName);
        fragmentTransaction.d();
    }

    // Creates a fresh instance carrying the old one's saved state and removes the old one
    public Fragment recreateFragment(Fragment f) {
        FragmentManager fragMan = D0();
        try {
            Fragment.SavedState savedState = fragMan.saveFragmentInstanceState(f);
            Fragment newInstance = f.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
            fragmentTransaction.i(f);
            fragmentTransaction.d();
            return newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment " + f.getClass().getName(), e);
        }
    }

    public void showNewPasswordFragment(String oldPassword) {
        CameraUtils.logDebug(tag, "setNewPasswordFragment");
        mSelectedIndex = 1007;
        FragmentManager fragMan = D0();
        Fragment returnedFragment = null;

        String fragName = PasswordNewFragment.FULL_NAME;
        PasswordNewFragment fragment = (PasswordNewFragment) fragMan.J(fragName);
        if (fragment == null) {
            CameraUtils.logDebug(tag, "Creating PasswordNewPwdFragment Fragment");
            returnedFragment = new PasswordNewFragment();
        } else {
            returnedFragment = (PasswordNewFragment) recreateFragment(fragment);
        }
        // The bundle is always attached, and it is empty when no old password is given.
        Bundle bundle = new Bundle();
        if (oldPassword != null) {
            bundle.putString("old_password", oldPassword);
        }
        toolbar.setTitle(getString(R.string.change_password));
        returnedFragment.m7(bundle);
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
        fragmentTransaction.j(R.id.details_container, returnedFragment, fragName);
        fragmentTransaction.d();
    }

    @Override
    public void onEvent(int eventId) {
        Object object = null;
        // Only 1002 is handled. The page URL is myLocationUrl + "/" + locationId, so base U and id
        // 7 give "U/7".
        if (eventId == 1002) {
            String url = AnalyticsTagger.myLocationUrl;
            String locationName = LocationSettingsFragment.locationName;

            mSelectedIndex = 1002;
            FragmentManager fragMan = D0();
            String fragName = "LOCATION_DETAILS_SETTINGS_FRAGMENT";
            object = (WebViewFragment) fragMan.J(fragName);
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
            ((Fragment) object).m7(bundle);
            toolbar.setTitle(locationName);
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
            fragmentTransaction.j(R.id.details_container, (Fragment) object, fragName);
            fragmentTransaction.d();
        } else {
            CameraUtils.logInfo(tag, "No Action Taken");
        }
    }

    @Override
    public void onMessage(int eventId, Object object) {
        // For 1007 the object carries the old password as a String.
        if (eventId == 1007) {
            showNewPasswordFragment((String) object);
        } else {
            CameraUtils.logInfo(tag, "No Action Taken");
        }
    }

    @Override
    public void onUpdate(int eventId) {
        onEvent(eventId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("CURRENT_SELECTED_INDEX", mSelectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow goes back one level. Location details returns to location
            // settings, and new password returns to change password with the old password already
            // entered. Anything else is left to r.b().
            if (mSelectedIndex == 1002) {
                showLocationSettingsFragment();
            } else if (mSelectedIndex == 1007) {
                PasswordNewFragment fragment = (PasswordNewFragment) D0().J(PasswordNewFragment.FULL_NAME);
                String oldPassword = null;
                if (fragment != null) {
                    oldPassword = fragment.oldPassword;
                }
                showChangePasswordFragment(oldPassword);
            } else {
                r.b();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled() {
        // A back press from the new-password screen returns to change password without the old
        // password.
        if (mSelectedIndex == 1007) {
            showChangePasswordFragment(null);
        } else {
            r.b();
        }
    }
}
