package wrapper;

/**
 * A value that ApiRequestHandler.wrap hands back, possibly wrapped again.
 */
public class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
