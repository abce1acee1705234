/*
 * Starts the current weather request and exposes the results through static LiveData shared with
 * the weather callbacks. fetchWeather sets currentWeatherLiveData to Loading, creates the weather
 * service and enqueues the call with a CurrentWeatherCallback. That callback later replaces
 * Loading with an Error or a Success. forecastLiveData is written only by ForecastCallback.
 */
package weather2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import request.GenericRequest;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.home.card.weather.data.IWeatherManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.RetrofitProvider;

import app.camera.util.CameraUtils;

import retrofit2.Call;


import cache.CacheClearedException;

import session.SessionManager;

import app.weather.WeatherResultModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * WeatherRepository is responsible for fetching weather related information
 */
public final class WeatherRepository {
    public static final WeatherRepository INSTANCE = null;

    /**
     * LiveData to be published out for notifying VM.
     */
    public static final MutableLiveData<Result<WeatherResultModel>> currentWeatherLiveData = new MutableLiveData<>();

    /**
     * LiveData to be published out for notifying VM.
     */
    public static final MutableLiveData<Result<WeatherResultModel>> forecastLiveData = new MutableLiveData<>();

    public static final Map<Integer, Integer> integerMap = new LinkedHashMap<>();

    /**
     * Method to fetch the current weather
     *
     * @return the current weather liveData
     */
    public static LiveData fetchWeather(boolean isFromForecast) {
        // Loading is set before any other work, so observers see it even when the service cannot
        // be created; in that case nothing here replaces it.
        currentWeatherLiveData.setValue(Result.Loading.INSTANCE);
        CameraUtils.logDebug("d", "fetchCurrentWeatherDetails");
        // The GenericRequest is built only to read its number of retries for the callback.
        BaseRequestModel genericRequest = new GenericRequest(34);
        IWeatherManager iWeatherManager;
        try {
            Object create = RetrofitProvider.createClientService(IWeatherManager.class);
            Intrinsics.checkNotNullExpressionValue(create, "{\n            RestServic\u2026er::class.java)\n        }");
            iWeatherManager = (IWeatherManager) create;
        } catch (CacheClearedException e) {
            CameraUtils.logError("d", "CacheClearedException");
            return currentWeatherLiveData;
        }
        CameraUtils.logDebug("d", "current weather response message" + SessionManager.getLocationId());
        // The long location id is narrowed to int, which keeps only its low 32 bits.
        Call<WeatherDataHolder> currentWeatherWithURL = iWeatherManager.getCurrentWeatherWithURL((int) SessionManager.getLocationId());
        int mNumberOfRetries = genericRequest.getmNumberOfRetries();
        int[] intArray = new int[0];
        // enqueue returns at once and the result arrives later through CurrentWeatherCallback, so
        // the LiveData returned here still holds Loading.
        currentWeatherWithURL.enqueue(new CurrentWeatherCallback(mNumberOfRetries, intArray));
        return currentWeatherLiveData;
    }
}
