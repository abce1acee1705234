/*
 * Declares the Retrofit endpoint that reads the keypad console display for one device at a
 * location.
 */
package com.caldeto.tc2.network.keypad;

import app.console.ConsoleState;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IKeypadRestManager {

    @GET("api/v1/locations/{LocationId}/devices/{DeviceId}/readconsole")
    Call<ConsoleState> ReadConsoleDisplay(@Path("LocationId") Long locationId, @Path("DeviceId") Long deviceId);

}
