package com.caldeto.tc2.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Scopes for work that is not tied to a screen's lifecycle. */
object CoroutineScopeUtils {
    /** A new scope on the given dispatcher; a failing child does not cancel its siblings. */
    @JvmStatic
    fun create(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
