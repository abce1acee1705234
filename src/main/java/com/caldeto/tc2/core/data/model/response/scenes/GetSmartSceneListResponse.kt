/*
 * Carries an ArrayList of Scene objects in a BaseResponseModel constructed with 121.
 */
package com.caldeto.tc2.core.data.model.response.scenes

import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.scenes.data.model.Scene

data class GetSmartSceneListResponse(
        val scenes: ArrayList<Scene>
) : BaseResponseModel(121)
