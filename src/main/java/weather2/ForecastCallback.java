/*
 * Publishes the outcome of the forecast request to WeatherRepository.forecastLiveData as a Result.
 * A transport failure publishes an Error with a new Exception, an API error publishes an Error
 * with the ApiException, and a reply with weather data publishes a Success that wraps a
 * WeatherResultModel.
 */
package weather2;

import androidx.activity.g_2;

import com.caldeto.tc2.core.data.model.Result;

import app.error.ApiException;

import app.network2.RetryCallback;


import app.weather.WeatherResultModel;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastCallback extends RetryCallback {
    @Override
    public void onRequestFailed(String str) {
        Exception exception = new Exception(str);
        // MutableLiveData.setValue must be called on the main thread, so these callbacks have to
        // run there.
        WeatherRepository.forecastLiveData.setValue(new Result.Error(exception));
    }

    @Override
    public void onApiError(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "apiFailedException");
        WeatherRepository repository = WeatherRepository.INSTANCE;
        android.support.v4.media.a_2.k("onPostAPIFailure: ", apiException, "d");
        WeatherRepository.forecastLiveData.setValue(new Result.Error(apiException));
    }

    @Override
    public void onSuccess(Object result) {
        WeatherDataHolder weatherDataHolder = (WeatherDataHolder) result;
        // A null holder, or one without weather data, publishes nothing, and forecastLiveData
        // keeps whatever value it held before.
        if ((weatherDataHolder == null ? null : weatherDataHolder.getWeatherData()) != null) {
            WeatherRepository repository = WeatherRepository.INSTANCE;
            g_2.h("forecast onPostAPISuccess: ", weatherDataHolder.message, "d");
            WeatherRepository.forecastLiveData.setValue(new Result.Success<>(new WeatherResultModel(weatherDataHolder)));
        }
    }

    public ForecastCallback(int numberOfRetries, int[] retryCodes) {
        super(numberOfRetries, retryCodes);
    }
}
