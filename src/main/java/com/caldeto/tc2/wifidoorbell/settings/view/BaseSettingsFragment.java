package com.caldeto.tc2.wifidoorbell.settings.view;

import com.caldeto.tc2.core.view.BaseFragment;

/**
 * Base of the panes of the camera and doorbell settings screens.
 */
public abstract class BaseSettingsFragment extends BaseFragment {
}
