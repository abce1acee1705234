/*
 * Keeps, per api key, a map from each subscriber to the number of answers it still awaits, and
 * sends requests through an ApiRequestHandler. Requests flow request or requestMultiple, then
 * dispatch, makeRequest and subscribe, so the subscriber is registered before the handler is
 * called. Callbacks later call the publish methods, which hand the result, API failure or
 * exception to every subscriber under the key. Each subscriber's count is then decremented, and
 * the key is dropped once no count is left.
 */
package subscription;

import android.util.SparseArray;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.ConnectivityUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.NetworkCall;
import locationsync.ApiRequestHandler;

/**
 * Call registration and notification provided here.
 */

public enum SubscriptionManager {
    /**
     * The sole instance; all state lives in its subscriptions field, shared by every caller.
     */
    INSTANCE;

    public static final String tag = SubscriptionManager.class.getSimpleName();

    /**
     * Keyed by api key; each value maps a subscriber to how many answers under that key it still
     * expects, e.g. {A=2, B=1}.
     */
    public final SparseArray<ConcurrentHashMap<Subscriber, Integer>> subscriptions = new SparseArray<>();

    /**
     * Subscribes and sends; a subscriber already waiting on this key does not cause a second send.
     */
    public void request(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        dispatch(request, api, subscriber, false, false);
    }

    /**
     * The flag reaches dispatch as its last argument, forceCall, and from there becomes
     * makeRequest's applyConcurrent; dispatch's own applyConcurrent argument is false on this
     * path.
     */
    public void requestMultiple(BaseRequestModel request, ApiRequestHandler api,
                                Subscriber subscriber, boolean applyConcurrent) {
        dispatch(request, api, subscriber, false, applyConcurrent);
    }

    /**
     * This and the send, submit, start, execute, enqueue, post and requestWithFlag methods below
     * only forward: three-argument forms to request, four-argument forms to requestMultiple.
     */
    public void sendRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        request(request, api, subscriber);
    }

    public void sendRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                            boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void submitRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        request(request, api, subscriber);
    }

    public void submitRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                              boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void startRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        request(request, api, subscriber);
    }

    public void startRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                             boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void executeRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        request(request, api, subscriber);
    }

    public void executeRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                               boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void enqueueRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        request(request, api, subscriber);
    }

    public void enqueueRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                               boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void postRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                            boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void requestWithFlag(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                                boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    //DISCONNECT-HANDLING
    public final void dispatch(BaseRequestModel request, ApiRequestHandler api,
                               Subscriber subscriber, boolean applyConcurrent, boolean forceCall) {

        // SparseBooleanArray.get returns false for a key it does not hold, so offline only keys
        // listed in ExemptApiKeys go through. A blocked request is neither subscribed nor sent,
        // and its subscriber gets no callback; ConnectivityUtils is notified instead.
        if (!NetworkCall.isConnectedOrDemo() && !ExemptApiKeys.disconnectExemptKeys.get(request.getApiKey())) {
            CameraUtils.logDebug(tag, "API request within 5 seconds of internet disconnect");
            ConnectivityUtils.notifyConnectivityChange(false, false);
        } else {
            makeRequest(request, api, subscriber, forceCall);
        }
    }

    public void makeRequest(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber, boolean applyConcurrent) {
        // True only when this subscriber was not yet registered under the key, whether or not
        // others were.
        boolean subscriptionAvailable = subscribe(request.getApiKey(), subscriber, applyConcurrent);
        CameraUtils.logDebug(tag, "makeRequest callback=" + subscriber + " " +
                "isSubscribed=" + subscriptionAvailable);
        // Sending is deduplicated per subscriber, not per key. If subscriber A asks twice for key
        // 7 without the flag, the map stays {A=1} and only one request is sent. A second
        // subscriber B still triggers its own send. With the flag, A's second call makes {A=2} and
        // sends again.
        if (applyConcurrent || subscriptionAvailable) {
            api.handleRequest(request);
        }
    }

    /**
     * Registering own call with a data stream key.
     *
     * @param key             callId
     * @param subscriber      class implementing Subscriber interface
     * @param applyConcurrent when true, allows multiple subscriptions of same stream
     */
    public boolean subscribe(Integer key, Subscriber subscriber, boolean applyConcurrent) {
        // The Integer key is unboxed for SparseArray, so a null key throws NullPointerException.
        ConcurrentHashMap<Subscriber, Integer> subscriptionMap = subscriptions.get(key);
        boolean isSubscribed;
        // A subscriber new to this key starts at a count of one, whether or not the key already
        // had a map.
        if (subscriptionMap == null || subscriptionMap.get(subscriber) == null) {
            isSubscribed = true;
            if (subscriptionMap == null) {
                subscriptionMap = new ConcurrentHashMap<>();
                CameraUtils.logDebug(tag, "subscribe: Subscription map was null, " +
                        "initialized for key=" + key);
            }
            subscriptionMap.put(subscriber, 1);
            CameraUtils.logDebug(tag, "subscribe: put to Subscription map key=" + key +
                    " callback=" + subscriber);
        } else {
            CameraUtils.logDebug(tag, "subscribe: allowMultiple=" + applyConcurrent +
                    " : put to Subscription map key=" + key + " callback=" + subscriber);
            isSubscribed = false;
            if (applyConcurrent) {
                // With the flag, the subscriber waits for one more answer; without it, any larger
                // count collapses back to one.
                subscriptionMap.put(subscriber, subscriptionMap.get(subscriber) + 1);
            } else {
                subscriptionMap.put(subscriber, 1);
            }
        }
        // Written back every time so a freshly created map gets stored; for an existing map it is
        // the same object.
        subscriptions.put(key, subscriptionMap);
        // Runs on every registration, new or repeated; the default onSubscribed passes the key on
        // to onDeviceRemoved.
        subscriber.onSubscribed(key);
        return isSubscribed;
    }

    public void cancelKey(int key) {
        CameraUtils.logDebug(tag, "cancel for subscriptionKey: " + key);
        // Drops all subscribers of the key at once; answers that arrive later find no entry and
        // reach no one.
        subscriptions.remove(key);
    }

    public void cancelCallback(Subscriber subscriber) {
        CameraUtils.logDebug(tag, "cancel for callback: " + subscriber);
        // Removes the subscriber from every key. A map left empty stays in subscriptions, so
        // hasSubscribers answers true for that key until a publish or cancelKey removes it.
        for (int i = 0; i < subscriptions.size(); i++) {
            ConcurrentHashMap<Subscriber, Integer> subscriptionMap =
                    subscriptions.get(subscriptions.keyAt(i));
            if (subscriptionMap != null && !subscriptionMap.isEmpty() && subscriptionMap.keySet() != null) {
                for (Subscriber callback : subscriptionMap.keySet()) {
                    // Matches by identity, so an equal but distinct subscriber object is left in
                    // place.
                    if (callback == subscriber) {
                        subscriptionMap.remove(subscriber);
                        break;
                    }
                }
            }
        }
    }

    /** Subscribes for the request's key and sends it, as requestMultiple does. */
    /** Sends the request with the subscriber waiting for its answer, not run beside others of its kind. */
    public void subscribe(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber) {
        // Takes the same path as request, since the false flag reaches makeRequest unchanged.
        subscribe(request, api, subscriber, false);
    }

    public void subscribe(BaseRequestModel request, ApiRequestHandler api, Subscriber subscriber,
                          boolean applyConcurrent) {
        requestMultiple(request, api, subscriber, applyConcurrent);
    }

    public void cancelRequest(int key) {
        cancelKey(key);
    }

    public void cancel(Subscriber subscriber) {
        cancelCallback(subscriber);
    }

    /**
     * Registers the subscriber for the key again without sending a request, so it hears the
     * answer of a request already under way.
     */
    public boolean resubscribe(int key, Subscriber subscriber, boolean applyConcurrent) {
        // With applyConcurrent true, an already registered subscriber's count rises, so it then
        // expects one more answer than before.
        return subscribe(key, subscriber, applyConcurrent);
    }

    public void clearSubscriptions() {
        CameraUtils.logDebug(tag, "clearSubscriptionMap");
        // Every waiting subscriber is forgotten; answers still in flight are then ignored by the
        // publish methods.
        subscriptions.clear();
    }

    public boolean hasSubscribers(int callId) {
        ConcurrentHashMap<Subscriber, Integer> isExistMap = subscriptions.get(callId);
        CameraUtils.logDebug(tag, "hasSubscribed: apiKey " + isExistMap);
        if (isExistMap != null) {
            CameraUtils.logDebug(tag, "hasSubscribed: callback size " + isExistMap.size());
        }
        // True for any key that has a map, even an empty one.
        return (isExistMap != null);
    }

    public boolean isSubscribed(int callId, Subscriber subscriber) {
        ConcurrentHashMap<Subscriber, Integer> isExistMap = subscriptions.get(callId);
        CameraUtils.logDebug(tag, "hasSubscribed: apiKey " + isExistMap);
        if (isExistMap != null) {
            CameraUtils.logDebug(tag, "hasSubscribed: callback size " + isExistMap.size());
        }
        return (isExistMap != null && isExistMap.containsKey(subscriber));
    }

    //----------------------------------------------------------------------------------------------
    //----------------------------------Publishing Response-----------------------------------------

    public synchronized void publishException(int callId, Exception e) {
        CameraUtils.logDebug(tag, "publish Exception subscriptionKey: " + callId);
        // An answer for a key nobody registered under, or one that was cancelled, is dropped
        // without notice.
        if (subscriptions.indexOfKey(callId) != -1) {
            ConcurrentHashMap<Subscriber, Integer> subscriptionMap = subscriptions.get(callId);
            if (subscriptionMap != null) {
                boolean isSubscriptionAvail = false;
                // Removing entries while iterating is allowed because ConcurrentHashMap iterators
                // are weakly consistent and do not throw ConcurrentModificationException.
                for (Iterator<Subscriber> iterator = subscriptionMap.keySet().iterator(); iterator.hasNext(); ) {
                    Subscriber subscriber = iterator.next();
                    // The value handleError returns does not affect the bookkeeping. Every
                    // subscriber under the key is called and charged one answer, even if it
                    // registered for a different request with the same key.
                    subscriber.handleError(callId, e);
                    //for handling multiple callbacks with same stream.
                    int lastCount = (subscriptionMap.get(subscriber) != null)
                            ? subscriptionMap.get(subscriber) - 1 : 0;
                    // For example, {A=2, B=1} becomes {A=1} after one publish, and the key stays
                    // because A still waits.
                    if (lastCount == 0) {   //The callback is unsubscribed
                        subscriptionMap.remove(subscriber);
                    } else {
                        subscriptionMap.put(subscriber, lastCount);
                        isSubscriptionAvail = true;
                    }
                }
                // The key is dropped only when no subscriber kept a positive count.
                if (!isSubscriptionAvail) {
                    /* Specific request of subscriber of this stream type is cancelled-off now,
                     * remove this from map as well for freeing memory. */
                    subscriptions.remove(callId);
                }
            }
        }
    }

    public synchronized void publishApiFailure(int callId, ApiException apiException) {
        CameraUtils.logDebug(tag, "publish APIFailedException subscriptionKey: " + callId);
        if (subscriptions.indexOfKey(callId) != -1) {
            ConcurrentHashMap<Subscriber, Integer> subscriptionMap = subscriptions.get(callId);
            if (subscriptionMap != null) {
                boolean isSubscriptionAvail = false;
                for (Iterator<Subscriber> iterator = subscriptionMap.keySet().iterator(); iterator.hasNext(); ) {
                    Subscriber subscriber = iterator.next();
                    // Same decrement-and-remove rules as publishException, but subscribers get
                    // onApiFailure.
                    subscriber.onApiFailure(callId, apiException);
                    int lastCount = (subscriptionMap.get(subscriber) != null)
                            ? subscriptionMap.get(subscriber) - 1 : 0;
                    if (lastCount == 0) {
                        subscriptionMap.remove(subscriber);
                    } else {
                        subscriptionMap.put(subscriber, lastCount);
                        isSubscriptionAvail = true;
                    }
                }
                if (!isSubscriptionAvail) {
                    subscriptions.remove(callId);
                }
            }
        }
    }

    public synchronized void publishResponse(BaseResponseModel result) {
        CameraUtils.logDebug(tag, "Inside publish");
        // A null result is ignored; without this check, result.getApiKey() below would throw.
        if (subscriptions == null || result == null) {
            return;
        }
        // The key comes from the response itself, so a model reaches subscribers only if it
        // carries the key its request was subscribed under.
        if (subscriptions.indexOfKey(result.getApiKey()) != -1) {
            CameraUtils.logDebug(tag, "mSubscription found API key: " + result.getApiKey());
            ConcurrentHashMap<Subscriber, Integer> subscriptionMap = subscriptions.get(result.getApiKey());
            CameraUtils.logDebug(tag, "mSubscription subscriptionMap: " + subscriptionMap +
                    " API key: " + result.getApiKey());
            if (subscriptionMap != null) {
                boolean isSubscriptionAvail = false;
                for (Iterator<Subscriber> iterator = subscriptionMap.keySet().iterator(); iterator.hasNext(); ) {
                    Subscriber subscriber = iterator.next();
                    CameraUtils.logDebug(tag, "mSubscription subscriptionMap: callback " + subscriber +
                            " calling onCompleted API key: " + result.getApiKey());
                    // Runs before the count is read, so a subscriber that resubscribes without the
                    // flag from inside onCompleted is removed again by the decrement below.
                    subscriber.onCompleted(result);
                    int lastCount = (subscriptionMap.get(subscriber) != null)
                            ? subscriptionMap.get(subscriber) - 1 : 0;
                    if (lastCount == 0) {
                        subscriptionMap.remove(subscriber);
                    } else {
                        subscriptionMap.put(subscriber, lastCount);
                        isSubscriptionAvail = true;
                    }
                }
                CameraUtils.logDebug(tag, "mSubscription subscriptionMap: isSubscriptionAvailable " +
                        isSubscriptionAvail + " API key: " + result.getApiKey());
                // Also reached when the map was already empty, which clears keys left behind by
                // cancelCallback.
                if (!isSubscriptionAvail) {
                    subscriptions.remove(result.getApiKey());
                }
            }
        }
    }

}
