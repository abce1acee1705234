// Stands in for the per-call state object of the generated SOAP client's runtime library, which
// no registry serves.
package calls;

/**
 * Made fresh for every SOAP call and handed to the transport with it, so that two calls never
 * share state.
 */
public class CallState {
}
