/*
 * Starts weather loading when the view model is created and exposes two LiveData streams.
 * weatherResult comes from WeatherRepository.fetchWeather(false). weatherStatus is the
 * repository's shared forecastLiveData, which is set to Loading before an asynchronous forecast
 * call for the selected location is enqueued with a ForecastCallback.
 */
package weather.forecast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import request.GenericRequest;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.home.card.weather.data.IWeatherManager;

import cache.CacheClearedException;

import app.network2.RetrofitProvider;

import app.camera.util.CameraUtils;

import retrofit2.Call;


import weather2.ForecastCallback;
import weather2.WeatherDataHolder;
import weather2.WeatherRepository;

import app.weather.WeatherResultModel;

import session.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherForecastViewModel extends ViewModel {

    public final LiveData<Result<WeatherResultModel>> weatherResult;
    public final LiveData<Result<WeatherResultModel>> weatherStatus;

    public WeatherForecastViewModel() {
        this.weatherResult = WeatherRepository.fetchWeather(false);
        // Set before anything is queued so observers see Loading first; because this LiveData is
        // shared, it also replaces any earlier forecast value.
        WeatherRepository.forecastLiveData.setValue(Result.Loading.INSTANCE);
        CameraUtils.logDebug("d", "fetchForcastWeatherDetails");
        // The request model is used only to read the retry count handed to the callback.
        BaseRequestModel genericRequest = new GenericRequest(35);
        IWeatherManager iWeatherManager;
        try {
            Object create = RetrofitProvider.createClientService(IWeatherManager.class);
            Intrinsics.checkNotNullExpressionValue(create, "{\n            RestServic\u2026er::class.java)\n        }");
            iWeatherManager = (IWeatherManager) create;
        } catch (CacheClearedException e) {
            CameraUtils.logError("d", "CacheClearedException");
            this.weatherStatus = WeatherRepository.forecastLiveData;
            return;
        }
        CameraUtils.logDebug("d", "forecast weather response message" + SessionManager.getSelectedLocationId());
        // The selected location ID is cast to int for the service call, so a value above
        // Integer.MAX_VALUE would wrap.
        Call<WeatherDataHolder> forecastWeatherURLResult = iWeatherManager.getForecastWeatherURLResult((int) SessionManager.getSelectedLocationId());
        int numberOfRetries = genericRequest.getmNumberOfRetries();
        int[] statusCodes = new int[0];
        // The callback gets the retry count and an empty status-code array.
        forecastWeatherURLResult.enqueue(new ForecastCallback(numberOfRetries, statusCodes));
        // Both the success and the failure path expose the same shared forecastLiveData.
        this.weatherStatus = WeatherRepository.forecastLiveData;
    }
}
