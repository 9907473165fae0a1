/*
 * Requests the launch popup for MainPageWorkFlow.priceQuestionnaire from the gRPC config service,
 * awaits the result, and routes it to the success or failure handler.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.synomex.base.grpc.GrpcManager
import kotlin.coroutines.Continuation

class PriceAskPopupFetchCoroutine(
    private val popUpFunction: (PopUpItemBinding, Continuation<Boolean>) -> Unit,
    private val suspendCoroutine: Continuation<Boolean>,
) {
    suspend operator fun invoke() {
        // Both handlers get the same continuation that PriceAskPopupCoroutine suspended on, so
        // whichever branch runs completes that call.
        GrpcManager.instance.getApiVideoSvrConfigService()
            .getLaunchPopUp(MainPageWorkFlow.priceQuestionnaire)
            .await()
            .handle(
                PriceAskPopupSuccessHandler(popUpFunction, suspendCoroutine),
                PriceAskPopupFailureHandler(suspendCoroutine),
            )
    }
}
