/*
 * Provides a singleton continuation that stands for a finished coroutine: reading its context or
 * resuming it throws IllegalStateException, and only toString returns normally.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation that has already completed; any use of it fails.
 */
object CompletedContinuation : Continuation<Any> {
    override val context: CoroutineContext
        get() = throw IllegalStateException("This continuation is already complete")

    override fun resumeWith(result: Result<Any>) {
        throw IllegalStateException("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
