/*
 * Response model built with 1025 whose PanelFullStatus payload stays null until something assigns
 * it.
 */
package app.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.partition.model.PanelFullStatus;

public class DefaultPayloadResponse extends BaseResponseModel {
    public PanelFullStatus payload;

    public DefaultPayloadResponse() {
        super(1025);
    }
}
