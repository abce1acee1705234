/*
 * Wraps one non-null SceneConfiguration in a BaseResponseModel constructed with 1041.
 */
package com.caldeto.tc2.core.data.model.response.scenes

import com.caldeto.tc2.core.data.model.BaseResponseModel
import scene.SceneConfiguration

data class GetSceneConfigurationResponse(
        val sceneConfig: SceneConfiguration
) : BaseResponseModel(1041)
