package com.caldeto.tc2.scenes.presenter.interfaces;

import app.partition.model.ApiResult;

import retrofit2.Call;

import scene.SceneAPIModel;
import scene.SceneConfigurationNetworkModel;
import scene.SceneListNetworkModel;

import xv.a_2;
import xv.b_2;
import xv.f;
import xv.o_2;
import xv.s_2;

public interface IScenesAPIManager {

    /**
     * API to Add scene
     *
     * @param sceneAPIModel scene obj
     * @return response
     */
    @o_2("api/v1/locations/{locationId}/AutomationDevice/addEdit")
    Call<ApiResult> addEditScene(@s_2("locationId") long locationId, @a_2 SceneAPIModel sceneAPIModel);

    /**
     * API to Delete given scene
     *
     * @param actionIdSceneId scene id
     * @return response
     */
    @b_2("api/v1/locations/{locationId}/AutomationDevice/{actionIdSceneId}/delete")
    Call<ApiResult> deleteScene(@s_2("locationId") long locationId, @s_2("actionIdSceneId") long actionIdSceneId);


    /**
     * Runs the given scene. These placeholders are spelled locationID and sceneID, and each
     * parameter annotation must match its placeholder exactly for the path to be filled.
     */
    @o_2("api/v1/locations/{locationID}/AutomationDevice/Scenes/{sceneID}/Run")
    Call<ApiResult> runScene(@s_2("locationID") long locationID, @s_2("sceneID") long sceneID);

    /**
     * API to get list of scenes for given location
     *
     * @return response
     */
    @f("api/v1/locations/{locationId}/AutomationDevice/ListScene")
    Call<SceneListNetworkModel> getSceneList(@s_2("locationId") long locationId);

    /**
     * API to get scene configuration for given location
     *
     * @return response
     */
    @f("api/v1/locations/{locationId}/AutomationDevice/config/sceneAction")
    Call<SceneConfigurationNetworkModel> getSceneConfiguration(@s_2("locationId") long locationId);
}
