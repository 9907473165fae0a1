/*
 * Click callback object for recommended-style VIP goods cards; invoking it has no effect.
 */
package com.synomex.feature.pay.widget

import libx.android.billing.base.model.api.Goods

/**
 * vip卡片推荐样式卡片点击---空实现
 */
internal object PayVipProposeItemCardClick : (Goods) -> Unit {
    override fun invoke(
        p1: Goods,
    ) {

    }
}
