package app.camera.model3;

import app.error.ApiException;

public class CameraBaseModel extends ApiException {
    /**
     * Initialize a new instance of CameraBaseModel class
     */
    protected CameraBaseModel() {
        // The casts pick the String, String constructor and pass null for both.
        super((String) null, (String) null);
    }

}
