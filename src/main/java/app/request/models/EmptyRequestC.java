/*
 * Request with no body fields beyond base request type 1063.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class EmptyRequestC extends BaseRequestModel {

    public EmptyRequestC() {
        super(1063);
    }
}
