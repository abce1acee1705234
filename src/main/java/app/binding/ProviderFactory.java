package app.binding;

import data.DataStore;
import di.InstanceProvider;
import service.ConfigRepository;
import service.DeviceRepository;
import session.SessionManager;

/**
 * Builds a new SessionManager on every get(). Session, settings, device and config are resolved
 * immediately, while the clock provider is passed on unresolved. A provider of the wrong type
 * fails with ClassCastException.
 */
public final class ProviderFactory implements InstanceProvider {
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

    @Override
    public Object get() {
        DataStore session = (DataStore) ((InstanceProvider) this.sessionProvider).get();
        DataStore settings = (DataStore) ((InstanceProvider) this.settingsProvider).get();
        Object device = ((InstanceProvider) this.deviceProvider).get();
        Object config = ((InstanceProvider) this.configProvider).get();
        InstanceProvider clock = (InstanceProvider) this.clockProvider;
        return new SessionManager(session, settings, (DeviceRepository) device, (ConfigRepository) config, clock);
    }
}
