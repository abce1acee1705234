package app.binding;

/**
 * The views of the camera selection screen (CameraSelectionFragment): root, loading failure
 * row, camera list, header and the no-camera row, under the field names the screen reads.
 */
public final class ProviderFactory {
    public final Object deviceProvider;
    public final Object settingsProvider;
    public final Object clockProvider;
    public final Object configProvider;
    public final Object sessionProvider;

    /**
     * Argument order is session, settings, device, config, clock, which differs from the field
     * order.
     */
    public ProviderFactory(Object sessionProvider, Object settingsProvider, Object deviceProvider,
            Object configProvider, Object clockProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }
}
