/*
 * Kotlin function that reacts to each current-weather Result by switching the WeatherCardView
 * between its states. A Success carries a WeatherResultModel, which is passed to
 * updateCurrentWeather before showLayout. Loading shows the progress layout. Any other Result is
 * treated as a failure: it is logged both locally and through RemoteLogger, and the card falls
 * back to its main layout. Every branch returns Unit.
 */
package app.home.observer;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.home.card.weather.view.WeatherCardView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.camera.util.CameraUtils;

import app.weather.WeatherResultModel;

public final class CurrentWeatherCallback extends Lambda implements Function1 {
    public final WeatherCardView view;

    public CurrentWeatherCallback(WeatherCardView weatherCardView) {
        super(1);
        this.view = weatherCardView;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            CameraUtils.logDebug(this.view.tag, "CurrentWeather success");
            // The cast expects a Success here to hold a WeatherResultModel, and other data throws
            // ClassCastException.
            WeatherResultModel weatherResultModel = (WeatherResultModel) ((Result.Success) result).getData();
            WeatherCardView weatherCardView = this.view;
            WeatherCardView.updateCurrentWeather(weatherCardView, weatherResultModel);
            WeatherCardView.showLayout(weatherCardView);
        } else if (result instanceof Result.Loading) {
            CameraUtils.logDebug(this.view.tag, "CurrentWeather loading");
            WeatherCardView.showProgressLayout(this.view);
        } else {
            CameraUtils.logDebug(this.view.tag, "CurrentWeather failed");
            RemoteLogger.logMessage("Accuweather Failed");
            WeatherCardView.showMainLayout(this.view);
        }
        return Unit.INSTANCE;
    }
}
