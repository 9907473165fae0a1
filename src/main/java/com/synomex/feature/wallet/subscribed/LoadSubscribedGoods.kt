/*
 * Turns a successful subscribe-goods response into a channel list, pre-checks the product ids of
 * official channels with PayFacade, then passes every subscriptionState emission to a
 * SubscriptionGoodsCollector built from that list, this view model and the default channel id.
 */
package com.synomex.feature.wallet.subscribed

import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.FeatureToggle
import com.synomex.feature.pay.PayFacade
import app.pay2.isOfficialChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * 订阅商品加载流程：筛选渠道 → 预检订阅商品 → 收集订阅状态。
 */
internal suspend fun SubscriptionViewModel.loadSubscribedGoods(
    result: ApiResource.Success<GetSubscribeGoodsListRspBinding>,
    defaultChannelId: String
) {
    // A set, so a productId listed by several official channels is pre-checked only once.
    val goodsIdList = mutableSetOf<String>()

    // 如果开关开启，过滤掉 id=2 的数据
    val channelList = if (FeatureToggle.isEnabled()) {
        // When the toggle is on, channels whose id equals "2" are dropped before they are used for
        // product ids or the collector.
        result.data.channelSubscribeListList.filter { it.id != "2" }
    } else {
        result.data.channelSubscribeListList
    }

    channelList.forEach { channelItem ->
        if (channelItem.isOfficialChannel) {
            val productIds = channelItem.subscribeGoodsList.map { goods ->
                goods.productId
            }
            goodsIdList.addAll(productIds)
        }
    }

    // An empty list only sets the page idle; the pre-check and collection below still run, with no
    // ids.
    if (channelList.isEmpty()) {
        mutableUiState.update { state ->
            state.copy(
                pageState = SubscriptionViewModel.PageState.PageStateIdle
            )
        }
    }

    PayFacade.preCheckSubscriptionGoods(goodsIdList.toList())

    // Suspends while the flow keeps emitting, and each new emission cancels the collector's work
    // on the one before it.
    PayFacade.subscriptionState.collectLatest(
        SubscriptionGoodsCollector(
            channelList = channelList,
            vm = this,
            defaultChannelId = defaultChannelId,
        )
    )
}
