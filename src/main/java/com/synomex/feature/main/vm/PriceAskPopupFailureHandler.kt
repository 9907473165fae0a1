/*
 * Failure branch of the price-ask popup fetch: any API failure resumes the waiting caller with
 * true, whatever the details.
 */
package com.synomex.feature.main.vm

import com.lanvalix.cake.core.ApiResource as ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PriceAskPopupFailureHandler(
    private val suspendCoroutine: Continuation<Boolean>,
) : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        suspendCoroutine.resume(true)
    }
}
