/*
 * Bundles three unrelated callbacks behind one Function1, casting scope and state to whatever the
 * chosen branch expects. Branch 0 subscribes an observer that writes lifecycle events into a
 * Compose state. Branch 1 records a typed phone number. Any other name reports a permission
 * failure to the web page through the JS bridge.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.synomex.feature.main.ui.phone.LinkPhoneNumberActivity
import com.synomex.feature.web.JSBridge
import com.synomex.feature.web.model.JsDownloadStateResp

// name selects which of the three callbacks this instance performs
class ForYouMultiFunction(
    val name: Int,
    val scope: Any,
    val state: Any
) : Function1<Any, Any> {

    override fun invoke(
        it: Any
    ): Any {
        when (name) {
            0 -> {

                val scopeTo = it as DisposableEffectScope
                val observer = LifecycleEventStateObserver(state as MutableState<Lifecycle.Event>)

                val owner = scope as LifecycleOwner
                // scope must be a LifecycleOwner. The returned disposable is handed this same
                // owner and observer.
                owner.lifecycle.addObserver(observer)
                return EventStateObserverDisposable(owner, observer)
            }
            1 -> {

                val phoneNumber = it as String
                val phoneState = state as MutableState<String>
                // The state keeps the text exactly as typed, while the activity gets it trimmed.
                // For example, " 0123 " stays as shown in the state but is stored as "0123".
                phoneState.value = phoneNumber

                val trimmed = phoneNumber.trim()
                ((scope as LinkPhoneNumberActivity)).phoneNumber = trimmed
                return Unit
            }
            else -> {
                val errorCode = (state as JSBridge).stateFailed
                val responseFailed = scope as JsDownloadStateResp
                responseFailed.state = errorCode
                responseFailed.message = "Permission Denied"

                val jsonString = responseFailed.toJson()
                // When toJson returns null, no message reaches the page, though the response
                // object has still been updated.
                if (jsonString != null) {
                    (state as JSBridge).callJS(JSBridge.NativeToH5Method.FinishRewardAd.methodName, jsonString)
                }
                return Unit
            }
        }
    }
}
