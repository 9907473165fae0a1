/*
 * Writes a debug log line that pairs the channel chosen for a subscription item with the channel
 * it is shown under.
 */
package com.synomex.feature.wallet.screen

import com.synomex.feature.wallet.model.ProductDetailsSelf
import app.log.LogHub
suspend fun logSubscribeItemChannel(
    item: ProductDetailsSelf,
    showChannel: String,
) {
    // Items not sold through a third party report channel "2".
    val beSelect =
        if (item.isThird) (item.thirdPartyBean?.channelId ?: "") else "2"
    // No separators are added, so a non-third item logs text such as "channelBeSelect2
    // showChannelX".
    LogHub.getDefaultLog().d(
        "SubscribeItemCard:channelBeSelect" + beSelect +
          "  showChannel" + showChannel
    )
}
