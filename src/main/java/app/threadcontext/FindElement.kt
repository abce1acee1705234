/*
 * Fold step that keeps the first ThreadContextElement met in a context, passing null along until
 * one appears and ignoring any later ones.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(updateEntryAcc: ThreadContextElement<*>?,
            element: CoroutineContext.Element): ThreadContextElement<*>? {
        var result = updateEntryAcc
        if (result == null) {
            result = element as? ThreadContextElement<*>
        }
        return result
    }
}
