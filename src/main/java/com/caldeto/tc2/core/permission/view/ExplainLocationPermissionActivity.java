/*
 * Hosts LocationPermissionFragment and, once that fragment reports the user's answer through
 * onPermissionStatusChanged, runs the system permission requests for the list passed in the
 * launching intent. On API 30 and above the permissions go into a fair queue and are asked for one
 * per request, each full grant leading to requestNextPermissionOrFinish for the next; below 30
 * they are requested together. Either path ends with a result intent carrying the list, the
 * request code and one grant value per permission: all denied if any step fails, all granted once
 * the queue runs dry. The list, code, id and remaining queue are saved and restored across
 * recreation.
 */
package com.caldeto.tc2.core.permission.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.g_2;
import androidx.activity.h_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.permission.PermissionStatusCallback;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.view.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.camera.util.CameraUtils;

import location.permission.LocationPermissionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ExplainLocationPermissionActivity extends BaseActivity implements PermissionStatusCallback {

    // Permissions still to be requested, one at a time.
    public Queue<String>  pendingPermissions;

    /**
     * Empty by default, so when the intent lacks the extra the result loops see an empty array and
     * produce an empty grant array.
     */
    public String[] permissions = new String[]{};

    /**
     * Read from the extras (0 if missing) and used as the code for every requestPermissions call,
     * so onRequestPermissionsResult can recognise its own answers; it is also echoed back in the
     * result intent.
     */
    public int requestCode;

    /**
     * Handed to the fragment as lastCallTime. There, -1 selects the current location and any other
     * value is looked up as a location id.
     */
    public long notificationId = -1;

    @Override
    public void onPermissionStatusChanged(boolean granted) {
        h_2.k("onPermissionStatusChanged ", granted, "ExplainLocationPermissionActivity");
        if (granted) {
            CameraUtils.logDebug("ExplainLocationPermissionActivity",
                    "onPermissionStatusChanged permission = " + Arrays.toString(permissions) + " code = " + requestCode);
            if (Build.VERSION.SDK_INT >= 30) {
                CameraUtils.logDebug("ExplainLocationPermissionActivity", "onPermissionStatusChanged asking for location permission one at a time.");
                // Capacity equals the list length, so addAll fills it exactly. The list must hold
                // at least one permission, because ArrayBlockingQueue rejects a capacity of 0.
                ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(permissions.length, true);
                pendingPermissions = queue;
                queue.addAll(ArraysKt.asList(permissions));
                requestNextPermissionOrFinish();
            } else {
                CameraUtils.logDebug("ExplainLocationPermissionActivity", "onPermissionStatusChanged asking for location permission at once");
                // After a full grant, onRequestPermissionsResult calls
                // requestNextPermissionOrFinish, which finds no queue and finishes with every
                // permission granted.
                requestPermissions(permissions, requestCode);
            }
        } else {
            finishWithFailure();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_permission);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String[] stringArray = extras.getStringArray("extra_permission_list");
                if (stringArray != null) {
                    permissions = stringArray;
                }
            }
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                requestCode = extras2.getInt("extra_result_code");
            }
        }
        Intent intent3 = getIntent();
        if (intent3 != null) {
            Bundle extras3 = intent3.getExtras();
            if (extras3 != null) {
                // If the extras lack this key, the value stays -1.
                notificationId = extras3.getLong("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", -1);
            }
        }
        // Only a fresh start adds the fragment. After recreation the FragmentManager restores it,
        // and the saved bundle supplies the fields.
        if (savedInstanceState == null) {
            LocationPermissionFragment fragment = new LocationPermissionFragment();
            fragment.lastCallTime = notificationId;

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.activity_container, fragment, "ExpalianPermissionFragmentId");
            transaction.commit();
        } else {
            // These bundle values replace the intent extras read above.
            permissions = savedInstanceState.getStringArray("extra_permission_list");
            requestCode = savedInstanceState.getInt("extra_result_code");
            notificationId = savedInstanceState.getLong("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", -1);
            String[] pending = savedInstanceState.getStringArray("pending_permission_list");
            // An empty or missing saved queue leaves pendingPermissions null, which
            // requestNextPermissionOrFinish handles like an empty queue; the check also keeps the
            // queue capacity above 0.
            if (pending != null && pending.length > 0) {
                ArrayBlockingQueue<String> restored = new ArrayBlockingQueue<>(pending.length, true);
                restored.addAll(Arrays.asList(pending));
                pendingPermissions = restored;
            }
        }
    }

    /**
     * Marks every requested permission as denied, including any granted in earlier one-at-a-time
     * steps. For example, with three permissions and the second refused, the grant array holds
     * three PERMISSION_DENIED values.
     */
    public final void finishWithFailure() {
        ArrayList<Integer> result = new ArrayList<Integer>();
        for (String ignored : permissions) {
            result.add(PackageManager.PERMISSION_DENIED);
        }
        CameraUtils.logDebug("ExplainLocationPermissionActivity", "finishWithFailure permission was denied");
        Intent intent = new Intent();
        intent.putExtra("extra_permission_list", permissions);
        intent.putExtra("extra_result_code", requestCode);
        intent.putExtra("extra_grant_result", CollectionsKt.toIntArray(result));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void requestNextPermissionOrFinish() {
        // poll removes the head, so each permission is asked for once; null means the queue is
        // empty or was never built.
        String modulePermission = pendingPermissions != null ? pendingPermissions.poll() : null;
        if (modulePermission != null) {
            g_2.h("requestNextPermissionOrFinish ask for ", modulePermission, "ExplainLocationPermissionActivity");
            // The answer comes back to onRequestPermissionsResult, which calls this method again
            // on a grant. For a two-item queue that is two requests, then a third call that polls
            // null and finishes.
            requestPermissions(new String[]{modulePermission}, requestCode);
        } else {
            CameraUtils.logDebug("ExplainLocationPermissionActivity", "requestNextPermissionOrFinish granted all permissions");
            ArrayList<Integer> result = new ArrayList<Integer>();
            for (String p : permissions) {
                result.add(PackageManager.PERMISSION_GRANTED);
            }
            Intent intent = new Intent();
            intent.putExtra("extra_permission_list", permissions);
            intent.putExtra("extra_result_code", requestCode);
            intent.putExtra("extra_grant_result", CollectionsKt.toIntArray(result));
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        CameraUtils.logInfo("ExplainLocationPermissionActivity", "Request code is " + requestCode);
        // Answers with another request code are ignored; the parameter shadows the field, hence
        // this.requestCode.
        if (requestCode == this.requestCode) {
            if (PermissionUtils.allGranted(grantResults)) {
                CameraUtils.logDebug("ExplainLocationPermissionActivity", "onRequestPermissionsResult granted - ask next permission or finish");
                requestNextPermissionOrFinish();
            } else {
                finishWithFailure();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putStringArray("extra_permission_list", this.permissions);
        outState.putInt("extra_result_code", this.requestCode);
        outState.putLong("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", this.notificationId);
        // Holds only the permissions not yet polled, so the one in flight during recreation is not
        // saved, and a restored flow resumes with the next one.
        if (this.pendingPermissions != null) {
            outState.putStringArray("pending_permission_list", this.pendingPermissions.toArray(new String[0]));
        }
        super.onSaveInstanceState(outState);
    }
}
