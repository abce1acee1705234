package base;

/**
 * Common base of the request handlers that carry out camera and doorbell requests for
 * SubscriptionManager; each handler reports results only through the callback it is given.
 */
public abstract class BaseRequestService {
}
