package app.weather;

import com.google.gson.annotations.SerializedName;

import data.response.DailyForecast;
import data.response.WeatherInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson-mapped weather payload whose JSON keys are capitalised and differ from the field names.
 */
public final class WeatherData {
  @SerializedName("CurrentWeather")
  private WeatherInfo currentWeather;
  @SerializedName("ForecastWeatherList")
  private ArrayList<DailyForecast> forecastWeatherList;
  @SerializedName("Time")
  private String time;
  @SerializedName("Unit")
  private int unit;

  public final WeatherInfo getCurrentWeather() {
    return this.currentWeather;
  }

  public final int getUnit() {
    return this.unit;
  }

  /**
   * Throws NullPointerException instead of returning null when the list was never set or was
   * absent from the JSON.
   */
  public final ArrayList<DailyForecast> getForecastWeatherList() {
    ArrayList<DailyForecast> arrayList = this.forecastWeatherList;
    Intrinsics.checkNotNull(arrayList);
    return arrayList;
  }

  public final void setCurrentWeather(WeatherInfo weatherInfo) {
    this.currentWeather = weatherInfo;
  }

  public final String getTime() {
    return this.time;
  }

  public final void setTime(String time) {
    this.time = time;
  }

  public final void setUnit(int unit) {
    this.unit = unit;
  }

  public final void setForecastWeatherList(ArrayList<DailyForecast> arrayList) {
    this.forecastWeatherList = arrayList;
  }

  /** The forecast days (ForecastWeatherList), as the forecast grid shows them. */
  public final ArrayList<DailyForecast> getDailyForecasts() {
    return getForecastWeatherList();
  }

  /** The unit the temperatures come in (Unit). */
  public final int getTemperatureUnit() {
    return this.unit;
  }

  /** Which of two weather layouts a screen shows (0 or 1); screens flip it on each update. */
  private int displayMode;

  public final int getDisplayMode() {
    return this.displayMode;
  }

  public final void setDisplayMode(int displayMode) {
    this.displayMode = displayMode;
  }

  /** The current conditions (temperature, humidity, icon). */
  public final WeatherInfo getCurrentConditions() {
    return this.currentWeather;
  }
}
