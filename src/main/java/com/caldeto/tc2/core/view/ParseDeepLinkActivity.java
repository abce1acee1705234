/*
 * Reads the guid and url query parameters from an incoming link URI, passes them to LoginActivity
 * as extras, and finishes at once, so this screen never shows content of its own.
 */
package com.caldeto.tc2.core.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.caldeto.tc2.login.view.LoginActivity;

public final class ParseDeepLinkActivity extends BaseActivity {

    public final String guidKey = "guid";
    public final String urlKey = "url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();

            String guidValue = uri.getQueryParameter(guidKey);
            String urlValue = uri.getQueryParameter(urlKey);

            Intent myIntent = new Intent(ParseDeepLinkActivity.this, LoginActivity.class);
            // The url is forwarded only when guid is present, and it may still be null.
            if (guidValue != null) {
                // The user extra receives the upper-cased key name, not the guid value; the value
                // goes in as the token.
                String upperCaseGuidKey = guidKey.toUpperCase();
                myIntent.putExtra("com.tc.universal.INTENT_EXTRA_FTUI_USER", upperCaseGuidKey);
                myIntent.putExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN", guidValue);
                myIntent.putExtra("com.tc.universal.INTENT_EXTRA_FTUI_URL", urlValue);
            }
            startActivity(myIntent);
        }
        // Finishes even when the intent has no data.
        finish();
    }
}
