package com.synomex.feature.wallet

import api.ApiResult
import com.synomex.log.AppLog

internal object SubscriptionGoodsFailure : (ApiResult.Failure) -> Unit {
    override fun invoke(failure: ApiResult.Failure) {
        // Only logged; the subscription goods in UI state keep their current value.
        AppLog.bizLog().i("业务获取订阅商品信息失败")
    }
}
