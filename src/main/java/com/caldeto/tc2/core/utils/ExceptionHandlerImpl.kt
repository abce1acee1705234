/*
 * Logs uncaught coroutine failures by printing the stack trace and the failing context.
 * EventsBroadcaster builds it with the CoroutineExceptionHandler key, so it fills the handler slot
 * of each coroutine it launches.
 */
package com.caldeto.tc2.core.utils

import app.camera.util.CameraUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**Coroutine exception
 *  handler not getting called for CancellationException jobs
 */

internal class ExceptionHandlerImpl(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only logs, so the failed coroutine stays finished and nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        CameraUtils.logDebug("m", "cancelled coroutine context: $context")
    }
}
