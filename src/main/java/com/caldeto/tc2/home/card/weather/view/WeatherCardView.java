/*
 * Builds a weather card that inflates its layout, binds its child views, and shows current
 * conditions plus a forecast grid. Every constructor creates its own WeatherForecastViewModel and
 * calls initViews, which throws if any required child view is missing. When the card is attached
 * to a window, it registers observers on the view model's LiveData fields, and it removes them
 * again when detached. The static methods take the card as an argument. They switch between the
 * loading, content and main layouts, and fill in temperature, description, humidity, icon and
 * forecast rows from a WeatherResultModel.
 */
package com.caldeto.tc2.home.card.weather.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.response.WeatherInfo;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import thermostat.KeyUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.ActionClickListener;

import app.binding.WeatherCardBinding;
import app.camera.util.CameraUtils;
import app.home.observer.CurrentWeatherCallback;
import app.home.observer.ForecastWeatherCallback;
import app.home.observer.ObserverCallback;
import app.home.observer.ObserverDispatcher;
import app.imagecache.ImageUtils;
import app.weather.WeatherData;
import app.weather.WeatherResultModel;

import home.widget.WeatherAdapter;

import java.util.Arrays;

import session.SessionManager;

import weather.forecast.WeatherForecastViewModel;

public final class WeatherCardView extends RelativeLayout {

    public static final int NO_VALUE = 0;

    /**
     * Log tag passed to CameraUtils.logDebug. Each constructor sets it to the same text because a
     * final field must be assigned on every constructor path.
     */
    public final String tag;
    /**
     * Created directly by the constructor rather than taken from a ViewModelStore, so each card
     * owns a separate instance whose LiveData fields are observed in onAttachedToWindow.
     */
    public final WeatherForecastViewModel viewModel;

    /**
     * Set in onAttachedToWindow from the view's context, and null before the first attach.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Kept so that onDetachedFromWindow removes exactly the instance that was registered. The
     * forecast observer stays null when the weatherUpdate feature is off.
     */
    private ObserverDispatcher currentWeatherObserver;
    private ObserverCallback forecastWeatherObserver;
    /**
     * Set by initViews to the constructor's context. The static update methods use it for string
     * resources and for building the forecast adapter.
     */
    public Context context;
    /**
     * Assigned only after every required child view has been found in initViews, and read through
     * getBinding.
     */
    public WeatherCardBinding binding;

    public WeatherCardView(final Context context) {
        super(context);
        tag = "WeatherCardView";
        // Class.newInstance throws two checked exceptions, so each is wrapped in a
        // RuntimeException that keeps the class name and the original cause.
        try {
            viewModel = WeatherForecastViewModel.class.newInstance();
            initViews(context);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + String.valueOf(WeatherForecastViewModel.class), e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException("Cannot create an instance of " + String.valueOf(WeatherForecastViewModel.class), e2);
        }
    }

    public WeatherCardView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        tag = "WeatherCardView";
        // NewInstanceFactory calls the no-argument constructor, giving the same kind of fresh
        // instance as the reflective call in the first constructor.
        viewModel = new ViewModelProvider.NewInstanceFactory().create(WeatherForecastViewModel.class);
        initViews(context);
    }

    public WeatherCardView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        tag = "WeatherCardView";
        viewModel = new ViewModelProvider.NewInstanceFactory().create(WeatherForecastViewModel.class);
        initViews(context);
    }

    /**
     * Shows mainLayout and hides the spinner and content with INVISIBLE, so both still take up
     * layout space. Unlike the two methods below, it acts whatever the current state is.
     */
    public static final void showMainLayout(final WeatherCardView view) {
        view.getBinding().mainLayout.setVisibility(View.VISIBLE);
        view.getBinding().cardLoadingProgress.setVisibility(View.INVISIBLE);
        view.getBinding().contentLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Acts only while the spinner is visible: it then hides the spinner, shows the content, and
     * takes mainLayout out of layout with GONE. A second call, or a call made while the spinner is
     * hidden, changes nothing.
     */
    public static final void showLayout(final WeatherCardView view) {
        CameraUtils.logDebug(view.tag, "showLayout");
        if (view.getBinding().cardLoadingProgress.getVisibility() == View.VISIBLE) {
            view.getBinding().cardLoadingProgress.setVisibility(View.INVISIBLE);
            view.getBinding().contentLayout.setVisibility(View.VISIBLE);
            view.getBinding().mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The opposite guard: it runs only when the spinner is not already visible, so repeated calls
     * during loading leave the views untouched.
     */
    public static final void showProgressLayout(final WeatherCardView view) {
        CameraUtils.logDebug(view.tag, "showProgressLayout");
        if (view.getBinding().cardLoadingProgress.getVisibility() != View.VISIBLE) {
            view.getBinding().cardLoadingProgress.setVisibility(View.VISIBLE);
            view.getBinding().contentLayout.setVisibility(View.INVISIBLE);
            view.getBinding().mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the current-weather views from weatherResultModel.weatherData: temperature in the
     * location's unit, then description text, humidity and icon. Each block fetches
     * getCurrentWeather again behind the same null check on weatherData.
     */
    public static final void updateCurrentWeather(final WeatherCardView view, final WeatherResultModel weatherResultModel) {
        final WeatherData weatherData = weatherResultModel.weatherData;
        // celsiusUnit becomes 1 only when weatherData exists and its unit is 0. With no
        // weatherData it stays 0, which leads into the Fahrenheit conversion below.
        int celsiusUnit= 0;
        if (weatherData != null && weatherData.getUnit() == 0) {
            celsiusUnit= 1;
        }
        final TextView weatherTemperature = view.getBinding().weatherTemperature;
        final WeatherData weatherData2 = weatherResultModel.weatherData;
        WeatherInfo currentWeather;
        if (weatherData2 != null) {
            currentWeather = weatherData2.getCurrentWeather();
        } else {
            currentWeather = null;
        }
        float mTemp = currentWeather.getTemperature();
        final Context context = view.context;
        final Location location = SessionManager.getCurrentLocation();
        // The reading is converted only when its unit differs from the location's unit
        if (location != null && location.getTemperatureUnit() == 0) {
            // For location unit 0, the text always gets the Celsius sign, and the value goes
            // through KeyUtils.toCelsius only when the data unit is also 0.
            if (celsiusUnit == 1) {
                mTemp = KeyUtils.toCelsius(mTemp);
            }
            // The int cast truncates toward zero, so 21.7 is shown as 21 followed by the degree
            // string.
            weatherTemperature.setText(Integer.toString((int)mTemp) + context.getResources().getString(R.string.degree_celsius));
        } else {
            // Any other location unit, or no location, uses the Fahrenheit sign. The value is
            // converted when the data unit is not 0 or weatherData is missing: 20 becomes 20 * 1.8
            // + 32 = 68.0, and Math.round gives 68.
            if (celsiusUnit == 0) {
                mTemp = Math.round((float) (mTemp * 1.8 + 32.0));
            }
            weatherTemperature.setText(Integer.toString((int)mTemp) + context.getResources().getString(R.string.degree_fahrenheit));
        }
        final TextView weatherInfo = view.getBinding().weatherInfo;
        final WeatherData weatherData3 = weatherResultModel.weatherData;
        WeatherInfo currentWeather2;
        if (weatherData3 != null) {
            currentWeather2 = weatherData3.getCurrentWeather();
        } else {
            currentWeather2 = null;
        }
        weatherInfo.setText(currentWeather2.getWeatherText());
        final Context context2 = view.context;
        // string stays null when the view has no context, and it is then passed to the call below
        // as it is.
        String string = null;
        if (context2 != null) {
            string = context2.getString(R.string.humidity_percent);
        }
        // The humidity value goes into a one-element argument array for the call that builds
        // humiditySign.
        final Object[] array = new Object[1];
        final WeatherData weatherData4 = weatherResultModel.weatherData;
        WeatherInfo currentWeather3;
        if (weatherData4 != null) {
            currentWeather3 = weatherData4.getCurrentWeather();
        } else {
            currentWeather3 = null;
        }
        array[0] = currentWeather3.getHumidity();
        final String humiditySign = android.support.v4.media.a_2.h(array, array.length, string, "format(format, *args)");
        // The trailing percent sign is drawn smaller
        UIUtils.setRelativeSizeText(humiditySign, humiditySign.length() - 1, humiditySign.length(), 0.75f, view.getBinding().weatherHumidity);
        // getContext() and the context field hold the same object, since both come from the
        // constructor's argument.
        final Context context3 = view.getContext();
        final WeatherData weatherData5 = weatherResultModel.weatherData;
        WeatherInfo currentWeather4;
        if (weatherData5 != null) {
            currentWeather4 = weatherData5.getCurrentWeather();
        } else {
            currentWeather4 = null;
        }
        final Drawable weatherIcon = ImageUtils.getWeatherIcon(context3, currentWeather4.getWeatherIcon());
        view.getBinding().weatherIcon.setImageDrawable(weatherIcon);
        final String tag = view.tag;
        final WeatherData weatherData6 = weatherResultModel.weatherData;
        WeatherInfo currentWeather5 = null;
        if (weatherData6 != null) {
            currentWeather5 = weatherData6.getCurrentWeather();
        }
        androidx.activity.g_2.h("weathericonimage", currentWeather5.iconPath, tag);
    }

    /**
     * Does nothing for a null model, leaving the forecast layout's visibility as it was. Otherwise
     * it shows the layout and installs a new WeatherAdapter built from the whole model, so no rows
     * from an earlier adapter carry over.
     */
    public static final void updateForecastWeather(final WeatherCardView view, final WeatherResultModel weatherResultModel) {
        if (weatherResultModel != null) {
            view.getBinding().forecastLayout.setVisibility(View.VISIBLE);
            CameraUtils.logDebug(view.tag, "forecast response" + weatherResultModel);
            final WeatherAdapter weatherAdapter = new WeatherAdapter(view.context, weatherResultModel);
            view.getBinding().weatherForecastView.setAdapter(weatherAdapter);
            weatherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates fragment_weather_card with attachToRoot false and then adds it with addView, making
     * the root a child of this RelativeLayout. Child views are looked up one at a time, and the
     * binding is built only if every lookup succeeds. The first missing id breaks the chain and
     * leads to the NullPointerException at the end.
     */
    public final void initViews(final Context context) {
        this.context = context;
        // The root is later cast to LinearLayout for the binding, so the layout's root element
        // must be a LinearLayout or the cast throws ClassCastException.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_weather_card, this, false);
        this.addView(inflate);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.card_loading_progress;
        final LinearLayout linearLayout = (LinearLayout) CameraUtils.findChildViewById(inflate, R.id.card_loading_progress);
        if (linearLayout != null) {
            missingId = R.id.current_weather_temperature_layout;
            final RelativeLayout relativeLayout = (RelativeLayout)CameraUtils.findChildViewById(inflate, R.id.current_weather_temperature_layout);
            if (relativeLayout != null) {
                missingId = R.id.error_image;
                final ImageView imageView = (ImageView)CameraUtils.findChildViewById(inflate, R.id.error_image);
                if (imageView != null) {
                    missingId = R.id.error_layout;
                    final RelativeLayout relativeLayout2 = (RelativeLayout)CameraUtils.findChildViewById(inflate, R.id.error_layout);
                    if (relativeLayout2 != null) {
                        missingId = R.id.errorText;
                        final TCTextView tcTextView = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.errorText);
                        if (tcTextView != null) {
                            missingId = R.id.forecast_weather_temperature_layout;
                            final RelativeLayout relativeLayout3 = (RelativeLayout)CameraUtils.findChildViewById(inflate, R.id.forecast_weather_temperature_layout);
                            if (relativeLayout3 != null) {
                                missingId = R.id.handlerImg;
                                final ImageView imageView2 = (ImageView)CameraUtils.findChildViewById(inflate, R.id.handlerImg);
                                if (imageView2 != null) {
                                    missingId = R.id.panel_weather_layout;
                                    final RelativeLayout relativeLayout4 = (RelativeLayout)CameraUtils.findChildViewById(inflate, R.id.panel_weather_layout);
                                    if (relativeLayout4 != null) {
                                        missingId = R.id.temperature_layout;
                                        final LinearLayout linearLayout2 = (LinearLayout)CameraUtils.findChildViewById(inflate, R.id.temperature_layout);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.title_divider;
                                            final View childViewById = CameraUtils.findChildViewById(inflate, R.id.title_divider);
                                            if (childViewById != null) {
                                                missingId = R.id.title_divider_error;
                                                final View childViewById2 = CameraUtils.findChildViewById(inflate, R.id.title_divider_error);
                                                if (childViewById2 != null) {
                                                    missingId = R.id.weather_accuweather;
                                                    final ImageView imageView3 = (ImageView)CameraUtils.findChildViewById(inflate, R.id.weather_accuweather);
                                                    if (imageView3 != null) {
                                                        missingId = R.id.weather_forecast_view;
                                                        final RecyclerView recyclerView = (RecyclerView)CameraUtils.findChildViewById(inflate, R.id.weather_forecast_view);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.weather_humidity;
                                                            final TCTextView tcTextView2 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_humidity);
                                                            if (tcTextView2 != null) {
                                                                missingId = R.id.weather_icon;
                                                                final ImageView imageView4 = (ImageView)CameraUtils.findChildViewById(inflate, R.id.weather_icon);
                                                                if (imageView4 != null) {
                                                                    missingId = R.id.weather_info;
                                                                    final TCTextView tcTextView3 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_info);
                                                                    if (tcTextView3 != null) {
                                                                        missingId = R.id.weather_status;
                                                                        final TCTextView tcTextView4 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_status);
                                                                        if (tcTextView4 != null) {
                                                                            missingId = R.id.weather_status_location;
                                                                            final TCTextView tcTextView5 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_status_location);
                                                                            if (tcTextView5 != null) {
                                                                                missingId = R.id.weather_temperture;
                                                                                final TCTextView tcTextView6 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_temperture);
                                                                                if (tcTextView6 != null) {
                                                                                    missingId = R.id.weather_title;
                                                                                    final TCTextView tcTextView7 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_title);
                                                                                    if (tcTextView7 != null) {
                                                                                        missingId = R.id.weather_title_error;
                                                                                        final TCTextView tcTextView8 = (TCTextView)CameraUtils.findChildViewById(inflate, R.id.weather_title_error);
                                                                                        if (tcTextView8 != null) {
                                                                                            // Every lookup succeeded, so the binding is built
                                                                                            // from the root and the found views, in the order
                                                                                            // the WeatherCardBinding constructor takes them.
                                                                                            this.binding = new WeatherCardBinding((LinearLayout)inflate, linearLayout, relativeLayout, imageView, relativeLayout2, tcTextView, relativeLayout3, imageView2, relativeLayout4, linearLayout2, childViewById, childViewById2, imageView3, recyclerView, tcTextView2, imageView4, tcTextView3, tcTextView4, tcTextView5, tcTextView6, tcTextView7, tcTextView8);
                                                                                            // setHasFixedSize tells RecyclerView that adapter
                                                                                            // content changes do not change the RecyclerView's
                                                                                            // own size, so it can skip a full layout request on
                                                                                            // such changes.
                                                                                            this.getBinding().weatherForecastView.setHasFixedSize(true);
                                                                                            // Span count 5, orientation 1
                                                                                            // (RecyclerView.VERTICAL) and no reverse layout, so
                                                                                            // forecast items fill rows of five columns from the
                                                                                            // top.
                                                                                            final GridLayoutManager layoutManager = new GridLayoutManager(this.context, 5, 1, false);
                                                                                            this.getBinding().weatherForecastView.setLayoutManager(layoutManager);
                                                                                            // The location line is set only when the current
                                                                                            // location has a non-empty city; otherwise the view
                                                                                            // keeps whatever text the layout gives it. For the
                                                                                            // city Paris, weather_location_gap is formatted with
                                                                                            // Paris as its single argument.
                                                                                            final Location location = SessionManager.getCurrentLocation();
                                                                                            if (location != null && location.getCity() != null) {
                                                                                                final String city = location.getCity();
                                                                                                if (city.length() > 0) {
                                                                                                    final TextView weatherStatusLocation = this.getBinding().weatherStatusLocation;
                                                                                                    final String string = this.getContext().getString(R.string.weather_location_gap);
                                                                                                    final Object[] array = { location.getCity()};
                                                                                                    final String format = String.format(string, Arrays.copyOf(array, array.length));
                                                                                                    weatherStatusLocation.setText((CharSequence)format);
                                                                                                }
                                                                                            }
                                                                                            // ActionClickListener receives this card, the
                                                                                            // context and 1. The return then skips the
                                                                                            // missing-view exception below.
                                                                                            this.getBinding().clickableView.setOnClickListener(new ActionClickListener(this, context, 1));
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds that view's id, so a
        // missing weather_icon, for example, produces a message ending in its full resource name.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The lifecycle owner must be the view's context itself, such as an activity. A context that
     * only wraps one fails the instanceof check and triggers an IllegalArgumentException. New
     * observers are made on every attach: the current-weather one always observes weatherResult,
     * while the forecast one observes weatherStatus only when the weatherUpdate feature is
     * enabled.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Context context = this.getContext();
        Context baseContext;
        if (context instanceof LifecycleOwner) {
            baseContext = context;
        } else {
            baseContext = null;
        }
        if ((this.lifecycleOwner = (LifecycleOwner)baseContext) == null) {
            throw new IllegalArgumentException("Lifecycle owner not found");
        }
        final String tag = this.tag;
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("initObservers");
        stringBuilder.append("");
        CameraUtils.logDebug(tag, stringBuilder.toString());
        CameraUtils.logDebug(this.tag, "observing CurrentWeather");
        final LiveData weatherResult = this.viewModel.weatherResult;
        final LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        this.currentWeatherObserver = new ObserverDispatcher(new CurrentWeatherCallback(this), 0);
        // Observing through the lifecycle owner also stops delivery once that owner is destroyed,
        // even if the view is never detached.
        weatherResult.observe(lifecycleOwner, this.currentWeatherObserver);
        if (SessionManager.isFeatureEnabled("weatherUpdate")) {
            CameraUtils.logDebug(this.tag, "observing ForecastWeather");
            final LiveData weatherStatus = this.viewModel.weatherStatus;
            final LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
            this.forecastWeatherObserver = new ObserverCallback(new ForecastWeatherCallback(this), 0);
            weatherStatus.observe(lifecycleOwner2, this.forecastWeatherObserver);
        }
    }

    /**
     * Removes each observer that was registered and clears its field, so a repeated detach does
     * nothing and the next attach starts clean. Without this, a card taken off the window would
     * keep receiving updates for as long as its lifecycle owner lives. The forecast check is
     * needed because that observer is never made when the feature is off.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.currentWeatherObserver != null) {
            final LiveData weatherResult = this.viewModel.weatherResult;
            weatherResult.removeObserver(this.currentWeatherObserver);
            this.currentWeatherObserver = null;
        }
        if (this.forecastWeatherObserver != null) {
            final LiveData weatherStatus = this.viewModel.weatherStatus;
            weatherStatus.removeObserver(this.forecastWeatherObserver);
            this.forecastWeatherObserver = null;
        }
    }

    /**
     * Static access to the private binding, giving the same result as getBindingOf.
     */
    public static final WeatherCardBinding bindingOf(final WeatherCardView view) {
        return view.getBinding();
    }

    /** The card's views, for the weather callbacks that update them. */
    public static WeatherCardBinding getBindingOf(WeatherCardView view) {
        return view.getBinding();
    }

    /**
     * Every constructor runs initViews, which either assigns binding or throws, so after
     * construction this returns non-null unless the public field is later reassigned.
     */
    private final WeatherCardBinding getBinding() {
        return this.binding;
    }
}
