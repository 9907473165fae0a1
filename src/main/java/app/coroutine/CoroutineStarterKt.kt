/*
 * Starts a coroutine, or resumes a Unit continuation, by handing an intercepted continuation and a
 * success of Unit to g_2.a.
 */
package app.coroutine

import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.a_2
import kotlinx.coroutines.internal.g_2

public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation2<T>) {
    try {
        // createCoroutineUnintercepted binds the receiver and completion, and intercepted then
        // wraps the result with the context's interceptor before g_2.a gets it.
        g_2.a(Result.success(Unit), createCoroutineUnintercepted(receiver, completion).intercepted())
    } catch (e: Throwable) {
        // Report the failure to the completion, then rethrow it
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

public fun Continuation2<Unit>.runUndispatchedUnit(coroutine: a_2) {
    try {
        g_2.a(Result.success(Unit), intercepted())
    } catch (e: Throwable) {
        coroutine.resumeWith(Result.failure(e))
        throw e
    }
}
