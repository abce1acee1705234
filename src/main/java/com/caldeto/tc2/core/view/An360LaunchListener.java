/*
 * Asks for confirmation before leaving for the AN360 app; on confirm it logs the user out and
 * opens a web address built from the token and url extras of the dashboard's launch intent, and on
 * cancel it only dismisses. It holds the DashboardActivity it was built with and reads that
 * activity's intent and log tag.
 */
package com.caldeto.tc2.core.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;

/**
 * Confirms leaving for the AN360 app and opens it with the token and url passed in the launch intent.
 */
class An360LaunchListener implements ConfirmationDialogFragment.OkCancelListener {

    public final DashboardActivity activity;

    public An360LaunchListener(final DashboardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        dialog.dismiss();
        // Logout runs before the extras are read, so the user is logged out even when neither
        // extra is present and no page opens.
        UIUtils.logout(this.activity.getApplicationContext(), false, false);
        Activity host = this.activity;
        if (host.getIntent() != null) {
            String token = host.getIntent().getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN");
            String url = host.getIntent().getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_URL");
            // Both extras must be non-null; if either is missing, nothing is launched after the
            // logout.
            if (token != null && url != null) {
                StringBuilder builder = new StringBuilder();
                // The URI is the server URL plus "/openan360app?guid=", then the encoded token, then
                // "&url=", then the encoded url.
                builder.append(AnalyticsTagger.webBaseUrl).append("/openan360app?guid=").append(Uri.encode(token)).append("&url=");
                Uri uri = Uri.parse(builder.append(Uri.encode(url)).toString());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // NEW_TASK together with CLEAR_TASK starts the handler in a new task and clears
                // any task it already had.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setData(uri);
                host.startActivity(intent);
            }
        }
    }

    @Override
    public void onNegative(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields are written to the parcel; the call only produces a log line.
        CameraUtils.logInfo(activity.logTag, "writeToParcel");
    }
}
