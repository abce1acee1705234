/*
 * Fold step that counts a context's ThreadContextElements starting from 0. It yields 0 for none,
 * the element itself for exactly one, and an Int for two or more.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countAcc: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator is the one element seen so far, so it counts as 1. With three
            // elements the accumulator goes 0, the element, 2, 3.
            val numberOfThreadContextElements = if (countAcc is Int) countAcc else 1
            return if (numberOfThreadContextElements == 0) element else numberOfThreadContextElements + 1
        }
        return countAcc
    }
}
