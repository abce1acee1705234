/*
 * A shared, zero-argument function that maps the field-of-view text in the camera configuration's
 * video settings to a FieldOfView value.
 */
package app.unicorn.ui;

import app.camera.type.FieldOfView;
import app.camera.model.CameraSettings;
import app.camera.model.VideoSettings;
import app.camera3.CameraManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the field of view of the configured camera's video settings.
 */

public final class LayoutTypeProvider extends Lambda implements Function0 {

    public static final LayoutTypeProvider INSTANCE = new LayoutTypeProvider();

    public LayoutTypeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CameraManager manager = CameraManager.instance;
        CameraSettings configuration = CameraManager.configuration;
        VideoSettings video;
        String fov;
        if (configuration != null && (video = configuration.getVideo()) != null) {
            fov = video.getFov();
        } else {
            fov = null;
        }
        // The match is exact and case-sensitive: large gives LARGE and wide gives WIDE. Null, a
        // missing configuration or video, and any other text give DEFAULT.
        return "large".equals(fov) ? FieldOfView.LARGE : "wide".equals(fov) ? FieldOfView.WIDE : FieldOfView.DEFAULT;
    }
}
