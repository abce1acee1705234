/*
 * Wraps a mutable ArrayList of Scene objects in a BaseResponseModel constructed with 1039.
 */
package com.caldeto.tc2.core.data.model.response.scenes

import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.scenes.data.model.Scene

data class GetSceneListResponse(
        val scenes: ArrayList<Scene>
) : BaseResponseModel(1039)
