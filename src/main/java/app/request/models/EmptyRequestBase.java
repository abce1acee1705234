/*
 * Bodiless request model built with request type 0 through a protected constructor.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class EmptyRequestBase extends BaseRequestModel {
    protected EmptyRequestBase() {
        super(0);
    }
}
