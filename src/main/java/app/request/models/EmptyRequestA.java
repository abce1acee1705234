/*
 * Request with no body fields beyond base request type 1075.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class EmptyRequestA extends BaseRequestModel {

    public EmptyRequestA() {
        super(1075);
    }
}
