/*
 * Forwards each Result the collected flow emits to the fragment's onStatusChanged, one value at a
 * time.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow

import com.caldeto.tc2.core.data.model.Result
import kotlinx.coroutines.flow.FlowCollector

class StatusEmitter(
    private val fragment: UnicornOutdoorBaseFragment,
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Runs in the collecting coroutine, so a slow handler delays collection of the next value.
        fragment.onStatusChanged(value)
    }
}
