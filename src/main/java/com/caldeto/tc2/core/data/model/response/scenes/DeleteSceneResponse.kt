/*
 * Carries a scene id in a BaseResponseModel constructed with 1040.
 */
package com.caldeto.tc2.core.data.model.response.scenes

import com.caldeto.tc2.core.data.model.BaseResponseModel

data class DeleteSceneResponse(
        val sceneId: Long
) : BaseResponseModel(1040)
