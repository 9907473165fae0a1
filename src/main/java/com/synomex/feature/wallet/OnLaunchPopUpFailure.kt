package com.synomex.feature.wallet

import api.ApiResult

internal object OnLaunchPopUpFailure : (ApiResult.Failure) -> Unit {
    /**
     * Failures are ignored; the pop-up state keeps its current value.
     */
    override fun invoke(failure: ApiResult.Failure) {
    }
}
