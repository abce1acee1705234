/*
 * An ApiException created with null for both superclass constructor arguments.
 */
package app.camera.requests;

import app.error.ApiException;

public class DefaultApiException extends ApiException {

    protected DefaultApiException() {
        super((String) null, null);
    }
}
