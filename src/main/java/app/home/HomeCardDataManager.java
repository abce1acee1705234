/*
 * Keeps the user's home card order in one shared LiveData holder and loads or saves it through the
 * request pipeline. Callers read the holder through getInstance or getHomeCardDevices, and a fetch
 * is sent only while the holder is empty. handleRequest routes key 106 to the order fetch and key
 * 107 to the order save, with this object as the callback. onCompleted then fills the holder from
 * a 106 result, or fetches again after a 107 save so the holder matches the stored order. reset
 * empties the holder on the main thread, so the next read fetches anew, and other outcomes are
 * republished through SubscriptionManager.
 */
package app.home;


import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network.location.LocationApiTasks;
import kotlinx.coroutines.Dispatchers;
import callback.ResponseCallback;
import data.response.DeviceOrderResponse;
import data.response.HomeCardItemList;
import locationsync.ApiRequestHandler;
import request.PingRequest;
import request.UserInfoRequest;
import subscription.Subscriber;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.HomeCardDevice;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.MutableLiveData;

public final class HomeCardDataManager extends ApiRequestHandler implements ResponseCallback, Subscriber {

    /**
     * Every caller shares this holder. A null value means the order has not been loaded, and the
     * next getInstance call then sends a fetch.
     */
    public static final MutableLiveData<List<HomeCardDevice>> homeCardOrder = new MutableLiveData<>();

    public static final HomeCardDataManager INSTANCE = new HomeCardDataManager();
    /**
     * Both names refer to the single object created when the class loads.
     */
    public static final HomeCardDataManager instance = INSTANCE;

    public final MutableLiveData<List<HomeCardDevice>> getInstance() {
        MutableLiveData<List<HomeCardDevice>> homeCardOrderData = homeCardOrder;
        if (homeCardOrderData.getValue() == null) {
            CameraUtils.logDebug("a", "fetch home card order");
            // The PingRequest goes through SubscriptionManager with this object passed as both
            // remaining arguments. No fetch is sent while any list is held, even an empty one.
            SubscriptionManager.INSTANCE.request(new PingRequest(), this, this);
        } else {
            CameraUtils.logDebug("a", "api call get home card order list not sent");
        }
        return homeCardOrderData;
    }

    public final void handleHomeCardOrderResponse(UserInfoRequest request) {
        HomeCardItemList homeCardItemList = request.userInfo;
        if (homeCardItemList != null) {
            List<HomeCardDevice> homeCardDevices = homeCardItemList.getHomeCardDevices();
            if (homeCardDevices != null) {
                // postValue is used because this may run off the main thread, so observers get the
                // list later. A missing item list leaves the holder unchanged, but the request is
                // still passed on below.
                homeCardOrder.postValue(homeCardDevices);
            }
        }
        SubscriptionManager.INSTANCE.request(request, this, this);
    }

    /** The stored order of the home cards, fetched from the server the first time it is asked for. */
    public static MutableLiveData<List<HomeCardDevice>> getHomeCardDevices() {
        return INSTANCE.getInstance();
    }

    public final void reset() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetHomeCardsCoroutine(null));
    }

    @Override
    public void onCompleted(BaseResponseModel model) {
        List<HomeCardDevice> homeCardDevices = null;
        Integer valueOf = model != null ? model.getApiKey() : null;
        // A null model or any key other than 106 and 107 is ignored.
        if (valueOf == null || valueOf.intValue() != 106) {
            if (valueOf != null && valueOf.intValue() == 107) {
                CameraUtils.logDebug("a", "HOME_CARD_ORDER_POST successful");
                CameraUtils.logDebug("a", "fetch home card order");
                SubscriptionManager.INSTANCE.request(new PingRequest(), this, this);
            }
        } else {
            MutableLiveData<List<HomeCardDevice>> homeCardOrderData = homeCardOrder;
            // A 106 result of another type sets the holder to null, so the next read fetches
            // again.
            DeviceOrderResponse deviceOrderResponse = model instanceof DeviceOrderResponse ? (DeviceOrderResponse) model : null;
            if (deviceOrderResponse != null) {
                homeCardDevices = deviceOrderResponse.getDeviceOrderInfo();
            }
            // setValue must run on the main thread, unlike the postValue call in
            // handleHomeCardOrderResponse.
            homeCardOrderData.setValue(homeCardDevices);
        }
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int i, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(i, apiException);
    }

    @Override
    public boolean handleError(int i, Exception exc) {
        if (i == 107) {
            CameraUtils.logDebug("a", "onError HOME_CARD_ORDER_POST");
        }
        // Every error is reported as handled whatever its key, and only key 107 is logged.
        return true;
    }

    @Override
    public void onApiFailure(int i, ApiException apiException) {
        if (i == 107) {
            CameraUtils.logDebug("a", "onCompletedWithError HOME_CARD_ORDER_POST");
        }
    }

    @Override // locationsync.ApiRequestHandler
    public void handleRequest(BaseRequestModel baseRequestModel) {
        Integer valueOf = baseRequestModel != null ? baseRequestModel.getApiKey() : null;
        if (valueOf == null || valueOf.intValue() != 106) {
            if (valueOf != null && valueOf.intValue() == 107) {
                LocationApiTasks.setHomeCardOrder(baseRequestModel, this);
            }
        } else {
            LocationApiTasks.getHomeCardOrder(baseRequestModel, this);
        }
    }

    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onDeviceRemoved(int i) {
    }

    @Override // callback.ResponseCallback
    public void onError(int i, Exception exc) {
        SubscriptionManager.INSTANCE.publishException(i, exc);
    }
}
