/*
 * Carries a scene id in a BaseResponseModel constructed with 1042.
 */
package com.caldeto.tc2.core.data.model.response.scenes

import com.caldeto.tc2.core.data.model.BaseResponseModel

data class RunSceneResponse(
        val sceneId: Long
) : BaseResponseModel(1042)
