/*
 * Gson-mapped API result that wraps the panel's connection state under the PanelConnectionInfo
 * key. The public field stays null if that key is absent, so the getter then throws rather than
 * returning null. The nested class holds the connected flag and the network of origin.
 */
package com.caldeto.tc2.core.data.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;



public final class ConnectionStatus extends ApiResult {

    @SerializedName("PanelConnectionInfo")
    public PanelConnectionInfo panelConnectionInfo;

    /**
     * Never returns null. When the field is unset, it calls Intrinsics.throwUninitializedPropertyAccessException and then ends in throw null.
     */
    public final PanelConnectionInfo getPanelConnectionInfo() {
        PanelConnectionInfo panelConnectionInfo = this.panelConnectionInfo;
        if (panelConnectionInfo != null) {
            return panelConnectionInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("panelConnectionInfo");
        throw null;
    }

    public final void setPanelConnectionInfo(PanelConnectionInfo panelConnectionInfo) {
        // Rejects null with an exception, so only the raw field or Gson can leave it unset.
        Intrinsics.checkNotNullParameter(panelConnectionInfo, "<set-?>");
        this.panelConnectionInfo = panelConnectionInfo;
    }

    public static final class PanelConnectionInfo {
        @SerializedName("isConnected")
        private boolean isConnected;

        @SerializedName("networkOfOrigin")
        private String networkOfOrigin = "";

        public final String getNetworkOfOrigin() {
            return this.networkOfOrigin;
        }

        public final boolean isConnected() {
            return this.isConnected;
        }

        public final void setConnected(boolean isConnected) {
            this.isConnected = isConnected;
        }

        public final void setNetworkOfOrigin(String networkOfOrigin) {
            // Throws on null, so the setter can never store a null value.
            Intrinsics.checkNotNullParameter(networkOfOrigin, "<set-?>");
            this.networkOfOrigin = networkOfOrigin;
        }
    }
}
