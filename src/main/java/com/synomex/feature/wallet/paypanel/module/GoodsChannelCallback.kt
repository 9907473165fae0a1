package com.synomex.feature.wallet.paypanel.module

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

// Callback that ignores the selected goods and channel.
class GoodsChannelCallback : Function2<Goods, PChannel, Unit> {
    /**
     * Passing null from Java throws before this empty body runs.
     */
    override fun invoke(good: Goods, channel: PChannel) {
    }
}
