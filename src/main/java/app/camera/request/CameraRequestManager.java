/*
 * Routes camera and doorbell requests to one of two backends chosen by login type. getInstance
 * hands off to InstanceProvider.resolveInstance, which, under a lock, points the static delegate
 * at a WifiDoorBellRepository when AppConfig.loginType is 2002 and at a SkybellRequestHandler
 * otherwise. It then copies that choice into service and creates the shared manager on first use.
 * Every CameraRequestService method reads delegate and forwards the request and callback to it.
 * Until getInstance has run, delegate is null, so requests are dropped and their callbacks are
 * never invoked.
 */
package app.camera.request;

import android.content.Context;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.utils.AppContextHolder;

import callback.ResponseCallback;

import app.events4.AppConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraRequestManager implements CameraRequestService {

    /**
     * Set on the first resolveInstance call and returned unchanged after that; it is public, so a
     * write from elsewhere skips both locks.
     */
    public static CameraRequestManager sharedInstance;

    /**
     * The backend that every forwarding method sends to; it stays null until resolveInstance runs.
     */
    public static CameraRequestService delegate;

    /** The delegate as getInstance last chose it, for callers that send straight to it. */
    public static CameraRequestService service;

    /**
     * Built when the class loads; the marker argument is ignored, so null is enough.
     */
    public static final InstanceProvider provider = new InstanceProvider(null);

    /**
     * Each call looks at loginType again, so calling it after the login type changes swaps the
     * backend behind the same shared manager.
     */
    public static final synchronized CameraRequestManager getInstance() {
        return provider.resolveInstance();
    }

    @Override
    public void getAutomationLock(BaseRequestModel request, ResponseCallback dataListener) {
        // Reading the static once into a local keeps the null check and the call on the same
        // object, even if another thread reassigns delegate in between.
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getAutomationLock(request, dataListener);
        }
    }

    @Override
    public void updateDoorBellDetails(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.updateDoorBellDetails(request, dataListener);
        }
    }

    @Override
    public void getDeviceProvisionStatus(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getDeviceProvisionStatus(request, dataListener);
        }
    }

    @Override
    public void getAssociatedMultiPrisaRa(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getAssociatedMultiPrisaRa(request, dataListener);
        }
    }

    @Override
    public void getWiFiDoorBellDiagnosticInfo(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getWiFiDoorBellDiagnosticInfo(request, dataListener);
        }
    }

    @Override
    public void getWiFiDoorBellDeviceDetails(BaseRequestModel request, ResponseCallback dataListener) {
        // Only this method rejects a null request or listener: it throws before forwarding, even
        // when no delegate is set. The other methods pass nulls through.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(dataListener, "dataListener");
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getWiFiDoorBellDeviceDetails(request, dataListener);
        }
    }

    @Override
    public void pingSkybell(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.pingSkybell(request, dataListener);
        }
    }

    @Override
    public void startSkybellStream(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.startSkybellStream(request, dataListener);
        }
    }

    @Override
    public void getWiFiDoorBellSettingsDetails(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getWiFiDoorBellSettingsDetails(request, dataListener);
        }
    }

    @Override
    public void updateWiFiDoorBellSettingsDetails(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.updateWiFiDoorBellSettingsDetails(request, dataListener);
        }
    }

    @Override
    public void removeWiFiDoorBellDevice(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.removeWiFiDoorBellDevice(request, dataListener);
        }
    }

    @Override
    public void inviteSkybellForStream(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.inviteSkybellForStream(request, dataListener);
        }
    }

    @Override
    public void getDeviceInviteToken(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getDeviceInviteToken(request, dataListener);
        }
    }

    @Override
    public void getWiFiDoorBellDetails(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.getWiFiDoorBellDetails(request, dataListener);
        }
    }

    @Override
    public void sendInviteToken(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.sendInviteToken(request, dataListener);
        }
    }

    @Override
    public void provisionSkybell(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.provisionSkybell(request, dataListener);
        }
    }

    @Override
    public void scanAvailableNetwork(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.scanAvailableNetwork(request, dataListener);
        }
    }

    @Override
    public void watchLiveHangUp(BaseRequestModel request, ResponseCallback dataListener) {
        CameraRequestService requestService = delegate;
        if (requestService != null) {
            requestService.watchLiveHangUp(request, dataListener);
        }
    }

    public static final class InstanceProvider {
        /**
         * The marker parameter is never read.
         */
        public InstanceProvider(DefaultConstructorMarker marker) {}

        // Picks the delegate for the current app type, then returns the shared manager
        public final synchronized CameraRequestManager resolveInstance() {
            // Example: with loginType 2002 and a SkybellRequestHandler as delegate, a new
            // WifiDoorBellRepository replaces it; if the delegate is already a
            // WifiDoorBellRepository, it is kept, so repeated getInstance calls do not rebuild the
            // backend.
            if (AppConfig.loginType == 2002) {
                CameraRequestService requestService = delegate;
                if (requestService == null || !(requestService instanceof WifiDoorBellRepository)) {
                    // The repository is built on the application context from AppContextHolder; a
                    // null context throws here instead of producing a repository.
                    Context context = AppContextHolder.mSharedInstance.getAppContext();
                    Intrinsics.checkNotNullExpressionValue(context, "mSharedInstance.appContext");
                    delegate = new WifiDoorBellRepository(context);
                }
            } else {
                CameraRequestService requestService = delegate;
                // Any other loginType value, not just one, selects the Skybell handler, which
                // needs no context.
                if (requestService == null || !(requestService instanceof SkybellRequestHandler)) {
                    delegate = new SkybellRequestHandler();
                }
            }
            // service is refreshed on every resolve, so it always matches the delegate chosen most
            // recently.
            service = delegate;
            CameraRequestManager sharedInstance = CameraRequestManager.sharedInstance;
            if (sharedInstance != null) {
                Intrinsics.checkNotNull(sharedInstance);
            } else {
                // The manager keeps no state of its own and reads the static delegate on each
                // call, so one instance serves whichever backend is current.
                sharedInstance = new CameraRequestManager();
                CameraRequestManager.sharedInstance = sharedInstance;
            }
            return sharedInstance;
        }
    }
}
