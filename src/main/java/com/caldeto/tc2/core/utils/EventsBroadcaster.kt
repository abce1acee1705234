package com.caldeto.tc2.core.utils

import app.camera.util.CameraUtils
import com.caldeto.tc2.core.data.model.BaseResponseModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import subscription.SubscriptionCallback

/**
 * Singleton to hold event flow to send data to be received at each client call
 *  with one shared flow and calling
 *  each method from client implementing SubscriptionCallback
 */

object EventsBroadcaster {

    /**
     * With no replay and no buffer, emit suspends until current collectors take the event. Events
     * emitted while nothing collects are lost.
     */
    private val eventFlow = MutableSharedFlow<BaseResponseModel>()

    @JvmField
    val callJobs = HashMap<SubscriptionCallback, ArrayList<Job>>()

    private val exceptionHandler = ExceptionHandlerImpl(CoroutineExceptionHandler)

    // Single consumer keeps events in the order emitEvent received them.
    private val eventQueue = Channel<BaseResponseModel>(Channel.UNLIMITED).also { queue ->
        CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
            for (event in queue) {
                eventFlow.emit(event)
            }
        }
    }

    /**
     * This lock guards the plain HashMap callJobs. emitEvent never touches it and takes no lock.
     */
    @Synchronized
    fun startCollecting(
        objectType: String,
        thread: Int,
        call: SubscriptionCallback
    ): Job {
        // thread holds the ordinal of the subscriber thread plus one
        val context = when (thread) {
            // Values 1 to 5 pick a dispatcher; any other value throws.
            1 -> Dispatchers.Main
            2 -> Dispatchers.Default
            3 -> Dispatchers.IO
            4 -> Dispatchers.Main.immediate
            5 -> Dispatchers.Unconfined
            else -> throw NoWhenBranchMatchedException()
        }
        // Each collector gets its own scope, bound to no caller lifecycle. Only cancelJobs stops
        // it.
        val job = CoroutineScope(context).launch(exceptionHandler) {
            (eventFlow as Flow<BaseResponseModel>).flowOn(Dispatchers.Default).filter {
                it.objectType == objectType
            }.collect {
                CameraUtils.logDebug("m", "Calling onDataReceived for Object type $objectType")
                call.onDataReceived(it)
            }
        }
        // One callback can own several jobs, one per collectEvent call.
        val jobs = callJobs[call] ?: ArrayList()
        jobs.add(job)
        callJobs[call] = jobs
        return job
    }

    fun emitEvent(event: BaseResponseModel) {
        if (eventQueue.trySend(event).isFailure) {
            CameraUtils.logDebug("m", "coroutine cancelled")
        }
    }

    @Synchronized
    fun cancelJobs(call: SubscriptionCallback) {
        callJobs[call]?.forEach { job ->
            job.cancel(CancellationException())
        }
        // Removing the entry makes a repeated call for the same callback do nothing.
        callJobs.remove(call)
    }

    @Synchronized
    fun cancelAll() {
        // This only calls onDisconnected. Jobs keep running and stay mapped.
        callJobs.forEach { map ->
            map.key.onDisconnected()
        }
    }
}
