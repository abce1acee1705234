/*
 * Request with no body fields beyond base request type 1076.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class EmptyRequestB extends BaseRequestModel  {

    public EmptyRequestB() {
        super(1076);
    }
}
