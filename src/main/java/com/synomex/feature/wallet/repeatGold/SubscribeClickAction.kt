/*
 * Handles a subscribe click: it takes the first pay channel whose loading flag is true, sends a
 * SubscribeGood event for it to the view model and reports the click. When that channel has at
 * least one product, the first product's goods info is turned into trade parameters and passed to
 * GoodTradeLauncher.launchTrade as a coin subscription. With no channel loading nothing happens;
 * with no products only the event and the report are sent.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import app.subscription2.PayChannel
import app.tracking.GoodTradeLauncher
import app.tracking.GoodsCategory
import app.tracking.ProductType

class SubscribeClickAction(
    private val items: SnapshotStateList<PayChannel>,
    private val viewModel: RepeatBuyGoldSubViewModel
) : () -> Unit {

    override fun invoke() {
        // find returns the first match in list order, so when several channels are loading only
        // the earliest one is used.
        val payChannel = items.find { it ->
            it.loading.value
        }
        if (payChannel != null) {
            viewModel.sendUiEvent(
                RepeatBuyGoldSubViewModel.UiEvent.SubscribeGood(payChannel)
            )
            StatMtdClickUtils.reportClick(StatMtdEvents.EventType, 0)
            val product = payChannel.products
            val size = product.firstOrNull()
            if (size != null) {
                val goodsInfoItem = size.goodsInfoItem
                // Goods type 2 maps to SecondGoodsCategory and 3 to ThirdGoodsCategory; any other
                // value, for example 0 or 5, maps to DefaultGoodsCategory.
                val period = when (goodsInfoItem.type) {
                    2 -> GoodsCategory.SecondGoodsCategory
                    3 -> GoodsCategory.ThirdGoodsCategory
                    else -> GoodsCategory.DefaultGoodsCategory
                }
                val id = goodsInfoItem.id
                val name = goodsInfoItem.name
                // A missing subscription detail or offer id becomes an empty string, never null.
                val offerId = size.subscriptionDetail?.offerId ?: ""
                val price = size.thirdPartyBean?.price
                // A non-null third-party price wins; otherwise the first pricing phase's formatted
                // price is used. For example, a null third-party price with phases ["4.99",
                // "9.99"] gives "4.99". A missing detail, phases, list or first phase gives an
                // empty string.
                val formattedPrice = price ?: size.subscriptionDetail?.pricingPhases?.pricingPhaseList?.let {
                    val list = it
                    val phase = list.firstOrNull()
                    phase?.formattedPrice
                } ?: ""
                val fromSecond = size.fromSecond
                // The amount is sent as text, so 100 becomes "100".
                val amount = goodsInfoItem.amount.toString()
                val channelId = payChannel.channelId
                val extra = ""
                GoodTradeLauncher.launchTrade(
                    ProductType.CoinSubType.COIN_SUB,
                    period,
                    id,
                    name,
                    offerId,
                    formattedPrice,
                    amount,
                    channelId,
                    extra,
                    fromSecond
                )
            }
        }
    }
}
