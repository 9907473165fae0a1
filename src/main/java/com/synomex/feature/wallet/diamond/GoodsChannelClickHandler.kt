/*
 * Adapts a callback that takes only a channel to the (Goods, PChannel) click type by dropping the
 * goods argument.
 */
package com.synomex.feature.wallet.diamond

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class GoodsChannelClickHandler(
    private val onSelect: (PChannel) -> Unit,
) : (Goods, PChannel) -> Unit {
    override fun invoke(good: Goods, channel: PChannel) {
        onSelect(channel)
    }
}
