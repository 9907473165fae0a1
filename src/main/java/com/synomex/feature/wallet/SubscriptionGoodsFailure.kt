/*
 * Failure callback for the subscription goods request that only writes an info line to the
 * business log.
 */
package com.synomex.feature.wallet

import com.lanvalix.cake.core.ApiResource as ApiResult
import app.log.LogHub
internal object SubscriptionGoodsFailure : (ApiResult.Failure) -> Unit {
    override fun invoke(failure: ApiResult.Failure) {
        LogHub.bizLog().i("业务获取订阅商品信息失败")
    }
}
