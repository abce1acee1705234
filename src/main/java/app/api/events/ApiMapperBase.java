package app.api.events;

/**
 * Base of the mappers that turn API and SignalR entities into the app's response models. The
 * mappers work through static methods; this type only groups them.
 */
public abstract class ApiMapperBase {
    protected ApiMapperBase() {
    }
}
