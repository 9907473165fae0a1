/*
 * Takes a successful subscribe-goods response and checks it for a recall offer. It keeps only
 * official channels and gathers their product ids, then asks the subscription repository to load
 * channel results for those ids. After that it watches the wallet list state for the discount
 * goods of the first official channel. A matching product detail becomes a ProductDetailsSelf that
 * is passed to callBack together with the goods item. emptyBack runs when the response has no
 * channels, or when the wallet list is non-empty but gives no usable match.
 */
package com.synomex.feature.wallet.recalloffer

import channel.isOfficialChannel
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.pay.SubscriptionRepository
import com.synomex.feature.wallet.model.ProductDetailsSelf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import libx.android.billing.subscribe.JustProductDetails
import app.log.LogHub
class RecallOfferSubscriptionHandler(
    val source: Int,
    val emptyBack: () -> Unit,
    val scope: CoroutineScope,
    val callBack: (ProductDetailsSelf, SubscribeGoodsItemBinding) -> Unit
) : Function1<ApiResource.Success<GetSubscribeGoodsListRspBinding>, Unit> {
    override fun invoke(result: ApiResource.Success<GetSubscribeGoodsListRspBinding>) {
        // Only channels that pass isOfficialChannel are kept; firstData is null when none pass.
        val channelML = result.data.channelSubscribeListList
            .filter(::isOfficialChannel)
        val firstData: ChannelSubscribeItemBinding? = channelML.firstOrNull()
        LogHub.getMainLog()
            .i("服务器查询订阅商品看是否有召回商品:source" + source + "  cbDiscountGoods:" + firstData?.cbDiscountGoods + " result.data.discountType")
        // Ids are deduplicated across channels, so an id listed in two channels is requested once.
        val goodsId = channelML.flatMap {
            it.subscribeGoodsList.map { good -> good.productId }.toSet()
        }.toSet()
        val emptyBack = emptyBack
        // The emptiness check looks at all channels, not only the filtered ones
        if (result.data.channelSubscribeListList.isEmpty())
            // The method does not return after this call; the job is still launched, with an empty
            // id list and a null firstData.
            emptyBack.invoke()
        // The stored job is cancelled and replaced on each call.
        RecallOfferUtils.subscriptionJob?.cancel()
        RecallOfferUtils.subscriptionJob = scope.launch {
            // This call returns before collection starts in the same coroutine.
            PayFacade
                .subscriptionRepository
                .getChannelResult(goodsId.toList(), emptyBack)
            PayFacade
                .walletListState
                .collectLatest {
                    // If the first official channel has no discount goods, no emission calls
                    // either callback.
                    firstData?.cbDiscountGoods
                        ?.let { goods ->
                            val details = it.find { it.productId == goods.productId }
                            val item =
                                if (details != null) {
                                    val offerList: List<JustProductDetails.SubscriptionOfferDetails>? =
                                        details.subscriptionOfferDetails
                                    SubscriptionRepository.toProductDetailsSelf(
                                        details,
                                        goods,
                                        offerList,
                                        goods.goodsDiscountDesc?.nameDesc ?: "",
                                    )?.apply {
                                        userDiscountType = goods.userDiscountType
                                    }
                                } else {
                                    null
                                }
                            // An empty wallet list calls nothing, so an emission made before
                            // products load does not trigger emptyBack. A non-empty list with no
                            // match, or with a failed conversion, calls emptyBack on each such
                            // emission.
                            if (item != null) {
                                callBack.invoke(item, goods)
                            } else if (it.isNotEmpty()) {
                                emptyBack.invoke()
                            }
                        }
                }
        }
    }
}
