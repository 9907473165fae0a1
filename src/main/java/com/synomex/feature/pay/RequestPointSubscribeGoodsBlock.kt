/*
 * Unwraps a successful point-goods response. It forwards the total price, currency and default
 * channel id, together with the caller's channel list and source, to
 * SubscriptionRepository.offerPointGoods.
 */
package com.synomex.feature.pay

import app.subscription2.PayChannel
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.lanvalix.cake.core.ApiResource

internal suspend fun requestPointSubscribeGoodsBlock(
    channelSubscribeList: List<ChannelSubscribeItemBinding>,
    response: ApiResource.Success<GetPointSubscribeGoodsRspBinding>,
    source: Int,
    onSuccess: (Int, String, List<PayChannel>) -> Unit
) {
    // Because only the Success variant is accepted, data is read with no status check.
    val data = response.data
    SubscriptionRepository.offerPointGoods(
        channelSubscribeList = channelSubscribeList,
        totalPrice = data.totalPrice,
        currency = data.currency,
        defaultChannelId = data.defaultChannelId,
        source = source,
        onSuccess = onSuccess
    )
}
