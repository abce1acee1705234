package cache;

/**
 * Thrown when session data is read after the cache was cleared (logout, expired session) or
 * before it was loaded; the caller cannot go on with the request.
 */
public class CacheClearedException extends RuntimeException {
    public CacheClearedException() {
        super("Cache cleared");
    }

    public CacheClearedException(String message) {
        super(message);
    }
}
