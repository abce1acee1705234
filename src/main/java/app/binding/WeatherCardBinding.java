/*
 * View binding for the weather card: every view of the card's layout is a final field, so the
 * card's code can show its loading, error, current and forecast parts without lookups. The
 * constructor stores each argument under its layout name, then points five more fields at some of
 * those same views, so two names can refer to one view. getRoot returns the outer LinearLayout,
 * which is also the tappable card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * View binding of fragment_weather_card.
 */
public final class WeatherCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardLoadingProgress;

    @NonNull
    public final RelativeLayout currentWeatherTemperatureLayout;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TCTextView errorText;

    @NonNull
    public final RelativeLayout forecastWeatherTemperatureLayout;

    @NonNull
    public final ImageView handlerImg;

    @NonNull
    public final RelativeLayout panelWeatherLayout;

    @NonNull
    public final LinearLayout temperatureLayout;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final View titleDividerError;

    @NonNull
    public final ImageView weatherAccuweather;

    @NonNull
    public final RecyclerView weatherForecastView;

    @NonNull
    public final TCTextView weatherHumidity;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final TCTextView weatherInfo;

    @NonNull
    public final TCTextView weatherStatus;

    @NonNull
    public final TCTextView weatherStatusLocation;

    @NonNull
    public final TCTextView weatherTemperture;

    @NonNull
    public final TCTextView weatherTitle;

    @NonNull
    public final TCTextView weatherTitleError;

    /** The card's parts under the names WeatherCardView uses: the error state, the current
     * weather, the forecast row, the temperature and the tappable card. */
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout forecastLayout;
    @NonNull
    public final TCTextView weatherTemperature;
    @NonNull
    public final View clickableView;

    /**
     * The twenty-two views are stored as given, in the order of the parameters; the constructor
     * finds none of them itself.
     */
    public WeatherCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLoadingProgress, @NonNull RelativeLayout currentWeatherTemperatureLayout, @NonNull ImageView errorImage, @NonNull RelativeLayout errorLayout, @NonNull TCTextView errorText, @NonNull RelativeLayout forecastWeatherTemperatureLayout, @NonNull ImageView handlerImg, @NonNull RelativeLayout panelWeatherLayout, @NonNull LinearLayout temperatureLayout, @NonNull View titleDivider, @NonNull View titleDividerError, @NonNull ImageView weatherAccuweather, @NonNull RecyclerView weatherForecastView, @NonNull TCTextView weatherHumidity, @NonNull ImageView weatherIcon, @NonNull TCTextView weatherInfo, @NonNull TCTextView weatherStatus, @NonNull TCTextView weatherStatusLocation, @NonNull TCTextView weatherTemperture, @NonNull TCTextView weatherTitle, @NonNull TCTextView weatherTitleError) {
        this.rootView = rootView;
        this.cardLoadingProgress = cardLoadingProgress;
        this.currentWeatherTemperatureLayout = currentWeatherTemperatureLayout;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.forecastWeatherTemperatureLayout = forecastWeatherTemperatureLayout;
        this.handlerImg = handlerImg;
        this.panelWeatherLayout = panelWeatherLayout;
        this.temperatureLayout = temperatureLayout;
        this.titleDivider = titleDivider;
        this.titleDividerError = titleDividerError;
        this.weatherAccuweather = weatherAccuweather;
        this.weatherForecastView = weatherForecastView;
        this.weatherHumidity = weatherHumidity;
        this.weatherIcon = weatherIcon;
        this.weatherInfo = weatherInfo;
        this.weatherStatus = weatherStatus;
        this.weatherStatusLocation = weatherStatusLocation;
        this.weatherTemperture = weatherTemperture;
        this.weatherTitle = weatherTitle;
        this.weatherTitleError = weatherTitleError;
        // mainLayout is errorLayout itself, not a copy, so hiding or showing mainLayout changes
        // the error panel.
        this.mainLayout = errorLayout;
        // contentLayout and panelWeatherLayout are one view, so a change made through either name
        // shows in both.
        this.contentLayout = panelWeatherLayout;
        // forecastLayout is the same view as forecastWeatherTemperatureLayout.
        this.forecastLayout = forecastWeatherTemperatureLayout;
        // weatherTemperature and weatherTemperture name one TCTextView, so text set through either
        // name appears in the same place.
        this.weatherTemperature = weatherTemperture;
        // clickableView is the root, so a click listener set on it covers the whole card, and
        // getRoot returns this same view.
        this.clickableView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
