package weather2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

import request.GenericRequest;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.home.card.weather.data.IWeatherManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.RetrofitProvider;

import app.camera.util.CameraUtils;

import retrofit2.Call;

import rq.i_2;

import cache.CacheClearedException;

import session.SessionManager;

import app.weather.WeatherResultModel;

/**
 * WeatherRepository is responsible for fetching weather related information
 */
public final class WeatherRepository {
    public static final WeatherRepository INSTANCE = null;

    /**
     * LiveData to be published out for notifying VM.
     */
    public static final s_2<Result<WeatherResultModel>> currentWeatherLiveData = new s_2<>();

    /**
     * LiveData to be published out for notifying VM.
     */
    public static final s_2<Result<WeatherResultModel>> forecastLiveData = new s_2<>();

    public static final Map<Integer, Integer> integerMap = new LinkedHashMap<>();

    /**
     * Method to fetch the current weather
     *
     * @return the current weather liveData
     */
    public static LiveData fetchWeather(boolean isFromForecast) {
        // Loading is set before the client is built, so after a CacheClearedException observers
        // stay on Loading and no later result arrives.
        currentWeatherLiveData.l(Result.Loading.INSTANCE);
        CameraUtils.logDebug("d", "fetchCurrentWeatherDetails");
        BaseRequestModel genericRequest = new GenericRequest(34);
        IWeatherManager iWeatherManager;
        try {
            Object create = RetrofitProvider.createClientService(IWeatherManager.class);
            i_2.e(create, "{\n            RestServic\u2026er::class.java)\n        }");
            iWeatherManager = (IWeatherManager) create;
        } catch (CacheClearedException e) {
            CameraUtils.logError("d", "CacheClearedException");
            return currentWeatherLiveData;
        }
        CameraUtils.logDebug("d", "current weather response message" + SessionManager.getLocationId());
        // The location id is narrowed to int, so an id outside the int range wraps.
        Call<WeatherDataHolder> currentWeatherWithURL = iWeatherManager.getCurrentWeatherWithURL((int) SessionManager.getLocationId());
        int mNumberOfRetries = genericRequest.getmNumberOfRetries();
        // No retry codes are passed; only the retry count comes from the request model.
        int[] intArray = new int[0];
        currentWeatherWithURL.enqueue(new CurrentWeatherCallback(mNumberOfRetries, intArray));
        // Returns before the request completes; the outcome reaches this LiveData later through
        // CurrentWeatherCallback.
        return currentWeatherLiveData;
    }
}
