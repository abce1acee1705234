package app.camera.type;

/**
 * A Unicorn camera's field of view, as its settings name it ("default", "wide", "large").
 */
public enum FieldOfView {
    DEFAULT,
    WIDE,
    LARGE
}
