/*
 * Confirmation listener for a dialog shown by LocationPermissionFragment. Its positive button
 * picks a location: the one whose id is the fragment's lastCallTime, or the current session
 * location when that is -1. It then submits a GeofenceUpdateRequest for that location through
 * SubscriptionManager, with GeofenceDataManager and the fragment. The negative button only closes
 * the dialog.
 */
package com.caldeto.tc2.core.permission.view;

import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;

import geofence2.GeofenceDataManager;

import kotlin.jvm.internal.Intrinsics;

import app.camera.util.CameraUtils;

import location.permission.LocationPermissionFragment;

import geofence.map.GeofenceUpdateRequest;

import session.SessionManager;

import subscription.SubscriptionManager;

public final class LocationPermissionFragment$confirmGeofenceFeatureDeny$1 implements ConfirmationDialogFragment.OkCancelListener {

    public final LocationPermissionFragment fragment;

    public LocationPermissionFragment$confirmGeofenceFeatureDeny$1(LocationPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        LocationPermissionFragment fragment = this.fragment;
        Location location = null;
        if (fragment.lastCallTime != -1) {
            long locationId = fragment.lastCallTime;
            location = SessionManager.getLocation(locationId);
        } else {
            location = SessionManager.getCurrentLocation();
        }
        // With no location found, no request is sent and the case is only logged.
        if (location != null) {
            GeofenceUpdateRequest request = new GeofenceUpdateRequest(location.getLocationID(), location.getGeoFenceInfo());
            request.index = 3;
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            subscriptionManager.request(request,GeofenceDataManager.getInstance(),fragment);

        } else {
            CameraUtils.logDebug(this.fragment.TAG, "geofence disable request not placed - location is null");
        }
        // Dismissal happens in both branches, after any request has been submitted.
        dialog.dismiss();
    }


    @Override
    public void onNegative(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss(); }


    /**
     * Nothing is written, so the listener carries no state through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }
}
