package endpoint;

import java.security.Principal;

/** What is known of the peer at the other end of a connection. */
public interface PeerContext {
    /** The authenticated peer, or null when it is not known. */
    Principal getPrincipal();

    /** A named attribute of the connection (such as "DTLS_CIPHER"), or null. */
    String getAttribute(String name);

    /** The peer's identity used to correlate messages. */
    Object getIdentity();
}
