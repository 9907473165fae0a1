/*
 * Turns a list of channel-and-goods entries into lazy-list rows, one per entry that has a channel;
 * being a function of LazyListScope, it can be passed straight to a lazy list's content slot.
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.lazy.LazyListScope
import com.synomex.feature.wallet.model.PChannelAndGoods
import libx.android.billing.base.model.api.PChannel
import app.pay.PayOptionBean

class ChannelListBuilder(
    private val items: List<PChannelAndGoods>,
    private val onChannelClick: (PChannel) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        for (item in items) {
            // An entry without a channel adds no row, so three entries with one null channel give
            // two rows.
            val channel = item.channel ?: continue
            val channelItem = PayOptionBean(
                payIcon = channel.icon,
                channelShowPrice = channel
            )
            scope.item {
                ChannelItemContent(
                    channel = channel,
                    goods = channelItem,
                    onClick = onChannelClick,
                )
            }
        }
    }
}
