package com.caldeto.tc2.core.data.model;

import app.partition.model.ApiResult;

import tm.c_2;

import rq.i_2;

public final class ConnectionStatus extends ApiResult {

    @c_2("PanelConnectionInfo")
    public PanelConnectionInfo panelConnectionInfo;

    /**
     * Never returns null. When the field is unset, it calls i_2.m and then ends in throw null.
     */
    public final PanelConnectionInfo getPanelConnectionInfo() {
        PanelConnectionInfo panelConnectionInfo = this.panelConnectionInfo;
        if (panelConnectionInfo != null) {
            return panelConnectionInfo;
        }
        i_2.m("panelConnectionInfo");
        throw null;
    }

    public final void setPanelConnectionInfo(PanelConnectionInfo panelConnectionInfo) {
        i_2.f(panelConnectionInfo, "<set-?>");
        this.panelConnectionInfo = panelConnectionInfo;
    }

    public static final class PanelConnectionInfo {
        @c_2("isConnected")
        private boolean isConnected;

        /**
         * Starts as an empty string, so it is non-null until something writes null to it directly.
         */
        @c_2("networkOfOrigin")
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
            i_2.f(networkOfOrigin, "<set-?>");
            this.networkOfOrigin = networkOfOrigin;
        }
    }
}
