/*
 * Reacts to a new choice in the environment radio group. It maps the checked button to an
 * environment code, shows a toast, records the code with AnalyticsTagger and in the default_env
 * preference, and resets the custom URL input. Every path, including unknown ids, first clears
 * html5_domain_url and ends by calling RetrofitProvider.initialize(), after the new preference has
 * been written.
 */
package com.caldeto.tc2.login.view;

import android.widget.RadioGroup;
import android.widget.Toast;

import app.analytics.AnalyticsTagger;
import app.network2.RetrofitProvider;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PreferencesUtils;

public final class EnvironmentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EnvironmentSwitcherActivity activity;

    public EnvironmentRadioListener(EnvironmentSwitcherActivity environmentSwitcherActivity) {
        this.activity = environmentSwitcherActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        EnvironmentSwitcherActivity environmentSwitcherActivity = this.activity;
        // Runs on every change, whichever id arrives, so a previous html5 domain never carries
        // over to the new environment.
        PreferencesUtils.putStringPreference("html5_domain_url", "", environmentSwitcherActivity.getApplicationContext());
        // Only the three fixed cases assign this, and only they reach the shared tail. The custom
        // and unknown cases return before it.
        int environment;
        switch (checkedId) {
            case R.id.custom:
                Toast.makeText(environmentSwitcherActivity.getApplicationContext(),
                        environmentSwitcherActivity.getString(R.string.selected) + " :" + environmentSwitcherActivity.getString(R.string.custom), 0).show();
                // Custom writes its code 1008 directly and returns early. It skips the tail, so
                // the input is emptied instead of being filled from AnalyticsTagger.asmxUrl.
                AnalyticsTagger.setEnvironment(1008, environmentSwitcherActivity);
                PreferencesUtils.putIntPreference("default_env", 1008, environmentSwitcherActivity.getApplicationContext());
                // Custom environment: show the URL fields and clear them
                environmentSwitcherActivity.updateCustomUrlFields(0);
                environmentSwitcherActivity.customUrlInput.setText("");
                RetrofitProvider.initialize();
                return;
            case R.id.et:
                Toast.makeText(environmentSwitcherActivity.getApplicationContext(),
                        environmentSwitcherActivity.getString(R.string.selected) + " :" + environmentSwitcherActivity.getString(R.string.et), 0).show();
                environment = 1001;
                break;
            case R.id.prod:
                Toast.makeText(environmentSwitcherActivity.getApplicationContext(),
                        environmentSwitcherActivity.getString(R.string.selected) + " :" + environmentSwitcherActivity.getString(R.string.prod), 0).show();
                environment = 1003;
                break;
            case R.id.qa_staging:
                Toast.makeText(environmentSwitcherActivity.getApplicationContext(),
                        environmentSwitcherActivity.getString(R.string.selected) + " :" + environmentSwitcherActivity.getString(R.string.qa_staging), 0).show();
                environment = 1004;
                break;
            // An unknown id stores no environment and leaves the URL fields alone. It still
            // reinitializes, and html5_domain_url has already been cleared.
            default:
                RetrofitProvider.initialize();
                return;
        }
        // This is the shared tail for et, prod and qa_staging. For example, prod records 1003 in
        // analytics and in default_env, then passes 4 to updateCustomUrlFields, where custom
        // passes 0.
        AnalyticsTagger.setEnvironment(environment, environmentSwitcherActivity);
        PreferencesUtils.putIntPreference("default_env", environment, environmentSwitcherActivity.getApplicationContext());
        environmentSwitcherActivity.updateCustomUrlFields(4);
        // Read only after setEnvironment has run for the chosen code.
        environmentSwitcherActivity.customUrlInput.setText(AnalyticsTagger.asmxUrl);
        RetrofitProvider.initialize();
    }
}
