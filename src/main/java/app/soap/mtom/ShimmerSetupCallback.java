package app.soap.mtom;

/**
 * Where the parts of a multipart (MTOM) response are kept while it is read, keyed by content ID.
 */
public interface ShimmerSetupCallback {
}
