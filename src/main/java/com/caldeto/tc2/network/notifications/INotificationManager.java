/*
 * Declares Retrofit calls that pause all notifications or pause them for a delay, and that update
 * a user's push subscription status. Every argument is a primitive written into the URL path, and
 * the boolean is rendered as true or false.
 */
package com.caldeto.tc2.network.notifications;

import app.dealer.NotificationPausedData;
import app.dealer.NotificationStatusData;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface INotificationManager {

    @PUT("api/v1/pauseAllnotification/pause/{Pause}/mode/{Mode}")
    Call<NotificationStatusData> pauseAllNotifications(@Path("Pause") boolean pause, @Path("Mode") int mode);

    @PUT("api/v1/NotificationPause/mode/{mode}/delay/{delay}")
    Call<NotificationPausedData> pauseNotification(@Path("mode") int mode, @Path("delay") int delay);

    @POST("api/v1/user/{userId}/pushNotificationStatus/{pushNotificationStatus}/update")
    Call<ApiResult> updatePushSubscription(@Path("userId") long userId, @Path("pushNotificationStatus") int i);
}
