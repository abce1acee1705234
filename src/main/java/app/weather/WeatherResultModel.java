package app.weather;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import weather2.WeatherDataHolder;

public final class WeatherResultModel extends BaseResponseModel {
  public String statusMessage = "";
  public WeatherData weatherData;
  /** The same weather data, under the name the thermostat screen reads. */
  public WeatherData weather;

  /**
   * Copies the data and message out of the holder, so a null holder throws here.
   */
  public WeatherResultModel(WeatherDataHolder weatherDataHolder) {
    super(34);
    this.weatherData = weatherDataHolder.getWeatherData();
    this.weather = this.weatherData;
    this.statusMessage = weatherDataHolder.message;
  }
}
