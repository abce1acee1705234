// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the activity a notification tap opens. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by a notification tap: tags the open and goes where the notification points.
 */
public class PushTrackingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalyticsApi21Helper.handlePushOpened(getIntent());
        finish();
    }
}
