/*
 * Failure callback that does nothing, for requests whose errors are ignored.
 */
package com.synomex.feature.wallet

import com.lanvalix.cake.core.ApiResource as ApiResult

internal object IgnoreFailure : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {}
}
