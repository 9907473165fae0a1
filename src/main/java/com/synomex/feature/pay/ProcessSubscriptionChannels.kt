/*
 * Turns the server's channel subscription data into PayChannel entries for the pay UI and passes
 * them to onSuccess. The default channel is sorted first. An official channel becomes one
 * GpChannel whose products come from matching Play billing details, and any other channel becomes
 * one OtherChannel per payment method. Loading state marks the default channel's entries, or the
 * first entry when none match.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import app.log.LogHub
import app.pay2.isOfficialChannel
import app.subscription2.PayChannel
import com.obronix.grpc.model.pay.ChannelMethodTagBinding
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.buildGoodsItems
import libx.android.billing.subscribe.JustProductDetails

fun processSubscriptionChannels(
    gpGoodList: List<JustProductDetails>,
    channelSubscribeListList: List<ChannelSubscribeItemBinding>,
    defaultChannelId: String,
    onSuccess: (Int, String,  List<PayChannel>) -> Unit,
    source: Int,
    currency: String,
    totalPrice: Float,
) {
    LogHub.getFeedLog().i("processSubscriptionChannels gpGoodList = $gpGoodList")
    val defaultPayChannels = mutableListOf<PayChannel>()
    // sortedWith is stable, so non-default channels keep their server order; for example, ids [a,
    // b, c] with default b become [b, a, c].
    val sorted =
        channelSubscribeListList.sortedWith(compareBy<ChannelSubscribeItemBinding> {
            if (it.id == defaultChannelId) 0 else 1 // defaultId为true的排在前面
        })
    sorted
        .forEach { item ->
            if (item.isOfficialChannel) {
                // When no Play product details were loaded, official channels are skipped entirely
                // and get no GpChannel.
                if (gpGoodList.isNotEmpty()) {
                    val channelProducts = ArrayList<ProductDetailsSelf>()
                    // Only the first subscribe goods item is matched by productId against the Play
                    // details; if nothing matches or toWalletBean returns null, the channel is
                    // still added with an empty product list.
                    item.subscribeGoodsList.firstOrNull()?.let { goodsBinding ->
                        gpGoodList.firstOrNull { justDetail -> justDetail.productId == goodsBinding.productId }?.let { detail ->
                            val subscriptionOfferDetails = detail.subscriptionOfferDetails
                            val walletBean = PayFacade.toWalletBean(
                                subscriptionOfferDetails,
                                goodsBinding,
                                detail
                            )
                            walletBean?.let { channelProducts.add(it) }
                        }
                    }
                    val id = item.id
                    defaultPayChannels += PayChannel.GpChannel(
                        channelIdIn = id,
                        urlIn = item.channelMethodListList.firstOrNull()?.icon.orEmpty(),
                        isDefaultChannelIn = id == defaultChannelId
                    ).apply {
                        this.loading = mutableStateOf(id == defaultChannelId)
                        this.products = channelProducts.toMutableStateList()
                    }
                }

            } else {
                // Each method of a non-official channel becomes its own entry sharing the channel
                // id, so a default channel with two methods yields two entries with loading set.
                item.channelMethodListList
                    .forEach { methodItem ->
                        defaultPayChannels += PayChannel.OtherChannel(
                            channelIdIn = item.id,
                            channelNameIn = methodItem.desc,
                            methodIdIn = methodItem.id,
                            urlIn = methodItem.icon,
                            bestOfferIn = methodItem.tag == ChannelMethodTagBinding.CMT_BEST_OFFER.value,
                            isDefaultChannelIn = item.id == defaultChannelId
                        ).apply {
                            this.loading = mutableStateOf(item.id == defaultChannelId)
                            this.products =
                                item.subscribeGoodsList.buildGoodsItems(
                                    methodId = methodItem.id,
                                    channelId = item.id
                                ).toMutableStateList()
                        }
                    }
            }

        }
    if (defaultPayChannels.isNotEmpty()) {
        val invalidSelects = defaultPayChannels.none { it.loading.value }
        if (invalidSelects) {
            defaultPayChannels.firstOrNull()?.loading?.value = true
        }
        // The second argument joins the currency text to the float, for example "USD" + 9.99f
        // gives "USD9.99".
        onSuccess(source, currency+totalPrice,defaultPayChannels)
    } else {
        LogHub.getFeedLog().i("processSubscriptionChannels: 没有可用的订阅渠道")
    }
}
