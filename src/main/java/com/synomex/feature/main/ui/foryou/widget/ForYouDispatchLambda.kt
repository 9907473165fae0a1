/*
 * Dispatches one of two actions by kind and ignores its argument: kind 0 adds a
 * ForYouLifecycleObserver for the view model to the owner's lifecycle; any other kind sends a
 * JsSystemNotifyResp over the JS bridge. target and payload are cast to the types each kind
 * expects.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.lifecycle.LifecycleOwner

import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.web.JSBridge
import com.synomex.feature.web.model.JsSystemNotifyResp

class ForYouDispatchLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val observer = ForYouLifecycleObserver(payload as ForYouViewModel)
            (target as LifecycleOwner).lifecycle.addObserver(observer)
            // The same owner and observer that were just attached are handed back in the returned
            // object.
            ForYouObserverDisposable(target, observer)
        }
        else -> {
            (target as JsSystemNotifyResp).apply {
                // The response is sent as succeeded with notifications closed, whatever values it
                // held before.
                success = true
                systemNotifyOpen = false
            }.let { resp ->
                (payload as JSBridge).send(JsBridgeMethod.OpenAuthSystemNotify, resp.toJson())
            }
            Unit
        }
    }
}
