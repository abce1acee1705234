/*
 * Response model built with 1024 whose PanelFullStatus payload is set once by the constructor and
 * cannot be reassigned.
 */
package app.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.partition.model.PanelFullStatus;

public class PayloadResponse extends BaseResponseModel {
    public final PanelFullStatus payload;

    public PayloadResponse(PanelFullStatus panelFullStatus) {
        super(1024);
        this.payload = panelFullStatus;
    }
}
