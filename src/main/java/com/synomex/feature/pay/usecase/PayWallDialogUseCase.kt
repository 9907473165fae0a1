/*
 * Turns subscription channel data from a server response into PayChannel entries for a paywall
 * dialog. requestGuideInfo launches processSubscriptionChannels in the given scope with the
 * response's price, currency and default channel id. That method orders the channels, pairs
 * official channels with product details from the payment repository, and expands each third-party
 * channel into one entry per payment method. The caller gets the result only through onSuccess,
 * which is not called when no entry is built.
 */
package com.synomex.feature.pay.usecase

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import app.log.LogHub
import paychannel.isOfficialChannel
import app.subscription2.PayChannel
import com.obronix.grpc.model.pay.ChannelMethodTagBinding
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.buildGoodsItems
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.launch

class PayWallDialogUseCase {

    // 执行判定环节：
    // 1. 官方渠道
    // 2. 第三方渠道

    /**
     * 处理订阅渠道数据，构建 PayChannel 列表
     */
    suspend fun processSubscriptionChannels(
        channelSubscribeList: List<ChannelSubscribeItemBinding>,
        totalPrice: Float,
        currency: String,
        defaultChannelId: String,
        source: Int,
        onSuccess: (source: Int, totalPriceStr: String, payChannels: List<PayChannel>) -> Unit
    ) {
        // Official channels are matched against these product details by productId. When this list
        // is empty, official channels are dropped entirely.
        val gpGoodList = PayFacade.paymentCoreRepository.getChannelResult()
        LogHub.feedLog.i("processSubscriptionChannels gpGoodList = $gpGoodList")
        val channels = ArrayList<PayChannel>()
        // ChannelIdPriorityComparator, given the default channel id, sets the order, and that
        // order carries into the returned list.
        channelSubscribeList.sortedWith(ChannelIdPriorityComparator(defaultChannelId)).forEach {
            if (isOfficialChannel(channelSub = it)) {
                // 官方渠道
                if (gpGoodList.isNotEmpty()) {
                    val bean = ArrayList<ProductDetailsSelf>()
                    // 构造渠道商品数据
                    val firstSku = it.subscribeGoodsList.firstOrNull()
                    // Only the first subscribe goods item is matched. An official channel
                    // therefore holds at most one product, and it holds none when no productId
                    // matches or toWalletBean returns null.
                    if (firstSku != null) {
                        val productId = firstSku.productId
                        val goodsDetails = gpGoodList.firstOrNull { g -> g.productId == productId }
                        if (goodsDetails != null) {
                            val walletBean = PayFacade.toWalletBean(
                                offerDetails = goodsDetails.subscriptionOfferDetails,
                                skuDetail = firstSku,
                                goodDetails = goodsDetails
                            )
                            walletBean?.let { w -> bean.add(w) }
                        }
                    }

                    val channel = PayChannel.GpChannel(
                        channelId = it.id,
                        channelIcon = it.channelMethodListList.firstOrNull()?.icon ?: "",
                        isBestOffer = it.id == defaultChannelId
                    ).apply {
                        loading = mutableStateOf(it.id == defaultChannelId)
                    }
                    channel.products = bean.toMutableStateList()
                    channels.add(channel)
                }
            } else {
                // 第三方渠道
                it.channelMethodListList.forEach { method ->
                    val subChannelId = it.id
                    val payMethodId = method.id
                    val payMethodName = method.desc
                    val goodsItems = buildGoodsItems(
                        payMethodId = payMethodId,
                        channelId = subChannelId,
                        details = it.subscribeGoodsList,
                    )

                    // Each payment method becomes its own OtherChannel sharing the parent's id. A
                    // default third-party channel with several methods therefore puts several
                    // entries in the loading state.
                    val channel = PayChannel.OtherChannel(
                        channelId = subChannelId,
                        channelContent = payMethodName,
                        payMethodId = payMethodId,
                        channelIcon = method.icon,
                        isBestOffer = method.tag == ChannelMethodTagBinding.CMT_BEST_OFFER.value,
                        isRecommended = it.id == defaultChannelId
                    ).apply {
                        loading = mutableStateOf(subChannelId == defaultChannelId)
                    }
                    channel.products = goodsItems.toMutableStateList()
                    channels.add(channel)
                }
            }
        }

        if (channels.isNotEmpty()) {
            // If no entry matched the default id, the first entry is set to loading, so at least
            // one entry always is.
            if (channels.all { c -> !c.loading.value }) {
                channels.firstOrNull()?.let { c -> c.loading.value = true }
            }
            // Joins the currency and the Float's string form with no separator. For example, "USD"
            // with 9.99f gives "USD9.99", and 10f gives "USD10.0".
            val totalPriceStr = currency + "${totalPrice}"
            onSuccess(source, totalPriceStr, channels)
        } else {
            LogHub.feedLog.i("processSubscriptionChannels: 没有可用的订阅渠道")
        }
    }

    fun requestGuideInfo(
        scopeVM: CloseableCoroutineScope,
        channelSubscribeList: ArrayList<ChannelSubscribeItemBinding>,
        response: ApiResource.Success<GetPointSubscribeGoodsRspBinding>,
        source: Int,
        onSuccess: (source: Int, totalPriceStr: String, payChannels: List<PayChannel>) -> Unit
    ) {
        // Returns right away, and the channel list arrives later through onSuccess from this
        // scope's coroutine.
        scopeVM.launch {
            processSubscriptionChannels(
                channelSubscribeList = channelSubscribeList,
                totalPrice = response.data.totalPrice,
                currency = response.data.currency,
                defaultChannelId = response.data.defaultChannelId,
                source = source,
                onSuccess = onSuccess
            )
        }
    }
}
