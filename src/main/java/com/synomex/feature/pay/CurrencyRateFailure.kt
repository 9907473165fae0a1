/*
 * Discards any failure result without logging or changing UI state.
 */
package com.synomex.feature.pay

import com.lanvalix.cake.core.ApiResource as ApiResult

object CurrencyRateFailure : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {}
}
