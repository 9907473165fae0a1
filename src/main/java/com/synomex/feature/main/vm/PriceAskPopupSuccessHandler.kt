/*
 * Success branch of the price-ask popup fetch: resumes with true when there is no usable popup,
 * otherwise passes the popup and continuation to popUpFunction.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.GetLaunchPopUpRspBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import app.log.LogHub
import com.lanvalix.cake.core.ApiResource as ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PriceAskPopupSuccessHandler(
    private val popUpFunction: (PopUpItemBinding, Continuation<Boolean>) -> Unit,
    private val suspendCoroutine: Continuation<Boolean>,
) : (ApiResult.Success<GetLaunchPopUpRspBinding>) -> Unit {
    override fun invoke(it: ApiResult.Success<GetLaunchPopUpRspBinding>) {
        // A null popUp resumes with true, as a blank actionUrl does.
        it.data.popUp?.let {
            // An actionUrl that is empty or only whitespace counts as nothing to show.
            if (it.actionUrl.isBlank()) {
                suspendCoroutine.resume(true)
            } else {
                LogHub.popupLog.d("launchPriceAskPopupTask: finish")
                // Nothing resumes here, so popUpFunction must resume the continuation or the
                // caller stays suspended.
                popUpFunction(it, suspendCoroutine)
            }
        } ?: suspendCoroutine.resume(true)
    }
}
