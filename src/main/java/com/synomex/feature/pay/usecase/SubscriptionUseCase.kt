/*
 * Loads the subscription goods list over gRPC and turns it into wallet entries: one WalletBean per
 * channel method, each holding that method's list of ProductDetailsSelf offers.
 * processSubscriptionGoods collects the store product IDs of official channels and asks PayFacade
 * to pre-check them. It then rebuilds every channel each time PayFacade.subscriptionState emits,
 * calling processChannel for each one. processChannel either updates an existing wallet entry or
 * appends a new one, and uses getGoldSubscribeMaxDiscount to derive the "+N%" tab tag.
 * itemCountDownFinish is called separately when an offer's countdown ends: it swaps the discounted
 * item for its original-price version or removes it, and returns the list to publish.
 */
package com.synomex.feature.pay.usecase

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import app.log.LogHub
import com.obronix.grpc.model.pay.ChannelMethodTagBinding
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.ChannelMethodKey
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.feature.wallet.model.WalletChannel
import com.synomex.feature.wallet.model.WalletListState
import com.synomex.feature.wallet.model.applyExperimentConfig
import com.synomex.feature.wallet.model.buildGoodsItems
import com.synomex.feature.wallet.model.canShowDiscountTag
import com.synomex.feature.wallet.model.countDownEvent
import com.synomex.feature.wallet.model.matches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import libx.android.billing.subscribe.JustProductDetails
import app.codes.TitleBase
import app.pay2.isOfficialChannel
import app.subscription.RefreshState2
import subscription.SubscriptionType
import subscription.ThirdPartBean

/**
 * 订阅商品用例 - 负责获取和处理订阅商品列表
 */
class SubscriptionUseCase {
    /**
     * 获取订阅商品列表
     */
    suspend fun getSubscriptionGoods(): ApiResource<GetSubscribeGoodsListRspBinding> {
        // Returns the raw ApiResource without inspecting it, so the caller must check it for
        // success before passing the response to processSubscriptionGoods.
        return GrpcManager.getPaymentService()
            .getSubscribeGoodsList(1)
            .execute()
    }

    /**
     * 处理订阅商品数据
     */
    suspend fun processSubscriptionGoods(
        rsp: GetSubscribeGoodsListRspBinding,
        walletItems: MutableList<WalletBean>,
        coroutineScope: CoroutineScope,
        subscriptionListHandler: (List<WalletBean>) -> Unit,
        subscriptionDetailsCombiner: (RefreshState2, ProductDetailsSelf) -> Unit
    ) {
        // Any channel whose id equals defaultChannelId becomes the selected tab in processChannel.
        val defaultChannelId = rsp.defaultChannelId
        val channel = rsp.channelSubscribeListList

        // 收集商品ID
        val productIdSet = LinkedHashSet<String>()
        // Only official channels contribute store product IDs. The LinkedHashSet drops duplicates
        // shared between channels and keeps first-seen order, so ids [a, b] and [b, c] give [a, b,
        // c].
        channel.forEach { channelItem ->
            if (channelItem.isOfficialChannel) {
                productIdSet.addAll(channelItem.subscribeGoodsList.map { goods -> goods.productId })
            }
        }
        val googlePlayProductIds = productIdSet.toList()

        // 启动预检查商品
        PayFacade.preCheckSubscriptionGoods(googlePlayProductIds)

        // A single copy is taken once and reused by every emission below. After the first emission
        // each channel method already has an entry, so later emissions take processChannel's
        // update path instead of appending duplicates.
        var walletList = walletItems.toMutableList()
        // This counter lives outside the collector, so it keeps counting across emissions: with
        // two channels the first emission passes 1 and 2, and a second emission passes 3 and 4.
        var tabIndex = 1

        // 每次商品详情更新时重新处理所有订阅渠道
        PayFacade.subscriptionState.collectLatest { productDetailsList ->
            channel.forEach { channelItem ->
                processChannel(
                    channelItem,
                    defaultChannelId,
                    productDetailsList,
                    walletList,
                    tabIndex++,
                    coroutineScope,
                    subscriptionDetailsCombiner
                )
            }
            // Runs once per emission, after all channels are processed, and hands over the same
            // mutable list each time. Because collectLatest only returns when the flow finishes,
            // this whole function stays suspended for as long as updates keep arriving.
            subscriptionListHandler(walletList)
        }
    }

    /**
     * Builds the offer list for every method of one channel. Official channels match server goods
     * against the store details, and other channels build items straight from the server goods.
     * The result is then merged into walletItems, either by overwriting a matching entry's items
     * or by appending a new WalletBean.
     */
    suspend fun processChannel(
        channelSubscribeItemBinding: ChannelSubscribeItemBinding,
        defaultChannelId: String,
        productDetailsList: List<JustProductDetails>,
        walletItems: MutableList<WalletBean>,
        tabIndex: Int,
        coroutineScope: CoroutineScope,
        handlePaymentTabClick: (RefreshState2, ProductDetailsSelf) -> Unit,
    ) {
        // Computed once per channel, so every method of the default channel counts as the default.
        val isDef = channelSubscribeItemBinding.id == defaultChannelId
        channelSubscribeItemBinding.channelMethodListList.forEach { channelMethod ->
            val subscribeList = ArrayList<ProductDetailsSelf>()
            val channelId = channelSubscribeItemBinding.id
            val channelMethodId = channelMethod.id
            val channelMethodKey = ChannelMethodKey(
                channelId,
                channelMethodId,
                channelMethod.name,
                channelMethod.desc,
                channelMethod.icon,
            )
            // 是否已存在对应渠道方式的钱包项
            val isShowLoading = walletItems.any { item ->
                item.walletChannel.value.matches(channelMethodKey = channelMethodKey)
            }
            // For official channels, an empty productDetailsList leaves subscribeList empty. The
            // wallet entry is still created or updated, but with no items, until store details
            // arrive.
            if (channelSubscribeItemBinding.isOfficialChannel) {
                if (productDetailsList.isNotEmpty()) {
                    channelSubscribeItemBinding.subscribeGoodsList.forEach { goods ->
                        val matchedDetails = productDetailsList.firstOrNull { it.productId == goods.productId }
                        if (matchedDetails != null) {
                            val offerDetails = matchedDetails.subscriptionOfferDetails
                            if (goods.productType == 1) {
                                // For productType 1 the discount description is blanked on the
                                // server goods object itself, before toWalletBean converts it.
                                goods.goodsDiscountDesc?.discountDesc = ""
                            }
                            PayFacade.toWalletBean(offerDetails, goods, matchedDetails)?.apply {
                                // Only the first item that converts successfully in each method is
                                // marked selected, because the check runs before that item is
                                // added to subscribeList.
                                if (subscribeList.isEmpty()) {
                                    beSelect = MutableStateFlow(true)
                                }
                                fromSecond = TitleBase.TitleK.Default
                                applyExperimentConfig(
                                    channelSubscribeItemBinding.experimentData,
                                    channelSubscribeItemBinding.cbDiscountGoods,
                                    false
                                )
                                // Wires the item's countdown to the caller's combiner, so the
                                // product and index it reports reach handlePaymentTabClick.
                                countDownEvent(coroutineScope) { product, index ->
                                    handlePaymentTabClick(product, index)
                                }
                            }?.let { subscribeList.add(it) }
                        }
                    }
                }
            } else {
                // Non-official channels need no store details, so their items are built even when
                // productDetailsList is empty.
                val goodsItems = channelSubscribeItemBinding.subscribeGoodsList.buildGoodsItems(
                    channelMethodId,
                    channelSubscribeItemBinding.id
                )
                goodsItems.forEach { item ->
                    item.apply {
                        applyExperimentConfig(
                            channelSubscribeItemBinding.experimentData,
                            channelSubscribeItemBinding.cbDiscountGoods,
                            false
                        )
                        countDownEvent(coroutineScope) { product, index ->
                            handlePaymentTabClick(product, index)
                        }
                        fromSecond = TitleBase.TitleK.Default
                    }
                }
                subscribeList.addAll(goodsItems)
            }

            // isShowLoading is true when walletItems already has an entry for this channel method,
            // so this branch refreshes that entry rather than adding a new one.
            if (isShowLoading) {
                val tag = channelMethod.tag
                // max优惠
                val goldSubscriptMaxDiscount = getGoldSubscribeMaxDiscount(subscribeList)
                LogHub.getDefaultLog().d("getSubscription: max优惠 goldSubscriptMaxDiscount->$goldSubscriptMaxDiscount")
                // Matches on either the subscription channel or the gold channel by channelId and
                // methodId. The gold channel id is converted with toString before it is compared.
                val existItem = walletItems.firstOrNull { item ->
                    val walletChannel = item.walletChannel.value
                    (walletChannel.subscriptionChannel?.channelId == channelId &&
                            walletChannel.subscriptionChannel?.methodId == channelMethodId) ||
                            (walletChannel.goldChannel?.channelId.toString() == channelId &&
                                    walletChannel.goldChannel?.methodId == channelMethodId)
                }
                if (existItem != null) {
                    // Replaces the whole item list with a fresh state list, so items dropped from
                    // this emission disappear from the entry.
                    existItem.subscriptionBean.value.items = subscribeList.toMutableStateList()
                    val walletChannel = existItem.walletChannel
                    walletChannel.value.priority = tabIndex
                    // Recomputed on every emission, so the server can switch the best-offer flag
                    // on or off.
                    walletChannel.value.isBigOffer.value = tag == ChannelMethodTagBinding.CMT_BEST_OFFER.value
                    // Same rule as the one for new items: every entry is deselected first, so only
                    // the default channel's entry stays selected.
                    if (isDef) {
                        walletItems.forEach {
                            it.walletChannel.value.beSelect.value = false
                        }
                        walletChannel.value.beSelect.value = true
                    }
                    // The tag only ever grows. If the stored maxDiscount is 20 and this emission
                    // yields 15, the old "+20%" tag stays; a value of 25 changes it to "+25%".
                    if (goldSubscriptMaxDiscount > walletChannel.value.maxDiscount &&
                        walletChannel.value.canShowDiscountTag()
                    ) {
                        walletChannel.value.maxDiscount = goldSubscriptMaxDiscount
                        walletChannel.value.tag.value = "+$goldSubscriptMaxDiscount%"
                    }
                }
            } else {
                val tag = channelMethod.tag
                // Adding a method of the default channel clears the selection on every item
                // already in the list. The new item is then created selected, because isDef is
                // true.
                if (isDef) {
                    walletItems.forEach {
                        it.walletChannel.value.beSelect.value = false
                    }
                }
                val isBestOffer = tag == ChannelMethodTagBinding.CMT_BEST_OFFER.value
                val goldSubscriptMaxDiscount = getGoldSubscribeMaxDiscount(subscribeList)
                LogHub.getDefaultLog().d("getSubscription: max优惠: $goldSubscriptMaxDiscount")
                val walletChannel = WalletChannel(
                    subscriptionChannel = ChannelMethodKey(
                        channelId,
                        channelMethodId,
                        channelMethod.name,
                        channelMethod.desc,
                        channelMethod.icon,
                    ),
                    beSelect = mutableStateOf(isDef),
                    isBigOffer = mutableStateOf(isBestOffer),
                    tag = mutableStateOf(""),
                )
                walletChannel.priority = tabIndex
                // A zero result means no gold item carried a "+N%" tag, so the tag stays an empty
                // string.
                if (goldSubscriptMaxDiscount > 0 && walletChannel.canShowDiscountTag()) {
                    walletChannel.tag.value = "+$goldSubscriptMaxDiscount%"
                }
                // New entries go to the end of the list. Their display order comes from priority,
                // which is set from tabIndex.
                walletItems.add(
                    WalletBean(
                        walletChannel = mutableStateOf(walletChannel),
                        subscriptionBean = mutableStateOf(WalletListState.OfferListHolder(subscribeList.toMutableStateList()))
                    )
                )
            }
        }
    }


    /**
     * Returns the largest percentage found in gold items that show a discount tag, or 0 when none
     * parse. Tags "+30%" and "save +15%" give 30; a tag such as "30% off" has no "+" and is
     * skipped.
     */
    fun getGoldSubscribeMaxDiscount(goodsList: List<ProductDetailsSelf>): Int {
        val maxRate = goodsList
            .filter {
                it.productDetailsSelfType == ProductDetailsSelfType.Gold &&
                        it.discountItemShowType is DiscountItemShowType.DiscountTag
            }
            .mapNotNull { a ->
                val tagDesc = (a.discountItemShowType as DiscountItemShowType.DiscountTag).discountTagDesc
                val regex = "\\+(\\d+)%".toRegex()
                // find takes the first "+N%" in the text, so "+5% then +40%" yields 5 for that
                // item.
                val matchResult = regex.find(tagDesc)
                // toIntOrNull drops digit runs too large for an Int instead of throwing.
                matchResult?.groupValues?.get(1)?.toIntOrNull()
        }.maxOrNull() ?: 0
        return maxRate
    }

    /**
     * 处理商品倒计时结束事件
     */
    fun itemCountDownFinish(
        item: ProductDetailsSelf,
        walletBeanList: MutableList<WalletBean>
    ): List<WalletBean> {
        val thirdPartyV2Bean = item.thirdPartyBean
        val goodsInfo = item.goodsInfoItem
        // Stays the input list when nothing matches, so callers can always publish the result.
        var walletListStateValue: List<WalletBean> = walletBeanList

        if (thirdPartyV2Bean != null) {
            LogHub.getMainLog().i("WalletVideoModel itemCountDownFinish: Other. ${goodsInfo.id}")

            // 收集需要替换的目标项
            var targetBeans = walletBeanList.toList()

            // 收集第三方订阅项
            val first = walletBeanList.filter { walletBean ->
                walletBean.subscriptionBean.value.items.firstOrNull { bean ->
                    bean.thirdPartyBean?.planId == item.thirdPartyBean?.planId &&
                            bean.thirdPartyBean?.productId == item.thirdPartyBean?.productId
                } != null
            }

            // 处理找到的项
            first.forEach { walletBean ->
                val originBean = walletBean.subscriptionBean.value.items.firstOrNull { bean ->
                    bean.goodsInfoItem.id == goodsInfo.id &&
                            bean.goodsInfoItem.discountId == goodsInfo.discountId
                } ?: return@forEach

                // 倒计时结束后恢复为原价商品
                val originalPriceGoods = originBean.experimentData?.originalPriceGoods
                // Each id falls back from the original-price goods to the current third-party data
                // and finally to an empty string.
                val originalId = originalPriceGoods?.id ?: originBean.thirdPartyBean?.planId ?: ""
                val otherBean = originBean.thirdPartyBean
                val originProductId = originalPriceGoods?.productId ?: otherBean?.productId ?: ""
                val productId = otherBean?.productId ?: ""
                val planId = otherBean?.planId ?: ""
                val goods = originalPriceGoods ?: originBean.goodsInfoItem
                val priceText = "${goods.currency}${goods.price}"
                val name = originalPriceGoods?.name ?: ""
                val desc = originalPriceGoods?.desc ?: ""
                // A hidden discount stays hidden; any other discount display is cleared to
                // DiscountNone, because the new item is sold at the original price.
                val discountType = if (originBean.discountItemShowType == DiscountItemShowType.DiscountHidden) {
                    DiscountItemShowType.DiscountHidden
                } else {
                    DiscountItemShowType.DiscountNone
                }
                val newThirdPartyBean = ThirdPartBean(
                    otherBean?.channelId ?: "",
                    originProductId,
                    originalId,
                    otherBean?.methodId ?: "",
                    priceText,
                    SubscriptionType.NormalSubscription
                )
                // beSelect is the origin item's own state object, so the item keeps its selection
                // after being replaced.
                val newBean = ProductDetailsSelf(
                    goodsInfoItem = goods,
                    selfName = name,
                    goodDesc = desc,
                    originalPrice = "",
                    discountItemShowType = discountType,
                    thirdPartyBean = newThirdPartyBean,
                    beSelect = originBean.beSelect,
                )
                val updatedItems = walletBean.subscriptionBean.value.items.map {
                    if (it == originBean) {
                        newBean
                    } else {
                        it
                    }
                }
                // This runs again for each matched entry, starting from walletBeanList each time.
                // Each pass writes the new item list into the WalletBean that holds originBean, so
                // every replacement is kept in the beans themselves.
                targetBeans = walletBeanList.toList().map { bean ->
                    if (bean.subscriptionBean.value.items.firstOrNull { originBean == it } != null) {
                        bean.subscriptionBean.value.items = updatedItems.toMutableStateList()
                    }
                    bean
                }
            }

            walletListStateValue = targetBeans.toMutableList()
        } else {
            LogHub.getMainLog().i("PayWallViewModel itemCountDownFinish: GP ${goodsInfo.id}")

            // Only goods with a non-empty discountId match here and in the removal branch, so a
            // countdown on an item without a discountId changes nothing.
            if (goodsInfo.activityType != 1) {
                // discountId 不为空的订阅倒计时结束项
                val subscribeItem = walletBeanList
                    .firstOrNull { walletBean ->
                        walletBean.subscriptionBean.value.items.firstOrNull { bean ->
                            bean.goodsInfoItem.id == goodsInfo.id &&
                                    bean.goodsInfoItem.discountId == goodsInfo.discountId &&
                                    goodsInfo.discountId.isNotEmpty()
                        } != null
                    }

                subscribeItem?.let { walletBean ->
                    val listState = walletBean.subscriptionBean
                    val subscribeData = listState.value.items
                        .firstOrNull { bean ->
                            bean.goodsInfoItem.id == goodsInfo.id &&
                                    bean.goodsInfoItem.discountId == goodsInfo.discountId &&
                                    goodsInfo.discountId.isNotEmpty()
                        }

                    subscribeData?.let { bean ->
                        val currentGoods = bean.goodsInfoItem
                        val basePlanId = currentGoods.id
                        val originalPriceGoods = bean.experimentData?.originalPriceGoods
                        val name = originalPriceGoods?.name ?: ""
                        val desc = originalPriceGoods?.desc ?: ""
                        // Reads the latest store details once, without collecting the flow, and
                        // looks for the product that matches the expiring item.
                        for (payGoods in PayFacade.subscriptionState.value) {
                            if (payGoods.productId != bean.productDetails?.productId) continue
                            val offers = payGoods.subscriptionOfferDetails ?: continue
                            // 找到无优惠的基础方案
                            val baseOffer = offers.firstOrNull {
                                // A null offerId marks the plain base plan, which the expiring
                                // item is swapped to. If that plan is missing, the loop moves on
                                // to the next product entry.
                                it.basePlanId == basePlanId && it.offerId == null
                            } ?: continue
                            // The replacement takes its goods from the original-price goods when
                            // they exist, otherwise keeps the current goods, and shows no
                            // discount.
                            val newBean = ProductDetailsSelf(
                                goodsInfoItem = originalPriceGoods ?: currentGoods,
                                selfName = name,
                                goodDesc = desc,
                                originalPrice = "",
                                discountItemShowType = DiscountItemShowType.DiscountNone,
                                productDetails = bean.productDetails,
                                subscriptionDetail = baseOffer,
                                beSelect = bean.beSelect,
                            )
                            val updatedItems = listState.value.items.map {
                                if (it == bean) {
                                    newBean
                                } else {
                                    it
                                }
                            }
                            walletListStateValue = walletBeanList.toList().map { walletItem ->
                                if (walletItem.subscriptionBean.value.items.firstOrNull { bean == it } != null) {
                                    walletItem.subscriptionBean.value.items = updatedItems.toMutableStateList()
                                }
                                walletItem
                            }.toMutableList()
                            // Stops after the first product that supplies a base plan, so at most
                            // one item is replaced per call.
                            break
                        }
                    }
                }
            } else {
                // activityType 为1的新用户倒计时结束项，直接移除倒计时的项
                walletBeanList.forEach { walletBean ->
                    val list = walletBean.subscriptionBean.value.items
                    // Each entry loses at most one matching item, since only the first match in
                    // each list is removed.
                    val target = list.firstOrNull { bean ->
                        bean.goodsInfoItem.id == goodsInfo.id &&
                                bean.goodsInfoItem.discountId == goodsInfo.discountId &&
                                goodsInfo.discountId.isNotEmpty()
                    }
                    if (target != null) {
                        list.remove(target)
                    }
                }
            }
        }
        // In the activityType 1 branch this is still the input list. The removal has already
        // changed its entries' item lists in place.
        return walletListStateValue
    }

}
