/*
 * Runs the change password flow as one activity that swaps fragments in a single container: an old
 * password step, a new password step and a forgot password step. currentAction records which step
 * is showing, is saved in the instance state, and drives both onCreate after recreation and
 * navigateBack. Steps report back through the SessionChangeListener callbacks: onMessage with the
 * continue action and an old password opens the new password step, and onEvent or onUpdate with
 * the forgot action opens the forgot step. Back from either later step returns to the old password
 * step, and back from that step finishes the activity.
 */
package com.caldeto.tc2.core.changepassword;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.camera.util.CameraUtils;
import app.password.OldPasswordFragment;
import app.session.SessionChangeListener;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.FragmentTags;

public final class ChangePasswordActivity extends BaseActivity implements SessionChangeListener {

    /**
     * -1 means no step has been chosen yet; otherwise this holds one of the Actions values.
     */
    public int currentAction = -1;
    public final String logTag = "ChangePasswordActivity";
    public Toolbar toolbar;

    /* *************************************************************************
       *                              Lifecycle
        ************************************************************************* */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            toolbar.setTitle(getString(R.string.settings));
            toolbar.setNavigationIcon(R.drawable.leftarrow);

        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        if (null != savedInstanceState) {
            // Restores the step that was showing; with no saved state, currentAction stays -1 and
            // the old password step is shown.
            currentAction = savedInstanceState.getInt("CURRENT_SELECTED_INDEX");
        }

        // FORGOT_PASSWORD_ACTION falls to default and adds no fragment here. A restored
        // new-password step keeps the old password from its existing fragment's arguments.
        switch (currentAction) {
            case ChangePasswordActivity.Actions.CONTINUE_CHANGE_PASSWORD_ACTION:
                PasswordNewFragment restoredNewFragment = (PasswordNewFragment) getSupportFragmentManager().findFragmentByTag(PasswordNewFragment.FULL_NAME);
                // If the restored fragment or its arguments are absent, an empty old password is
                // passed on.
                showNewPasswordFragment(restoredNewFragment != null && restoredNewFragment.getArguments() != null
                        ? restoredNewFragment.getArguments().getString("old_password", "") : "");
                break;
            case ChangePasswordActivity.Actions.FULL_CHANGE_PASSWORD_ACTION:
            case -1: // Activity starts afresh as current action is initialized to -1
                // Passing null leaves the fragment's arguments unset.
                showPasswordEditFragment(null);
                break;
            default:
                break;

        }
    }

    /* *************************************************************************
       *                            User Actions
        ************************************************************************* */

    public final void showPasswordEditFragment(String oldPasswordEntered) {
        CameraUtils.logDebug(logTag, "setPasswordEditFragment");
        // Marks this step so that navigateBack finishes the activity from here and recreation
        // shows this step again.
        currentAction = ChangePasswordActivity.Actions.FULL_CHANGE_PASSWORD_ACTION;
        FragmentManager fragmentManager = getSupportFragmentManager();
        OldPasswordFragment fragment = (OldPasswordFragment) fragmentManager.findFragmentByTag(OldPasswordFragment.CANONICAL_NAME);
        OldPasswordFragment oldPasswordFragment;
        if (null == fragment) {
            CameraUtils.logDebug(logTag, "Creating PasswordEditOldPwdFragment Fragment");
            oldPasswordFragment = new OldPasswordFragment();
        } else {
            // An existing fragment is replaced by a fresh copy carrying its saved state rather
            // than being reused directly.
            oldPasswordFragment = (OldPasswordFragment) reinstantiateFragment(fragment);
        }

        // Without an old password the new instance gets no arguments; any saved view state comes
        // only through setInitialSavedState.
        if (null != oldPasswordEntered) {
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("old_password", oldPasswordEntered);
            oldPasswordFragment.setArguments(fragmentBundle);
        }
        toolbar.setTitle(getString(R.string.change_password));
        // Set on every show because a newly created or re-instantiated fragment starts without a
        // presenter.
        oldPasswordFragment.presenter = this;

        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.generic_container, oldPasswordFragment, OldPasswordFragment.CANONICAL_NAME);
        transaction.commit();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate to choose which step to rebuild.
        outState.putInt("CURRENT_SELECTED_INDEX", currentAction);
        super.onSaveInstanceState(outState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // toolbar back button event
        if (menuItem.getItemId() == android.R.id.home) {
            navigateBack();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /*
     * From the forgot or new password step, returns to the old password fragment
     */

    public final void navigateBack() {
        switch (currentAction) {
            case Actions.FORGOT_PASSWORD_ACTION:
            case Actions.CONTINUE_CHANGE_PASSWORD_ACTION:
                FragmentManager fragmentManager = getSupportFragmentManager();
                PasswordNewFragment passwordNewFragment = (PasswordNewFragment) fragmentManager.findFragmentByTag(PasswordNewFragment.FULL_NAME);
                // Hands over the old password held by the new password fragment so the old
                // password step gets it as an argument; if no such fragment is found, null is
                // passed and no arguments are set.
                showPasswordEditFragment(passwordNewFragment != null ? passwordNewFragment.oldPassword : null);
                break;
            default:
                // From the old password step, or with no step set, back leaves the activity.
                finish();
                break;
        }
    }

    public final Fragment reinstantiateFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            // Captures the fragment's state before removal so the copy can start from it via
            // setInitialSavedState.
            Fragment.SavedState savedState = fragmentManager.saveFragmentInstanceState(fragment);
            // Reflection needs an accessible no-argument constructor on the fragment class; any
            // failure is rethrown as a RuntimeException naming that class.
            Fragment newInstance = (Fragment) fragment.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // The remove is committed on its own, before the caller commits the replace that adds
            // the copy under the same tag.
            transaction.commit();
            return newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment " + fragment.getClass().getName(), e);
        }
    }

    @Override
    public void onBackHandled() {
        navigateBack();
    }

    @Override
    public void onEvent(int event) {
        // Only the forgot password action is handled; other events are logged and ignored.
        if (event == Actions.FORGOT_PASSWORD_ACTION) {
            CameraUtils.logDebug(logTag, "setForgotPassword");
            currentAction = event;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Same reuse pattern as the other steps: create the fragment when none is tagged,
            // otherwise re-instantiate the tagged one with its saved state.
            FragmentTags fragment = (FragmentTags) fragmentManager.findFragmentByTag(FragmentTags.CANONICAL_TAG);
            FragmentTags problemConnectToInternetFragment;
            if (null == fragment) {
                CameraUtils.logDebug(logTag, "problemSigningInFragment");
                problemConnectToInternetFragment = new FragmentTags();
            } else {
                problemConnectToInternetFragment = (FragmentTags) reinstantiateFragment(fragment);
            }
            toolbar.setTitle(getString(R.string.forgot_password));
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.generic_container, problemConnectToInternetFragment, FragmentTags.CANONICAL_TAG);
            transaction.commit();
        } else {
            CameraUtils.logInfo(logTag, "No Action taken");
        }
    }

    @Override
    public void onMessage(int i, Object obj) {
        if (i == Actions.CONTINUE_CHANGE_PASSWORD_ACTION) {
            // The payload is cast to String and taken as the old password, so a non-String payload
            // throws ClassCastException.
            showNewPasswordFragment((String) obj);
        } else {
            CameraUtils.logInfo(logTag, "No Action Taken");
        }
    }

    @Override
    public void onUpdate(int i) {
        // Updates share the event handling, so only the forgot action has any effect.
        onEvent(i);
    }

    public final void showNewPasswordFragment(String str) {
        PasswordNewFragment passwordNewPwdFragment;
        CameraUtils.logDebug(logTag, "setNewPasswordFragment");
        currentAction = ChangePasswordActivity.Actions.CONTINUE_CHANGE_PASSWORD_ACTION;
        FragmentManager fragmentManager = getSupportFragmentManager();
        PasswordNewFragment passwordNewPwdFragment2 = (PasswordNewFragment) fragmentManager.findFragmentByTag(PasswordNewFragment.FULL_NAME);
        if (passwordNewPwdFragment2 == null) {
            CameraUtils.logDebug(logTag, "Creating PasswordNewPwdFragment Fragment");
            passwordNewPwdFragment = new PasswordNewFragment();
        } else {
            passwordNewPwdFragment = (PasswordNewFragment) reinstantiateFragment(passwordNewPwdFragment2);
        }
        // A new Bundle is always set, so this fragment always has arguments, holding old_password
        // only when str is non-null; onCreate reads that value back with an empty string as
        // default.
        Bundle bundle = new Bundle();
        if (null != str) {
            bundle.putString("old_password", str);
        }
        passwordNewPwdFragment.setArguments(bundle);
        toolbar.setTitle(getString(R.string.change_password));

        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.generic_container, passwordNewPwdFragment, PasswordNewFragment.FULL_NAME);
        transaction.commit();
    }

    public interface Actions {

        /**
         * These values are stored in currentAction and saved across recreation, so they must stay
         * distinct from each other and from -1.
         */
        int FORGOT_PASSWORD_ACTION = 1005;

        int FULL_CHANGE_PASSWORD_ACTION = 1003;

        int CONTINUE_CHANGE_PASSWORD_ACTION = 1007;
    }
}
