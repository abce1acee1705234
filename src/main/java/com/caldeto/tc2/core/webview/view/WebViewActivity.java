/*
 * Hosts one WebViewFragment that loads the URL from the launching intent. It copies the intent
 * extras into the fragment's arguments and sets up a toolbar titled from the intent. Back and the
 * toolbar home arrow both finish the activity, and the partner-authentication flag decides whether
 * that exit reports RESULT_OK.
 */
package com.caldeto.tc2.core.webview.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

public class WebViewActivity extends BaseActivity {

    public boolean partnerAuthentication = false;
    public String webViewTitle;
    public String fragmentName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        String urlToLoad = getIntent().getStringExtra("URL");
        webViewTitle = getIntent().getStringExtra("webview_title");
        fragmentName = getIntent().getStringExtra("FRAGMENT NAME");


        // Without a URL there is nothing to show, so the caller gets RESULT_CANCELED and the
        // activity finishes; the toolbar setup below still runs during this call.
        if (urlToLoad != null) {
            Fragment fragment = new WebViewFragment();

            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT NAME", fragmentName);
            bundle.putString("URL", urlToLoad);
            bundle.putBoolean("should_finish_activity_on_cancel_callback", getIntent().getBooleanExtra("should_finish_activity_on_cancel_callback", false));
            // Kept in a field as well as in the bundle, because onBackHandled and
            // onOptionsItemSelected read it to pick the result code.
            partnerAuthentication = getIntent().getBooleanExtra("partner_authentication", false);
            bundle.putBoolean("partner_authentication", partnerAuthentication);
            fragment.setArguments(bundle);

            // adds the fragment to the container (operation 1 = add)
            if (savedInstanceState == null) {
                // On recreation the fragment manager restores the earlier fragment itself, so
                // adding it again would put a second copy in the container.
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.container, fragment, WebViewFragment.TAG);
                transaction.commit();
            }

        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            toolbar.setTitle(webViewTitle);
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackHandled() {
        CameraUtils.logDebug(WebViewActivity.class.getName(), "onBackPressed() home");
        // Under partner authentication the result is left alone, so a plain back exit reports
        // Android's default RESULT_CANCELED; RESULT_OK with the code comes only from the
        // fragment's handleAuthRedirect.
        if (!partnerAuthentication) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem _item) {

        // Does the same for the toolbar home arrow as onBackHandled does for back; the call still
        // falls through to the superclass after finish.
        if (_item.getItemId() == android.R.id.home) {
            CameraUtils.logDebug(WebViewActivity.class.getName(), "onOptionsItemSelected home");
            if (!partnerAuthentication) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
        return super.onOptionsItemSelected(_item);

    }
}
