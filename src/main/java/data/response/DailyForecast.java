/*
 * One day's forecast entry, filled by Gson from JSON keys such as Date, HighTemperature and
 * WeatherIcon, and exposed through plain getters and setters.
 */
package data.response;

import com.google.gson.annotations.SerializedName;

public class DailyForecast {
    @SerializedName("Date") private String date;
    @SerializedName("DayCode") private String dayCode;
    /**
     * The temperatures and the icon are ints, so they stay 0 when the JSON leaves them out, while
     * the string fields stay null.
     */
    @SerializedName("HighTemperature") private int highTemperature;
    @SerializedName("LowTemperature") private int lowTemperature;
    @SerializedName("WeatherIcon") private int weatherIcon;
    @SerializedName("WeatherText") private String weatherText;

    public DailyForecast() {
    }

    public String getDayCode() {
        return dayCode;
    }

    public int getHighTemperature() {
        return highTemperature;
    }

    public int getLowTemperature() {
        return lowTemperature;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getDate() {
        return date;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayCode(String dayCode) {
        this.dayCode = dayCode;
    }

    public void setHighTemperature(int highTemperature) {
        this.highTemperature = highTemperature;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void checkWeatherIcon(String SVG_EXTENSION) {
        // Pads an icon number below 9 with a leading zero, so 7 becomes "07" while 12 stays "12".
        String uri = (weatherIcon < 9 ? "0" + weatherIcon : String.valueOf(weatherIcon));

    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }
}
