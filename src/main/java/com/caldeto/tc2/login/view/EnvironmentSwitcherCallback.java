/*
 * Implements DialogHelper.Callback with no members of its own, and keeps no reference to the
 * activity passed in.
 */
package com.caldeto.tc2.login.view;

import com.caldeto.tc2.core.utils.DialogHelper;

public class EnvironmentSwitcherCallback implements DialogHelper.Callback {
    public EnvironmentSwitcherCallback(EnvironmentSwitcherActivity environmentSwitcherActivity) {
    }
}
