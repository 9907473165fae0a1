/*
 * Turns channel metadata and billing product details into the payment channels shown on the
 * subscription page, then publishes them into UI state. An official channel becomes one GpChannel
 * whose goods are matched against the billing details. Every other channel becomes one
 * OtherChannel per payment method. Each product gets the page's fromPageSecond, its experiment
 * config and a countdown that calls itemCountDownFinish on RefreshGoodSubscription. After the
 * loop, one channel's loading flag is set if any channel exists, and then the page state is
 * updated.
 */
package com.synomex.feature.wallet.subscribed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.subscription.RefreshState2
import app.pay2.isOfficialChannel
import app.subscription2.PayChannel
import com.obronix.grpc.model.pay.ChannelMethodTagBinding
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.applyExperimentConfig
import com.synomex.feature.wallet.model.buildGoodsItems
import com.synomex.feature.wallet.model.countDownEvent
import kotlinx.coroutines.flow.update
import libx.android.billing.subscribe.JustProductDetails

/**
 * 构建一开始进入加载渠道基础信息和商品详情的列表
 */
internal fun SubscriptionViewModel.buildSubscriptionList(
    subscribeList: List<ChannelSubscribeItemBinding>, // 基本信息
    defaultChannelId: String,
    productDetails: List<JustProductDetails>, // 商品详情
) {

    val items = mutableListOf<PayChannel>()
    subscribeList.forEach { itemBindingList ->
        if (itemBindingList.isOfficialChannel) {
            // 官方渠道：根据商品详情构建
            if (productDetails.isNotEmpty()) {
                val productSubscriptionOfferDetails: MutableList<ProductDetailsSelf> = mutableListOf()
                itemBindingList.subscribeGoodsList.forEach { goodsItem ->
                    val googleProductId = goodsItem.productId
                    // Goods whose productId has no matching billing detail are skipped, and goods
                    // with duplicate productIds each match the first such detail.
                    val googleProductDetail = productDetails.firstOrNull { it.productId == googleProductId }
                    googleProductDetail?.let {
                        val productSubscriptionOfferDetail = googleProductDetail.subscriptionOfferDetails
                        // For productType 1 the discount text is blanked before toWalletBean reads
                        // goodsItem.
                        if (goodsItem.productType == 1) {
                            goodsItem.goodsDiscountDesc?.discountDesc = ""
                        }
                        val details = PayFacade.toWalletBean(
                            billingPackList = productSubscriptionOfferDetail,
                            goodsInfoItem = goodsItem,
                            productDetail = googleProductDetail,
                        )
                        details?.apply {
                            // The list is still empty only for the first non-null bean, so that
                            // product starts selected. If the first bean is null, the next
                            // non-null one is selected instead.
                            if (productSubscriptionOfferDetails.isEmpty()) {
                                // 默认选择第一个
                                beSelect.value = true
                            }
                            fromSecond = mutableUiState.value.fromPageSecond
                        }
                        details?.applyExperimentConfig(itemBindingList.experimentData,itemBindingList.cbDiscountGoods,true)
                        // Each product's countdown is started with viewModelScope, and only
                        // RefreshGoodSubscription states call itemCountDownFinish for that item.
                        details?.countDownEvent(viewModelScope) { state, item ->
                            if (state is RefreshState2.RefreshGoodSubscription) itemCountDownFinish(item)
                        }
                        if (details != null){
                            productSubscriptionOfferDetails.add(details)
                        }
                    }
                }
                // The channel icon comes from its first payment method, or is an empty string when
                // the channel has no methods.
                val defaultMethod = itemBindingList.channelMethodListList.firstOrNull()
                val subscribePrivilegeUrl = defaultMethod?.icon ?: ""
                val googlePayChannel = PayChannel.GpChannel(
                    channelIdIn = itemBindingList.id,
                    urlIn = subscribePrivilegeUrl,
                    isDefaultChannelIn = itemBindingList.id == defaultChannelId
                )
                // Official channels start with loading set to true and other channels with false;
                // the check after the loop relies on this.
                googlePayChannel.loading = mutableStateOf(true)
                googlePayChannel.products = productSubscriptionOfferDetails.toMutableStateList()
                items.add(googlePayChannel)
            }
        } else {
            // One OtherChannel is built per payment method. A channel with methods A and B yields
            // two entries that share its channelId and its subscribeGoodsList, each built for its
            // own methodId.
            itemBindingList.channelMethodListList.forEach { it ->
                val channelId = itemBindingList.id
                val channelMethodId = it.id
                val channelMethodName = it.desc
                val supportPayChannelGoodsList = itemBindingList.subscribeGoodsList.buildGoodsItems(
                    methodId = channelMethodId,
                    channelId = channelId,
                )
                supportPayChannelGoodsList.forEach {
                    it.fromSecond = mutableUiState.value.fromPageSecond
                }
                val methodIcon = it.icon
                val methodTag = it.tag
                val otherChannel = PayChannel.OtherChannel(
                    channelIdIn = channelId,
                    channelNameIn = channelMethodName,
                    methodIdIn = channelMethodId,
                    urlIn = methodIcon,
                    bestOfferIn = methodTag == ChannelMethodTagBinding.CMT_BEST_OFFER.value,
                    isDefaultChannelIn = channelId == defaultChannelId
                )
                otherChannel.loading = mutableStateOf(false)
                otherChannel.products = supportPayChannelGoodsList.toMutableStateList()
                otherChannel.products.forEach {
                    it.applyExperimentConfig(itemBindingList.experimentData, itemBindingList.cbDiscountGoods,true)
                    it.countDownEvent(viewModelScope) { state, item ->
                        if (state is RefreshState2.RefreshGoodSubscription) itemCountDownFinish(item)
                    }
                }
                items.add(otherChannel)
            }
        }
    }

    // If no channel has loading set, for example when only non-official channels were built, the
    // first channel gets it. With an empty list firstOrNull is null and nothing changes.
    if (items.isEmpty() || items.none { it.loading.value }) {
        items.firstOrNull()?.loading?.value= true
    }
    // The whole channel list is replaced, not merged with any earlier one.
    mutableUiState.update {
        it.copy(
            subscriptionGoodsList = items.toMutableStateList(),
        )
    }
    if (subscribeList.isEmpty()) {
        mutableUiState.update {
            it.copy(
                pageState = SubscriptionViewModel.PageState.PageStateIdle,
            )
        }
    } else {
        mutableUiState.update {
            it.copy(
                pageState = SubscriptionViewModel.PageState.PageStateError,
            )
        }
    }

}
