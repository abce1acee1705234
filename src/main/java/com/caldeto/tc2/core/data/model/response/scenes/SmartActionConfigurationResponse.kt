/*
 * Wraps one SceneConfiguration, named configuration, in a BaseResponseModel constructed with 120.
 */
package com.caldeto.tc2.core.data.model.response.scenes

import com.caldeto.tc2.core.data.model.BaseResponseModel
import scene.SceneConfiguration

data class SmartActionConfigurationResponse(
        val configuration: SceneConfiguration
) : BaseResponseModel(120)
