package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;


import com.google.gson.annotations.SerializedName;

/**
 * Contains Weather Icon, Humidity, Temperature and Weather text info.
 * Also, has the provision to hold the icon path. Icon Path should be updated by
 * {@link #updateIconPath(String)} only.
 *
 */
public class WeatherInfo extends BaseResponseModel {
    @SerializedName("WeatherIcon") private int weatherIcon;
    @SerializedName("WeatherText") private String weatherText;
    @SerializedName("Temperature") private float temperature;
    @SerializedName("Humidity") private String humidity;
    @SerializedName("ApparentTemperature") private int apparentTemperature;
    public String iconPath; //holds Icon svg url as a complete path.

    public WeatherInfo() {
        super(34);
    }

    /**
     * Returns an empty string, never null, when Humidity is absent or was set to null.
     */
    public String getHumidity() {
        return humidity == null ? "" : humidity;
    }

    public float getTemperature() {
        return temperature;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    /**
     * Returns an empty string, never null, when WeatherText is absent or was set to null.
     */
    public String getWeatherText() {
        return weatherText == null ? "" : weatherText;
    }

    public int getApparentTemperature() {
        return apparentTemperature;
    }

    public void setApparentTemperature(int apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    /**
     * Updates the iconPath from the provided parameter.
     * Icon path should be updated by this method only.
     * @param basePath - the base path the icon file name is appended to.
     */
    public void updateIconPath(String basePath) {
        String uri = (weatherIcon < 10 ? "0" + weatherIcon : String.valueOf(weatherIcon));
        iconPath = ("" + basePath + uri + ".svg");
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }

    /** A message from the server to show beside the current conditions, or null. */
    public String statusMessage;

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
