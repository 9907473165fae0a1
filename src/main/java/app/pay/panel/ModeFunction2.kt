/*
 * Acts as a two-argument lambda whose behaviour depends on mode. Modes 0 and 1 only cast a goods
 * and a pay channel and return Unit. The other modes are folding steps over coroutine contexts:
 * mode 2 merges one element into an accumulated context, and the last mode adds each element,
 * giving copyable thread-context elements a fresh child copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pay.panel

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class ModeFunction2(
    private val mode: Int,
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any =
        when (mode) {
            0 -> {
                p1 as Goods
                p2 as PChannel
                Unit
            }
            1 -> {
                p1 as Goods
                p2 as PChannel
                Unit
            }
            2 -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                // Adds the element to the accumulated context, keeping the interceptor last.
                var result: CoroutineContext = p2
                // Dropping the old entry with the same key lets p2 replace it; if nothing remains,
                // the result is p2 alone. For example, [Job, Dispatcher] plus Name gives ((Job,
                // Name), Dispatcher), so the interceptor stays outermost.
                val removed = p1.minusKey(p2.key)
                if (removed != EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, p2)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left == EmptyCoroutineContext) {
                            CombinedContext(p2, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, p2), interceptor)
                        }
                    }
                }
                result
            }
            else -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                // copyForChild gives the child context its own copy of the element rather than the
                // parent's instance.
                if (p2 is CopyableThreadContextElement<*>) {
                    p1 + p2.copyForChild()
                } else {
                    p1 + p2
                }
            }
        }
}
