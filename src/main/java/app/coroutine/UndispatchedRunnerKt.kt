/*
 * Runs a suspend block on the calling thread with this as its completion, and turns the outcome
 * into a plain value, COROUTINE_SUSPENDED or a thrown exception.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.internal.s_2
import kotlinx.coroutines.u0_2
import kotlinx.coroutines.w_2

public fun <T> s_2<T>.resumeUndispatched(receiver: s_2<T>, block: suspend s_2<T>.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw from the block is wrapped in w_2, so it passes through a0 like any other result.
        w_2(e, false)
    }

    if (result == COROUTINE_SUSPENDED) {
        return result
    }

    val temp = this.a0(result)

    return when {
        temp === u0_2.b -> {
            COROUTINE_SUSPENDED
        }

        temp is w_2 -> {
            throw temp.a
        }

        else -> {
            u0_2.a(temp)
        }
    }
}
