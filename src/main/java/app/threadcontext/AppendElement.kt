/*
 * Fold step that enters each ThreadContextElement of a context. It stores the value returned by
 * updateThreadContext and the element itself in the next slot of the ThreadState, then advances
 * the index. Other elements pass through unchanged.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object AppendElement : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val threadContextElement = element as ThreadContextElement<Any?>
            val did = threadContextElement.updateThreadContext(state.context)
            val enteredIndex = state.index
            state.values[enteredIndex] = did
            state.index = enteredIndex + 1
            state.elements[enteredIndex] = threadContextElement
        }
        return state
    }
}
