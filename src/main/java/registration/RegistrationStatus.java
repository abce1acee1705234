package registration;

/**
 * How a camera's registration with the cloud ended. The completion handler routes by declaration
 * order: SUCCESS (0) leads to the post-enrollment help, CLOUD_CONNECTION_FAILED (2) to the cloud
 * connection error screen, and the others to the registration failure dialogs.
 */
public enum RegistrationStatus {
    SUCCESS,
    ALREADY_REGISTERED,
    CLOUD_CONNECTION_FAILED,
    TIME_OUT,
    FAILED
}
