/*
 * Shows the add-camera layout and reports RESULT_OK to its caller, setting that result in the
 * single-argument onCreate and again in onStop.
 */
package com.caldeto.tc2.video.camera.view;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;

public class AddCameraActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera);
        setResult(RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.activity_add_camera);


    }

    @Override
    public void onStop() {
        super.onStop();
        // Setting the result again here gives RESULT_OK even when the activity started through the
        // persistable onCreate overload, which sets none.
        setResult(RESULT_OK);
    }
}
