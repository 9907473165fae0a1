/*
 * Wraps the price-questionnaire popup fetch as a suspend call that yields a Boolean.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class PriceAskPopupCoroutine(
    private val coroutineScope: CoroutineScope,
    private val popUpFunction: (PopUpItemBinding, Continuation<Boolean>) -> Unit,
) {
    /**
     * The caller stays suspended until a fetch handler or popUpFunction resumes this continuation.
     */
    suspend operator fun invoke(): Boolean = suspendCoroutine { suspendCoroutine ->
        coroutineScope.launch {
            // The fetch is launched in the scope because it awaits, and the suspendCoroutine block
            // cannot suspend.
            PriceAskPopupFetchCoroutine(popUpFunction, suspendCoroutine).invoke()
        }
    }
}
