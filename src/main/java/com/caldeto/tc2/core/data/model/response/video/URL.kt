/*
 * Gson model for one entry of a video event URL reply: the URL, image size, video type and camera
 * type, each null when the JSON omits it.
 */
package com.caldeto.tc2.core.data.model.response.video

import com.google.gson.annotations.SerializedName

data class URL(

    @SerializedName("URL")
    var URL: String? = null,

    @SerializedName("imageWidth")
    var imageWidth: Int? = null,

    @SerializedName("imageHeight")
    var imageHeight: Int? = null,

    @SerializedName("videoType")
    var videoType: Int? = null,

    @SerializedName("cameratype")
    var cameratype: String? = null

)
