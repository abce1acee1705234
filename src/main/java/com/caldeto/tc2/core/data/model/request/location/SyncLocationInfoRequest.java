/*
 * Request model, built with type 7, that names a location to sync along with installer and user
 * codes and a force-import flag. The one-argument constructor keeps both codes at "-1" and forces
 * import. The four-argument one sets every value and rejects null codes through Kotlin's null
 * checks.
 */
package com.caldeto.tc2.core.data.model.request.location;

import com.caldeto.tc2.core.data.model.BaseRequestModel;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SyncLocationInfoRequest extends BaseRequestModel {
    @SerializedName("installerCode")
    private String installerCode = "-1";
    /**
     * This field has no SerializedName, so Gson keys it by its field name.
     */
    private final long locationID;
    @SerializedName("userCode")
    private String userCode = "-1";
    @SerializedName("forceImport")
    private final boolean isForceImport;

    public SyncLocationInfoRequest(long locationID) {
        super(7);
        this.locationID = locationID;
        this.isForceImport = true;
    }

    public SyncLocationInfoRequest(String installerCode, String userCode, long locationID, boolean isForceImport) {
        super(7);
        // These checks throw before any field is assigned if either code is null.
        Intrinsics.checkNotNullParameter(installerCode, "installerCode");
        Intrinsics.checkNotNullParameter(userCode, "userCode");
        this.installerCode = installerCode;
        this.userCode = userCode;
        this.locationID = locationID;
        this.isForceImport = isForceImport;
    }

    public final String getInstallerCode() {
        return this.installerCode;
    }

    public final long getLocationID() {
        return this.locationID;
    }

    public final void setInstallerCode(String installerCode) {
        // Null is rejected here as well, so installerCode is never null once the object exists.
        Intrinsics.checkNotNullParameter(installerCode, "<set-?>");
        this.installerCode = installerCode;
    }
}
