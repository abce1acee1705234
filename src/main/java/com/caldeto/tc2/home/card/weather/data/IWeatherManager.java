/*
 * Declares two Retrofit GET endpoints, one for current weather and one for forecast weather. Each
 * puts the numeric location id into its URL path and returns a Call of WeatherDataHolder.
 */
package com.caldeto.tc2.home.card.weather.data;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import weather2.WeatherDataHolder;

public interface IWeatherManager {
    @GET("api/v1/content/locations/{locationId}/currentWeatherWithURL")
    Call<WeatherDataHolder> getCurrentWeatherWithURL(@Path("locationId") int locationId);
    @GET("api/v1/content/locations/{locationId}/forecastWeatherWithURL")
    Call<WeatherDataHolder> getForecastWeatherURLResult(@Path("locationId") int locationId);
}
