package app.util;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.partition.model.PanelFullStatus;
import app.response.PayloadResponse;

/**
 * Shared conversions of the panel status answers.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /**
     * Wraps a panel's full status as the full-status answer (PayloadResponse), the form
     * PartitionSyncManager takes it in.
     */
    public static BaseResponseModel toPanelResponse(PanelFullStatus status) {
        return new PayloadResponse(status);
    }
}
