/*
 * Lets the user choose whether the floating action button opens voice control or the keypad, and
 * stores that choice under the "fab_voice" preference. onCreate loads the stored choice into
 * voiceSelected, with true (voice) as the default, before onCreateView uses it to check a radio
 * button. onClick writes the new choice to preferences and to CommonCache, refreshes the host
 * activity's button icon only when the value changed, and logs the selection to analytics.
 */
package com.caldeto.tc2.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.analytics.AnalyticsTagger;
import app.security.util.SecurityStateUtils;
import app.session2.CommonCache;
import presenter.ScreenContract;
import devices.ThermostatViewAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;

import java.util.Objects;

public class FabActionFragment extends BaseFragment implements View.OnClickListener {


    /**
     * True means voice control, false means keypad; loaded in onCreate so that onCreateView can
     * read it.
     */
    public boolean voiceSelected;
    public ScreenContract presenter;
    public View keypadDivider;
    public RadioButton voiceControlButton;
    public RadioButton keypadButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_screen_shortcut, container, false);
        voiceControlButton = view.findViewById(R.id.radio_voice_control);
        keypadButton = view.findViewById(R.id.radio_keypad);
        keypadDivider = view.findViewById(R.id.keypad_divider);
        voiceControlButton.setOnClickListener(this);
        keypadButton.setOnClickListener(this);
        if (!SecurityStateUtils.isKeypadSupported()) {
            // When the keypad is unsupported, both the keypad option and its divider are removed
            // from the layout.
            setViewsVisibility(View.GONE, keypadButton, keypadDivider);
        }
        (voiceSelected ? voiceControlButton : keypadButton).setChecked(true);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_keypad:
                // If the keypad is unsupported, tapping its option still leaves voice selected.
                voiceSelected = SecurityStateUtils.isKeypadSupported() ? false : true;
                break;
            case R.id.radio_voice_control:
                voiceSelected = true;
                break;
        }
        // The stored value must be read before it is overwritten on the next line; otherwise
        // changed would always be false.
        boolean changed = voiceSelected != PreferencesUtils.getBooleanDefaultTrue("fab_voice", getActivity());
        PreferencesUtils.putBooleanPreference("fab_voice", voiceSelected, getActivity());
        // Mirrors the current choice into the shared cache, which updateFabIcon reads.
        CommonCache.getInstance().firstRun = voiceSelected;
        // The icon is refreshed only on a real change, so tapping the option that is already
        // selected skips it. The cast requires the host to be a BaseActivity, and requireNonNull
        // throws if the fragment is detached.
        if (changed) {
            ((BaseActivity) Objects.requireNonNull(getActivity())).updateFabIcon();
        }
        Context context = getContext();
        AnalyticsTagger.tagLocalyticsEvent(context, "Floating Action Button", "Selected Action", voiceSelected ? getString(R.string.voice_control) : getString(R.string.keypad));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voiceSelected = PreferencesUtils.getBooleanDefaultTrue("fab_voice", getActivity());
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }
}
