/*
 * Handles a failed goods query by writing one business info log line and otherwise ignoring the
 * failure.
 */
package com.synomex.feature.pay

import app.log.LogHub
import com.lanvalix.cake.core.ApiResource as ApiResult

object SubscriptionFailureHandler: Function1<ApiResult.Failure,Unit> {
    override fun invoke(it: ApiResult.Failure) {
        LogHub.bizLog().i("业务获取订阅商品信息失败")
    }
}
