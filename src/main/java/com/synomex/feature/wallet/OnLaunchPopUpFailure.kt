/*
 * Failure callback for the launch pop-up request that ignores every failure.
 */
package com.synomex.feature.wallet

import com.lanvalix.cake.core.ApiResource as ApiResult

internal object OnLaunchPopUpFailure : (ApiResult.Failure) -> Unit {
    override fun invoke(failure: ApiResult.Failure) {
    }
}
