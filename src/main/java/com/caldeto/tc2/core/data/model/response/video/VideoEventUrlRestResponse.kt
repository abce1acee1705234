/*
 * Gson reply that wraps the URL entries in an ApiResult and defaults to an empty list.
 */
package com.caldeto.tc2.core.data.model.response.video

import app.partition.model.ApiResult
import com.google.gson.annotations.SerializedName

data class VideoEventUrlRestResponse(

    @SerializedName("URLs")
    var URLs: ArrayList<URL> = arrayListOf()
) : ApiResult()
