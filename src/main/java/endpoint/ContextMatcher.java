package endpoint;

/** Decides whether a message's peer context belongs to the same correlation as an earlier one. */
public interface ContextMatcher {
    String getName();

    boolean matches(PeerContext pattern, PeerContext key);

    boolean matchesLoosely(PeerContext pattern, PeerContext key);

    Object getCorrelationId(PeerContext pattern);

    String describe(PeerContext correlation);
}
