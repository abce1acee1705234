package app.validation;

/**
 * Whether a name typed on a settings screen has an allowed length; the save button follows it.
 */
public final class LengthValidation {
    public final boolean isValid;

    public LengthValidation(boolean isValid) {
        this.isValid = isValid;
    }
}
