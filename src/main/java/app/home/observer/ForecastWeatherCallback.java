/*
 * Kotlin function that handles each forecast Result in three ways, the same way as the
 * current-weather callback. A Success passes its WeatherResultModel to updateForecastWeather and
 * shows the layout, and Loading shows the progress layout. Any other Result is logged both locally
 * and remotely. The forecast section is then hidden before the main layout is shown, so the card
 * appears without its forecast part.
 */
package app.home.observer;

import android.view.View;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.home.card.weather.view.WeatherCardView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.camera.util.CameraUtils;

import app.weather.WeatherResultModel;

public final class ForecastWeatherCallback extends Lambda implements Function1 {
    public final WeatherCardView view;

    public ForecastWeatherCallback(WeatherCardView weatherCardView) {
        super(1);
        this.view = weatherCardView;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            CameraUtils.logDebug(this.view.tag, "ForecastWeather success");
            WeatherResultModel weatherResultModel = (WeatherResultModel) ((Result.Success) result).getData();
            WeatherCardView weatherCardView = this.view;
            WeatherCardView.updateForecastWeather(weatherCardView, weatherResultModel);
            WeatherCardView.showLayout(weatherCardView);
        } else if (result instanceof Result.Loading) {
            CameraUtils.logDebug(this.view.tag, "ForecastWeather loading");
            WeatherCardView.showProgressLayout(this.view);
        } else {
            CameraUtils.logDebug(this.view.tag, "ForecastWeather failed");
            RemoteLogger.logMessage("Accuweather Failed");
            // The forecast section is removed from the layout, and the main layout
            // is still shown.
            WeatherCardView.getBindingOf(this.view).forecastLayout.setVisibility(View.GONE);
            WeatherCardView.showMainLayout(this.view);
        }
        return Unit.INSTANCE;
    }
}
