package com.synomex.feature.pay.payWallBean

import com.zalrimex.utils.INoProguard

/*
* @Description  订阅优惠信息实体类
*/
data class SubscriptionDiscount(
    val ratio: Double,
    val label: String
) : INoProguard
