/*
 * Runs a request supplied by a Callback2 off the main thread and reports the outcome back on the
 * main thread. execute launches a coroutine on Dispatchers.Main, hands executeRequest to
 * Dispatchers.IO, and passes its return value to dispatchResult. executeRequest resets the retry
 * counter and calls performNetworkAction. That method calls performRequest and calls itself again
 * on timeouts or pending results until the retry limit is passed. Failures are not thrown to the
 * caller: they are stored in lastException, and dispatchResult reads that field together with the
 * result to choose which callback method to invoke.
 */
package app.network2

import app.camera.util.CameraUtils
import app.events4.AppConfig
import app.error.ApiException
import app.error.ResultNotReceivedException
import app.error.StatusException
import com.caldeto.tc2.core.data.model.BaseResponseModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class to handle the network action for soap.
 * This class runs each API call in a separate thread.
 */

class NetworkCall(private val maxRetries: Int, private val callback: Callback2) {
    companion object {
        /**
         * Exposed as a static Java field; read here by isConnectedOrDemo and by ExceptionHandler.
         */
        @JvmField
        var isConnected = false

        /**
         * True when loginType is 2002 (the demo) or the device is connected.
         */
        @JvmStatic
        val isConnectedOrDemo: Boolean
            get() =
                AppConfig.loginType == 2002 || isConnected

        /**
         * Success and a null result with no exception always reach the callback; every exception
         * path calls back only when loginType is 2001.
         */
        private fun dispatchResult(mNetworkCall: NetworkCall, result: BaseResponseModel?) {

            if (mNetworkCall.lastException == null && result != null) {
                mNetworkCall.callback.onSuccess(result)
            } else if (mNetworkCall.lastException != null) {
                if (mNetworkCall.lastException is IOException) {
                    CameraUtils.logDebug(
                        "c", "IOException occured: " + mNetworkCall.lastException
                    )

                    if (AppConfig.loginType == 2001) {
                        mNetworkCall.callback.onFailure(mNetworkCall.lastException as IOException)
                    }
                } else if (mNetworkCall.lastException is StatusException) {
                    if (AppConfig.loginType == 2001) {
                        CameraUtils.logInfo("c", " Sending exception to On error Call back;")
                        mNetworkCall.callback.onFailure(mNetworkCall.lastException as StatusException)
                        CameraUtils.logDebug(
                            "c", "SoapSessionInvalidException occured: " + mNetworkCall.lastException
                        )
                    }
                } else if (mNetworkCall.lastException is ApiException) {
                    if (AppConfig.loginType == 2001) {
                        mNetworkCall.callback.onApiFailure(mNetworkCall.lastException as ApiException)
                    }
                    // ApiException is logged whatever loginType is.
                    CameraUtils.logDebug(
                        "c", "APIFailedException occured: " + mNetworkCall.lastException
                    )
                } else {
                    CameraUtils.logDebug("c", "Exception occured: " + mNetworkCall.lastException)
                    if (AppConfig.loginType == 2001) {
                        mNetworkCall.callback.onFailure(mNetworkCall.lastException)
                    }
                }
            } else {
                // Reached when performRequest returned null without throwing anything.
                mNetworkCall.callback.onFailure(NullPointerException("Fetched response is null"))
            }
        }

        /**
         * Returns the response, or null when an exception was caught or retries ran out; in both
         * failure cases lastException holds the cause for dispatchResult.
         */
        internal fun executeRequest(mNetworkCall: NetworkCall): BaseResponseModel? {
            var result: BaseResponseModel? = null

            // Reset before each run so the retry budget in performNetworkAction starts fresh for
            // every execute call on the same instance.
            mNetworkCall.retryCount = 0
            try {
                result = mNetworkCall.performNetworkAction()
            } catch (e: IOException) {
                CameraUtils.logErrorWithThrowable("c", "IOException", e)
                mNetworkCall.lastException = e
            } catch (apiException: ApiException) {
                CameraUtils.logErrorWithThrowable("c", "APIFailedException", apiException)
                mNetworkCall.lastException =
                    if (apiException.errorCode == -102) {
                        CameraUtils.logInfo("c", " Forming soapSessionInvalidException")
                        StatusException(apiException.errorCode, apiException.message)
                    } else {
                        apiException
                    }
            } catch (e: StatusException) {
                CameraUtils.logErrorWithThrowable("c", "SoapSessionInvalidException", e)
                mNetworkCall.lastException = e
            } catch (e: Exception) {
                CameraUtils.logErrorWithThrowable("c", "Exception", e)
                mNetworkCall.lastException = e
            }

            return result
        }
    }

    // Create a new coroutine scope: its own Job, on the main thread
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)


    /**
     * Attached to the launched coroutine so that anything thrown outside executeRequest's catches,
     * such as from a callback method inside dispatchResult, is logged through it.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()
    /**
     * Set by executeRequest or performNetworkAction on failure and cleared at the start of
     * execute; null together with a non-null result means success.
     */
    private var lastException: Exception? = null
    /**
     * Counts retries within one run and is shared by both retry paths in performNetworkAction, so
     * timeouts and pending results draw on the same budget.
     */
    private var retryCount: Int = 0

    /**
     * Other exceptions from performRequest propagate to executeRequest. With maxRetries 2, a
     * timeout retries while retryCount is 0 or 1, so performRequest runs at most three times; the
     * pending-result path also retries at count 2, allowing four runs.
     */
    @Throws(Exception::class)
    private fun performNetworkAction(): BaseResponseModel? {

        CameraUtils.logDebug("c", "performNetworkAction")
        try {
            return callback.performRequest()
        } catch (e: SocketTimeoutException) {
            CameraUtils.logErrorWithThrowable(
                "c", "SocketTimeoutException mRetriesDone: $retryCount", e
            )
            if (retryCount < maxRetries) {
                retryCount++
            } else {
                lastException = e
                return null
            }
        } catch (e: ResultNotReceivedException) {
            CameraUtils.logErrorWithThrowable("c",
                "ResultPendingException mRetriesDone : $retryCount", e)

            // Waits e.timestamp milliseconds on the IO thread before the retry.
            Thread.sleep(e.timestamp)

            if (retryCount <= maxRetries) {
                retryCount++
            } else {
                // As in executeRequest, -102 becomes StatusException; any other attempt value
                // becomes ApiException, with payload as the message.
                lastException = if (e.attempt == -102) {
                    CameraUtils.logInfo("c", " Forming soapSessionInvalidException")
                    StatusException(e.attempt, e.payload)
                } else {
                    ApiException(e.attempt, e.payload)
                }
                return null
            }
        }

        // Each retry is a recursive call, so stack depth grows with maxRetries.
        return performNetworkAction()
    }

    fun execute(isMainThread: Boolean) {
        coroutineScope.launch(exceptionHandler) {
            // The network call
            var result: BaseResponseModel? = null
            lastException = null
            if (!isMainThread) {
                // Both branches run executeRequest on Dispatchers.IO and suspend until it
                // finishes; isMainThread only selects async/await or withContext, and the result
                // is the same.
                val deferred = async(Dispatchers.IO) {
                    executeRequest(
                        this@NetworkCall
                    )
                }
                result = deferred.await()
            } else {
                result = withContext(Dispatchers.IO) {
                    executeRequest(
                        this@NetworkCall
                    )
                }
            }

            // Runs back on Dispatchers.Main after the IO work, so every callback method except
            // performRequest is invoked on the main thread.
            dispatchResult(this@NetworkCall, result)
        }
    }

    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (isConnected) {
            }
            CameraUtils.logError("c", "Throwable occurred: " + exception.localizedMessage)
        }
    }

    /**
     * Supplies the blocking request and receives the outcome; performRequest is the only member
     * called on an IO thread.
     */
    interface Callback2 {
        @Throws(Exception::class)
        fun performRequest(): BaseResponseModel?
        fun onSuccess(result: BaseResponseModel)
        fun onFailure(exception: Exception?)
        fun onApiFailure(exception: ApiException)
    }
}
