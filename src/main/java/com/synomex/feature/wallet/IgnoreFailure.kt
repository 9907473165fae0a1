package com.synomex.feature.wallet

import result.ApiResult

/**
 * Failure callback that does nothing, for requests whose errors need no handling.
 */
internal object IgnoreFailure : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {}
}
