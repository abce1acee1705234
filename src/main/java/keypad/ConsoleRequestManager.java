/*
 * Routes requests by API key to their network calls and reports every outcome through one shared
 * ConsoleListener. Key 10 fetches user details through StateHelper's delegate. Key 27 reads the
 * console display through a Retrofit keypad service and enqueues the call with an
 * ApiResultHandler. Keys 29 and 112 send a key through a retrying NetworkCall that wraps a
 * SendKeyTask. Any other key is ignored. A single lazily created instance is shared through the
 * companion.
 */
package keypad;

import locationsync.ApiRequestHandler;

import androidx.fragment.app.l_2;

import app.console.LocationDeviceRequest;
import app.network2.NetworkCall;
import app.network2.RetrofitProvider;
import app.request.sendkey.ApiResultHandler;
import app.request.sendkey.SendKeyConstants;
import app.request.sendkey.SendKeyTask;
import app.camera.util.CameraUtils;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.network.keypad.IKeypadRestManager;

import cache.CacheClearedException;

import onboarding.StateHelper;

import request.PayloadRequest;

import java.util.Objects;

/**
 * A manager to handle console requests.
 *
 */
public final class ConsoleRequestManager extends ApiRequestHandler
{
    /**
     * Set lazily by Companion.getInstance. Because it is public and non-final, it can also be read
     * or replaced directly.
     */
    public static ConsoleRequestManager instance;
    public static final Companion companion = new Companion();
    public static final class Companion
    {
        private Companion()
        {
        }

        /**
         * Synchronized so that concurrent first calls through this method create only one
         * instance.
         */
        public synchronized ConsoleRequestManager getInstance()
        {
            if (ConsoleRequestManager.instance == null)
                ConsoleRequestManager.instance = new ConsoleRequestManager();
            return ConsoleRequestManager.instance;
        }
    }

    public static ConsoleRequestManager getInstance()
    {
        return companion.getInstance();
    }

    /**
     * One callback is reused for every request, so results for all keys reach the same publisher.
     */
    public final ResponseCallback listener = new ConsoleListener();

    @Override
    public void handleRequest(final BaseRequestModel req)
    {
        switch(req.getApiKey())
        {
            case 10:
                {
                    final var stateHelper = StateHelper.getInstance();
                    // Only checks that a StateHelper instance exists; the fetch itself goes
                    // through the static delegate.
                    Objects.requireNonNull(stateHelper);
                    StateHelper.delegate.fetchUserDetails(req,listener);
                    break;
                }
            case 27:
                {
                    final var servicectl = listener;
                    final int latestinfoncmmand = SendKeyConstants.RESULT_OK;
                    CameraUtils.logInfo("c","Enter readconsoleDisplay");
                    {
                        // Assumes that key-27 requests are LocationDeviceRequest; any other type
                        // throws ClassCastException.
                        final LocationDeviceRequest input = (LocationDeviceRequest) req;
                        final IKeypadRestManager manager;
                        try
                        {
                            manager = RetrofitProvider.createClientService(IKeypadRestManager.class);
                        }
                        catch (final Exception e)
                        {
                            // The provider does not declare CacheClearedException, so it is matched by type here
                            if (!(e instanceof CacheClearedException))
                                throw e;
                            // When the cache has been cleared, the request is dropped without
                            // notifying the listener.
                            CameraUtils.logError("c","caught cache clear exception");
                            return;
                        }
                        final var args = manager.ReadConsoleDisplay(input.locationId, input.deviceId);
                        final int call = 0;
                        // Because call is 0, the handler receives an empty int array.
                        final ApiResultHandler handler = new ApiResultHandler(input.getApiKey(),new int[call],servicectl,req);
                        args.enqueue(handler);
                    }
                    break;
                }
            case 29:
            case 112:
                {
                    final var servicectl = listener;
                    final int latestinfoncmmand = SendKeyConstants.RESULT_OK;
                    CameraUtils.logInfo("c","Enter sendKey");
                    {
                        // Both key 29 and key 112 must be PayloadRequest instances for this cast
                        // to succeed.
                        final var pauseTask = (PayloadRequest)req;
                        final SendKeyTask task = new SendKeyTask(pauseTask,servicectl,req);
                        // The retry count comes from the request itself.
                        final NetworkCall args = new NetworkCall(pauseTask.getmNumberOfRetries(),task);
                        l_2.h(req,args,"c","Exit sendKey");
                    }
                    break;
                }
            default:
                break;
        }
    }
}
