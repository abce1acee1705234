/*
 * A settings screen for choosing the backend environment with radio buttons, storing a custom
 * environment URL, overriding the HTML5 URL held in CommonCache, and toggling the scenes and
 * file-log flags. onCreate binds the views, fills them from AnalyticsTagger's current environment
 * and web base URL, and only then attaches the change listeners. Radio changes go to
 * EnvironmentRadioListener, which is given this activity. Saving a custom URL writes preferences,
 * switches the environment and login type, and finishes. The toolbar arrow and the Up item both go
 * through the back dispatcher, and onBackHandled finishes with result -9999.
 */
package com.caldeto.tc2.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.session2.CommonCache;
import app.events4.AppConfig;
import env.DeviceType;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.LogcatFileWriter;
import com.caldeto.tc2.core.view.BaseActivity;

public class EnvironmentSwitcherActivity extends BaseActivity {

    private static final String TAG = "EnvironmentSwitcherActivity";
    public static final int DEFAULT_VALUE = 0;
    public RadioButton etRadio, stagingRadio, prodRadio, customRadio;
    public EditText customUrlInput, html5UrlInput;
    public Button saveButton, versionButton, saveHtml5Button;
    public LinearLayout versionLayout;
    public SwitchCompat scenesSwitch, fileLogSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment_switcher);

        // Set up the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (null != toolbar) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(getString(R.string.select_env));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        // Safe to call with a null toolbar, because setHomeButtonToolbar checks for null itself.
        setHomeButtonToolbar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RadioGroup group = (RadioGroup) findViewById(R.id.env_group);

        etRadio = findViewById(R.id.et);
        stagingRadio = findViewById(R.id.qa_staging);
        prodRadio = findViewById(R.id.prod);
        customRadio = findViewById(R.id.custom);

        customUrlInput = findViewById(R.id.custom_url);

        saveButton = findViewById(R.id.save_button);
        versionLayout = findViewById(R.id.version_layout);
        versionButton = findViewById(R.id.version_button);

        saveHtml5Button = findViewById(R.id.save_button_html5);
        html5UrlInput = findViewById(R.id.custom_url_html5);
        scenesSwitch = findViewById(R.id.scenes_switch);
        fileLogSwitch = findViewById(R.id.file_log);

        // The text is set before the watcher at the next listener is attached, so this prefill
        // does not change the HTML5 save button's enabled state.
        html5UrlInput.setText(AnalyticsTagger.webBaseUrl);
        saveHtml5Button.setOnClickListener(html5SaveListener);

        // This check ignores case, but the switch below matches case exactly, so "ET" would show
        // the version row without checking any radio.
        if (AnalyticsTagger.environment.equalsIgnoreCase("et"))
            versionLayout.setVisibility(View.VISIBLE);

        customUrlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The custom save button is enabled only while the field holds at least one
                // character, so an empty URL can never be saved.
                saveButton.setEnabled(s != null && s.length() > 0);
            }
        });

        html5UrlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only for non-empty text that differs from
                // AnalyticsTagger.webBaseUrl: retyping the current URL keeps it disabled, while
                // adding one character enables it.
                saveHtml5Button.setEnabled(!s.toString().equals(AnalyticsTagger.webBaseUrl) && s.length() > 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only "custom" shows the URL field and its save button. Any value not listed here checks
        // no radio and leaves those views as the layout defines them.
        switch (AnalyticsTagger.environment) {
            case "et":
                etRadio.setChecked(true);
                updateCustomUrlFields(View.INVISIBLE);
                break;
            case "staging":
                stagingRadio.setChecked(true);
                updateCustomUrlFields(View.INVISIBLE);
                break;
            case "custom":
                customRadio.setChecked(true);
                updateCustomUrlFields(View.VISIBLE);
                break;
            case "prod":
                prodRadio.setChecked(true);
                updateCustomUrlFields(View.INVISIBLE);
                break;
        }

        // Each switch gets its state before its listener is attached, so restoring the state does
        // not fire the toggle listener.
        scenesSwitch.setChecked(DeviceType.scenesEnabled);
        scenesSwitch.setOnCheckedChangeListener(FlagToggleListener.INSTANCE);

        fileLogSwitch.setChecked(LogcatFileWriter.getInstance().debugEnabled);
        fileLogSwitch.setOnCheckedChangeListener(SettingsToggleListener.INSTANCE);

        // The group listener is attached after the radio was checked above, so restoring the
        // current environment does not count as a user change.
        group.setOnCheckedChangeListener(new EnvironmentRadioListener(EnvironmentSwitcherActivity.this));

        // The toast shows the version_name string followed by a fixed suffix.
        versionButton.setOnClickListener(v -> android.widget.Toast.makeText(this, getString(R.string.version_name) + "6.34.3.361.pr.", android.widget.Toast.LENGTH_LONG).show());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up is routed through the back dispatcher, the same path the toolbar arrow uses,
                // and the super result is still returned.
                getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled() {
        // The caller receives result code -9999 when this screen is left by going back.
        setResult(-9999);
        finish();
    }

    /** The toolbar's navigation arrow goes back, as the Up item does. */
    public final void setHomeButtonToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    /**
     * INVISIBLE hides the views but keeps their space in the layout. The stored URL is loaded
     * whatever the visibility, and a non-empty value enables the save button through the watcher.
     */
    public final void updateCustomUrlFields(int visibility) {
        customUrlInput.setVisibility(visibility);
        saveButton.setVisibility(visibility);
        String customUrl = PreferencesUtils.getStringPreference("custom_environment_url", this);
        if (customUrl != null) {
            customUrlInput.setText(customUrl);
        }
    }

    /**
     * The URL is saved under the key that updateCustomUrlFields reads. The stored HTML5 domain is
     * emptied, then the environment and login type are switched before the screen closes.
     */
    public void onSaveButtonClick(View view) {
        PreferencesUtils.putStringPreference("custom_environment_url", customUrlInput.getText().toString(), EnvironmentSwitcherActivity.this);
        PreferencesUtils.putStringPreference("html5_domain_url", "", getApplicationContext());
        AnalyticsTagger.setEnvironment(1008, this);
        AppConfig.setLoginType(view.getContext(), 2001);
        finish();
    }

    public final View.OnClickListener html5SaveListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Empty input is ignored. Only CommonCache is updated, so AnalyticsTagger.webBaseUrl,
            // which the enable check compares against, stays the same.
            if (!TextUtils.isEmpty(html5UrlInput.getText())) {
                CameraUtils.logDebug(TAG, "Html5Url onClick:- " + html5UrlInput.getText());
                CommonCache.getInstance().html5Url = html5UrlInput.getText().toString();
            }
        }
    };
}
