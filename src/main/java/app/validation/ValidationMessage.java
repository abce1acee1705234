package app.validation;

/**
 * A value a settings screen refuses, shown as a dialog with this title and message.
 */
public final class ValidationMessage {
    public final int titleResId;
    public final int messageResId;

    public ValidationMessage(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }
}
