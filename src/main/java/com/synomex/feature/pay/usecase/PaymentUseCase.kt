/*
 * Fetches limited-discount goods over gRPC and merges per-channel goods into a list of wallet
 * entries for display. getLimitDiscountGoods and requestRepeatBuyGold return a response binding
 * and fall back to an empty one on failure. getLimitDiscountGood turns such a response into a
 * PayOptionBean through the payment repository. processGoldGoods combines that option with a
 * channel-to-goods map, then tags bonus channels, ensures one entry is selected and sorts. Only
 * the list is copied, so the caller's existing WalletBean objects are changed in place.
 */
package com.synomex.feature.pay.usecase

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import com.obronix.grpc.api.ApiPaymentService
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.stat.AbTestConfig
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.DefGoodDetail
import com.synomex.feature.wallet.model.WalletBean
import com.synomex.feature.wallet.model.WalletChannel
import com.synomex.feature.wallet.model.WalletListState.GoodsList
import com.synomex.feature.wallet.model.isBonusTagChannel
import com.synomex.feature.wallet.model.isSubChannel
import com.lanvalix.cake.core.getDataOrNull
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.log.LogHub
import app.pay.PayOptionBean

class PaymentUseCase {

    /**
     * Returns null when show() is false or when updateGoods finds nothing. The requested amount is
     * normal plus limit, so normalAmount 100 and limitAmount 20 ask for 120. The displayed value
     * prefers channelPrice over priceDesc.
     */
    suspend fun getLimitDiscountGood(
        discountGoods: GetLimitDiscountGoodsRspBinding,
    ): PayOptionBean? {
        if (!discountGoods.show()) return null

        val goodsId = discountGoods.goodsId
        val amount = discountGoods.normalAmount + discountGoods.limitAmount

        return PayFacade.paymentCoreRepository
            .updateGoods(goodsId, amount, discountGoods.goodsName)
            ?.let { (channel, goods) ->
                PayOptionBean(payIcon = channel.icon, trueValue = goods.channelPrice ?: goods.priceDesc, channel = channel, goods = goods, discountGoodsRspBinding = discountGoods)
            }
    }

    /**
     * Any Exception is logged instead of thrown, and null data also gives a default-constructed
     * binding, so callers always receive a non-null response.
     */
    suspend fun getLimitDiscountGoods(): GetLimitDiscountGoodsRspBinding {
        try {
            LogHub.debugLog().d("getLimitDiscountGoods: 获取优惠金币商品信息")
            val apiCall = ApiPaymentService.CoinDiscountFetcher.getCoinDiscountGoods(GrpcManager.getPaymentService())
            return apiCall.execute().getDataOrNull() ?: GetLimitDiscountGoodsRspBinding()
        } catch (e: Exception) {
            LogHub.mainLog().e("获取限制优惠商品失败: ${e.message}")
        }
        return GetLimitDiscountGoodsRspBinding()
    }

    suspend fun processGoldGoods(
        goodsMap: HashMap<PChannel, List<Goods>>,
        disCountGood: GetLimitDiscountGoodsRspBinding,
        list: MutableList<WalletBean>
    ): MutableList<WalletBean> {
        // The discount option is resolved once before the loop and reused for channel 2 in either
        // branch.
        val originDiscountGood = getLimitDiscountGood(disCountGood)
        val walletBeans = list.toMutableList()
        // Each channel either fills an existing wallet entry or appends a new one. The HashMap
        // gives no defined iteration order.
        goodsMap.forEach { (pChannel: PChannel, detailList: List<Goods>) ->
            if (!walletBeans.isNullOrEmpty() && walletBeans.any {
                    it.walletChannel.value.isSubChannel(
                        pChannel
                    )
                }) {
                val goodList = detailList.map {
                    DefGoodDetail(
                        goods = it,
                        channel = pChannel,
                        beSelect = mutableStateOf(false),
                    )
                }.toMutableList()

                // The limited discount item goes first in channel 2's goods
                if (originDiscountGood != null && pChannel.channelId == 2L) {
                    goodList.add(
                        0, DefGoodDetail(
                            goods = originDiscountGood.goods,
                            channel = pChannel,
                            beSelect = mutableStateOf(false),
                            discountGoodsRspBinding = originDiscountGood.discountGoodsRspBinding
                        )
                    )
                }

                // A match is found either through subscriptionChannel, whose channelId is a String
                // compared with the numeric id as text, or through goldChannel. Either way, the
                // methodId must also match.
                val currentWalletList = walletBeans.firstOrNull {
                    (it.walletChannel.value.subscriptionChannel?.channelId == pChannel.channelId.toString()
                            && it.walletChannel.value.subscriptionChannel?.methodId == pChannel.methodId)
                            || (it.walletChannel.value.goldChannel?.channelId == pChannel.channelId
                            && it.walletChannel.value.goldChannel?.methodId == pChannel.methodId)
                }

                // If no entry matches or its walletGoldBean value is null, this channel's goods
                // are dropped.
                currentWalletList?.walletGoldBean?.value?.apply {
                    this.goodsList = goodList.toMutableStateList()
                }
            } else {
                // Channels 2 and 5 start selected and clear the selection on every entry already
                // in the list. When both are new, the one iterated later keeps the selection.
                val enableSubscription = (pChannel.channelId == 2L || pChannel.channelId == 5L)
                if (enableSubscription) {
                    walletBeans.forEach { it.walletChannel.value.beSelect.value = false }
                }
                val walletChannelState = mutableStateOf(
                    WalletChannel(
                        goldChannel = pChannel,
                        beSelect = mutableStateOf(enableSubscription),
                        isBigOffer = mutableStateOf(false),
                        tag = mutableStateOf(""),
                    )
                )

                val goodList = detailList.map {
                    DefGoodDetail(
                        goods = it,
                        channel = pChannel,
                        beSelect = mutableStateOf(false),
                    )
                }.toMutableList()

                // The limited discount item goes first in channel 2's goods
                if (originDiscountGood != null && pChannel.channelId == 2L) {
                    goodList.add(
                        0, DefGoodDetail(
                            goods = originDiscountGood.goods,
                            channel = pChannel,
                            beSelect = mutableStateOf(false),
                            discountGoodsRspBinding = originDiscountGood.discountGoodsRspBinding
                        )
                    )
                }

                // The new entry's goods are wrapped in a fresh GoodsList state before the entry is
                // appended.
                val goodsListState = mutableStateOf(GoodsList(goodList.toMutableStateList()))
                val walletBean = WalletBean(
                    walletChannel = walletChannelState,
                    walletGoldBean = goodsListState
                )
                walletBeans.add(walletBean)
            }

            // Tag the channel with the highest "+N%" bonus among its first goods
            if (isBonusTagChannel(pChannel)) {
                // This map holds at most the one key added for the current channel, so the loop
                // below runs at most once.
                val calculatedWalletSort = mutableMapOf<String, String>()
                val percent = AbTestConfig.eventCache.get("paywall_show_gold_count")
                // Variant A scans the first 2 goods; any other value, including a missing one,
                // scans the first 4.
                val endIndex = when (percent) {
                    "A" -> 2
                    "B" -> 4
                    else -> 4
                }
                // Tags without a "+N%" pattern are skipped. For example, tags "+10%", "hot" and
                // "+25%" give 25, and the tag becomes "+25%". If no tag matches, the result is
                // null and no tag is set.
                val maxPriceDetailList = detailList
                    .take(endIndex)
                    .map { it.tags }
                    .mapNotNull {
                        val regex = """\+(\d+)%""".toRegex()
                        val matchResult = regex.find(it)
                        matchResult?.groupValues?.get(1)?.toIntOrNull()
                    }.maxOrNull()


                if (maxPriceDetailList != null) {
                    // The key is channelId and methodId joined with no separator. It is matched
                    // only against goldChannel, so entries known solely through
                    // subscriptionChannel produce "nullnull" and never receive a tag.
                    calculatedWalletSort["${pChannel.channelId}${pChannel.methodId}"] = "+$maxPriceDetailList%"
                    calculatedWalletSort.forEach { (key, value) ->
                        val currentWalletList = walletBeans.firstOrNull {
                            ("${it.walletChannel.value.goldChannel?.channelId}${it.walletChannel.value.goldChannel?.methodId}" == key)
                        }
                        currentWalletList?.walletChannel?.value?.tag?.value = value
                    }
                }

            }
        }

        // If nothing is selected after the merge, the first entry is selected. An empty list is
        // left unchanged.
        if (!walletBeans.any { it.walletChannel.value.beSelect.value }) walletBeans.firstOrNull()?.walletChannel?.value?.beSelect?.value =
            true

        // Sorting is skipped for lists of size 0 or 1.
        if (walletBeans.size > 1)
            walletBeans.sortWith(SortKeyComparator(0))
        return walletBeans
    }

    /**
     * Requests the CoinRebuy scene through the payment service. It uses the same fallback as
     * getLimitDiscountGoods: any Exception is logged and a default binding is returned.
     */
    suspend fun requestRepeatBuyGold(): GetLimitDiscountGoodsRspBinding {
        try {
            LogHub.debugLog().d("getLimitDiscountGoods: 获取金币礼包商品信息")
            return GrpcManager.getPaymentService().getLimitDiscountGoods(LimitDiscountGoodsSceneBinding.CoinRebuy.value)
                .execute()
                .getDataOrNull() ?: GetLimitDiscountGoodsRspBinding()
        } catch (e: Exception) {
            LogHub.mainLog().e("获取金币礼包商品失败: ${e.message}")
        }

        return GetLimitDiscountGoodsRspBinding()
    }
}
