/*
 * Response model holding an EmptyMetadata status object in a public field, built with base code
 * 54.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import metadata.EmptyMetadata;

public class StatusResponse extends BaseResponseModel {

    public EmptyMetadata status;

    public StatusResponse() {
        super(54);
    }
}
