package com.caldeto.tc2.scenes.presenter.interfaces;

import app.partition.model.ApiResult;

import retrofit2.Call;

import scene.SceneAPIModel;
import scene.SceneConfigurationNetworkModel;
import scene.SceneListNetworkModel;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;


public interface IScenesAPIManager {

    /**
     * API to Add scene
     *
     * @param sceneAPIModel scene obj
     * @return response
     */
    @POST("api/v1/locations/{locationId}/AutomationDevice/addEdit")
    Call<ApiResult> addEditScene(@Path("locationId") long locationId, @Body SceneAPIModel sceneAPIModel);

    /**
     * API to Delete given scene
     *
     * @param actionIdSceneId scene id
     * @return response
     */
    @DELETE("api/v1/locations/{locationId}/AutomationDevice/{actionIdSceneId}/delete")
    Call<ApiResult> deleteScene(@Path("locationId") long locationId, @Path("actionIdSceneId") long actionIdSceneId);


    /**
     * Runs the given scene. These placeholders are spelled locationID and sceneID, and each
     * parameter annotation must match its placeholder exactly for the path to be filled.
     */
    @POST("api/v1/locations/{locationID}/AutomationDevice/Scenes/{sceneID}/Run")
    Call<ApiResult> runScene(@Path("locationID") long locationID, @Path("sceneID") long sceneID);

    /**
     * API to get list of scenes for given location
     *
     * @return response
     */
    @GET("api/v1/locations/{locationId}/AutomationDevice/ListScene")
    Call<SceneListNetworkModel> getSceneList(@Path("locationId") long locationId);

    /**
     * API to get scene configuration for given location
     *
     * @return response
     */
    @GET("api/v1/locations/{locationId}/AutomationDevice/config/sceneAction")
    Call<SceneConfigurationNetworkModel> getSceneConfiguration(@Path("locationId") long locationId);
}
