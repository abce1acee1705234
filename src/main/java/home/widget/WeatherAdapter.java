/*
 * Shows the daily forecasts of a WeatherResultModel as rows of day code, icon, high and low
 * temperature. Each bind picks the forecast at its position, converts its temperatures when needed
 * and formats them with a scale taken from the session's current location.
 */
package home.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import data.response.DailyForecast;

import com.adssecurity.adsaniware.R;
import thermostat.KeyUtils;
import com.caldeto.tc2.core.webview.view.WebViewFragment;
import com.caldeto.tc2.customviews.TCTextView;

import app.camera.util.CameraUtils;

import app.imagecache.ImageUtils;

import app.weather.WeatherResultModel;

import session.SessionManager;

public class WeatherAdapter extends RecyclerView.Adapter {
    public final WeatherResultModel dataSource;

    public final Context context;

    @Override
    public int getItemCount() {
        // The count is the forecast list's size, and onBindViewHolder indexes the same list, so
        // the model must not change without a notify call.
        return dataSource.weatherData.getDailyForecasts().size();
    }

    public WeatherAdapter(Context context,  WeatherResultModel weatherResultModel) {
        this.dataSource = weatherResultModel;
        this.context = context;

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeatherAdapter.WeatherViewHolder holder = (WeatherAdapter.WeatherViewHolder) viewHolder;
        CameraUtils.logDebug(WebViewFragment.TAG,"FORECAST RESULT IS GETTING Called");
        DailyForecast dailyForecasteResponse = (DailyForecast) dataSource.weatherData.getDailyForecasts().get(position);
        // High and low both use the model-wide temperature unit, not a per-day one. As the current
        // weather reads it, unit 0 brings Fahrenheit and any other Celsius; both are shown in the
        // location's unit (0 Celsius, else Fahrenheit), as the current temperature is.
        boolean fahrenheit = dataSource.weatherData.getTemperatureUnit() == 0;
        // Scale is 0 only when a current location exists and its unit is 0; a missing location
        // gives 1.
        int scale = SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().getTemperatureUnit() == 0 ? 0 : 1;
        int high = dailyForecasteResponse.getHighTemperature(), low = dailyForecasteResponse.getLowTemperature();
        // When the forecast unit is not 0, each value is converted as value times 1.8 plus 32 and
        // rounded: a high of 20 becomes 68, a low of -3 becomes round(26.6) = 27.
        holder.maxTempView.setText(KeyUtils.formatTemperature(fahrenheit ? high : Math.round(high * 1.8f + 32), scale));
        holder.minTempView.setText(KeyUtils.formatTemperature(fahrenheit ? low : Math.round(low * 1.8f + 32), scale));
        holder.dayView.setText(dailyForecasteResponse.getDayCode());
        // The icon is resolved from the forecast's icon code through ImageUtils with this
        // adapter's context.
        Drawable weatherIcon =  ImageUtils.getWeatherIcon(context, dailyForecasteResponse.getWeatherIcon());
        holder.iconView.setImageDrawable(weatherIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = l_2.e(viewGroup, R.layout.weather_card_item_row, viewGroup, false);
        return new WeatherAdapter.WeatherViewHolder(view);
    }

    /**
     * Static, so holders keep no reference to the adapter; the four views are looked up once here
     * and only filled in during bind.
     */
    public static class WeatherViewHolder extends RecyclerView.ViewHolder{
        public final TCTextView maxTempView;
        public final TCTextView minTempView;
        public final TCTextView dayView;
        public final ImageView iconView;

        public WeatherViewHolder(View view) {
            super(view);

            maxTempView = (TCTextView) view.findViewById(R.id.weather_max_temperature);
            minTempView = (TCTextView) view.findViewById(R.id.weather_min_temperature);
            dayView = (TCTextView) view.findViewById(R.id.day);
            iconView = (ImageView) view.findViewById(R.id.weather_icon);
        }
    }
}
