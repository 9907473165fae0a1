package com.synomex.feature.pay

import result.ApiResult

object CurrencyRateFailure : (ApiResult.Failure) -> Unit {
    /**
     * Failures are ignored; uiState keeps whatever rate it already held.
     */
    override fun invoke(it: ApiResult.Failure) {}
}
