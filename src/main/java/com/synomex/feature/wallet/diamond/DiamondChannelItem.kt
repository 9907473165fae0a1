/*
 * Renders one diamond pack card for a channel-and-goods entry by passing the given goods, the
 * entry's channel and the click callback to DiamondGoodsCard.
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.synomex.feature.wallet.model.PChannelAndGoods
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * 钻石渠道列表项
 */
class DiamondChannelItem(
    private val channelGoods: PChannelAndGoods,
    private val goods: Goods,
    private val onChannelClick: (Goods, PChannel) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // When the entry has no channel, the item draws nothing.
        val channel = channelGoods.channel ?: return
        DiamondGoodsCard(
            goods = goods,
            channel = channel,
            onClick = onChannelClick,
        )
    }
}
