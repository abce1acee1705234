/*
 * Enters and leaves the thread-local state of a coroutine context's ThreadContextElements.
 * updateThreadContext picks a strategy from the element count and returns a token, which
 * restoreThreadContext must later receive with the same context.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@JvmField
val COUNT_ALL = CountElements

@JvmField
val FIND_ELEMENT = FindElement

@JvmField
val APPEND_ELEMENT = AppendElement

fun elementCount(context: CoroutineContext): Any {
    return context.fold(0, COUNT_ALL)!!
}

/**
 * A non-null oldState is taken as an already computed count, which skips the counting fold.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any = when (val state = oldState ?:
elementCount(context)) {
    0 -> NO_THREAD_ELEMENTS
    is Int -> context.fold(ThreadState(context, state), APPEND_ELEMENT)
    else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the updates.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    (context.fold<ThreadContextElement<*>?>(null, FIND_ELEMENT) as
            ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}
