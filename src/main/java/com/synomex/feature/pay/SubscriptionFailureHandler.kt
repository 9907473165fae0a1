package com.synomex.feature.pay

import com.synomex.log.AppLog

import response.ApiResult

object SubscriptionFailureHandler: Function1<response.ApiResult.Failure,Unit> {
    /**
     * Only logs; UI state keeps its previous goods.
     */
    override fun invoke(it: ApiResult.Failure) {
        AppLog.bizLog().i("业务获取订阅商品信息失败")
    }
}
