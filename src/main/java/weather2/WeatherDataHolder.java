package weather2;

import app.partition.model.ApiResult;

import app.weather.WeatherData;
import com.google.gson.annotations.SerializedName;


public final class WeatherDataHolder extends ApiResult {

    /**
     * Both weather callbacks publish nothing when this is null, so a holder without weather data
     * produces no result.
     */
    @SerializedName("WeatherData")
    private WeatherData weatherData;
    public String message = "";

    /**
     * Retrieve the weatherData.
     *
     * @return the weather data of this response
     */
    public final WeatherData getWeatherData() {
        return weatherData;
    }

    /**
     * Updates the weatherData.
     *
     * @param weatherData the weather data
     */
    public final void setWeatherData(WeatherData weatherData) {
        this.weatherData = weatherData;
    }
}
