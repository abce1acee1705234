/*
 * Waits half a second in the background and then gives the callback an empty `DoorbellResponse`.
 * Errors go to the callback with the request's `apiKey`.
 */
package app.camera.request

import app.network2.AsyncRequest
import callback.ResponseCallback
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.core.data.model.BaseResponseModel
import doorbell.DoorbellResponse

class EmptyResponseTask(private val callback: ResponseCallback?, private val request: BaseRequestModel?) : AsyncRequest() {
    override fun onSuccess(response: BaseResponseModel) {
        // A null callback makes `!!` throw here.
        callback!!.onResponse(response)
    }

    override fun onError(exception: Exception) {
        callback!!.onError(request!!.apiKey, exception)
    }

    override fun execute(): BaseResponseModel {
        Thread.sleep(500)
        val defaultResponse = CameraResponseParser.DEFAULT
        return DoorbellResponse()
    }
}
