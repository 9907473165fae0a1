/*
 * Renders the paywall from the view model's UI state. It picks the selected wallet channel, or
 * falls back to a channel with id 2 or 5 when the selected channel has no goods or subscriptions.
 * Subscriptions are shown as a column of cards. Up to an A/B-tested number of coin packs are shown
 * in a two-per-row flow. Clicks go back to the view model, either as BuySubscription events or
 * through PayGoodsClickAction and PayGoodsPurchaseAction. Coin-pack selection is read from uiState
 * by matching each pack's position in the shown list.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.runtime.collectAsState
import app.codes.TitleBase
import com.synomex.base.stat.AbTestConfig
import com.synomex.feature.pay.PayAction
import com.synomex.feature.pay.PayWallViewModelRefactored
import com.synomex.feature.wallet.model.DefGoodDetail
import com.synomex.feature.wallet.screen.SubscribeItemCard
import com.synomex.feature.wallet.screen.PackItemCard
import app.pay.ProductType

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * 付费墙主界面
 */
@Composable
fun PayWallContent(
    payWallViewModel: PayWallViewModelRefactored,

) {
    // Reading .value here recomposes the whole screen on every state emission, and collection
    // pauses while the lifecycle is below started.
    val uiState = payWallViewModel.uiStateReadOnly.collectAsStateWithLifecycle().value
    val walletList = uiState.walletBeanList
    // The first channel whose beSelect is true; null when none is selected, and then both lists
    // below take the fallback.
    val currentChannel =
        walletList.find { it.walletChannel.value.beSelect.value }
    var goodsList = currentChannel?.walletGoldBean?.value?.goodsList


    // Fall back to the first channel whose gold or subscription channel id is 2 or 5
    if (goodsList.isNullOrEmpty()) {
        // The gold id is a Long, while the subscription id is a String parsed with toLongOrNull,
        // so a missing or unparsable id becomes 0 and never matches. With no match an empty list
        // is used, so goodsList is non-null from here on. Example: the selected channel has no
        // goods and another has subscription id "5", so that channel's goods are used.
        goodsList = (walletList.find {
            (it.walletChannel.value.goldChannel?.channelId ?: 0L).let { id -> id == 2L || id == 5L } ||
                    (it.walletChannel.value.subscriptionChannel?.channelId?.toLongOrNull() ?: 0L)
                        .let { id -> id == 2L || id == 5L }
        })?.walletGoldBean?.value?.goodsList ?: mutableStateListOf()
    }
    // A/B test decides how many coin packs are shown
    val showGoldCount = remember {
        // "A" gives 2; "B", a missing key or any other value gives 4. Because remember has no
        // keys, the cache is read once and later changes apply only after the screen leaves
        // composition.
        val country =
            when (AbTestConfig.eventCache["paywall_show_gold_count"]) {
                "A" -> 2
                "B" -> 4
                else -> 4
            }
        return@remember country
    }
    // take does not fail on shorter lists: 3 goods with a count of 4 shows 3.
    val shownGoodsList = goodsList.take(showGoldCount)

    var subscriptionList = currentChannel?.subscriptionBean?.value?.items
    if (subscriptionList.isNullOrEmpty()) {
        // This is the same fallback run separately, so goods and subscriptions can come from
        // different channels.
        subscriptionList = (walletList.find {
            (it.walletChannel.value.goldChannel?.channelId ?: 0L).let { id -> id == 2L || id == 5L } ||
                    (it.walletChannel.value.subscriptionChannel?.channelId?.toLongOrNull() ?: 0L)
                        .let { id -> id == 2L || id == 5L }
        })?.subscriptionBean?.value?.items ?: mutableStateListOf()
    }

    // Kotlin's toString on a null Long gives "null" when there is no selected channel or gold
    // channel. The fallback channel's id is never used here.
    val channelId = currentChannel?.walletChannel?.value?.goldChannel?.channelId.toString()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Items with activityType 1 render as pack cards and the rest as subscribe cards. Both
            // send BuySubscription with the value the card passes back.
            subscriptionList.forEachIndexed { index, productDetailsSelf ->
                if (productDetailsSelf.goodsInfoItem.activityType == 1) {
                    PackItemCard(
                        item = productDetailsSelf,
                        channelId = channelId,
                        highlighted = false, onClick = remember(payWallViewModel) {
                            { payWallViewModel.sendEvent(PayAction.BuySubscription(it)) }
                        }
                    )
                } else {
                    // Each item's selected flag comes from its own beSelect state, not from
                    // uiState.
                    SubscribeItemCard(
                        selected = productDetailsSelf.beSelect.collectAsState().value,
                        item = productDetailsSelf,
                        showChannel = channelId,
                        onSelect = remember(payWallViewModel) {
                            { payWallViewModel.sendEvent(PayAction.BuySubscription(it)) }
                        }
                    )
                }
                // Gaps go only between items, so there is none after the last one.
                if (index != subscriptionList.size - 1)
                    Spacer(modifier = Modifier.height(8.dp))
            }
        }

        Spacer(modifier = Modifier.height(8.dp))


        if (shownGoodsList.isNotEmpty()) {

            // With at most two items per row and weight(1f) on each cell, every card takes half
            // the row width less the 9dp gap.
            FlowRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp),
                maxItemsInEachRow = 2,

                ) {
                shownGoodsList.forEachIndexed { index: Int, walletGoldBean: DefGoodDetail ->
                    val wallBean: Goods = walletGoldBean.goods
                    val channel: PChannel = walletGoldBean.channel
                    val isSelect =
                        uiState.panelSelectGoodType == ProductType.GoldGood(index)
                    val bindingOrNull = walletGoldBean.discountGoodsRspBinding
                    // A null binding counts as no discount, because show() is compared with true.
                    if (bindingOrNull?.show() == true) {
                        // The Box carries the weight so the banner can overlay the top of the
                        // card.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            CoinItemCard(
                                modifier = Modifier,
                                goods = wallBean,
                                coinNum = channel.channelId,
                                isSelectedItem = isSelect,
                                fromPage = TitleBase.TitleK.Default,
                                payEntrance = channelId,
                                onClick = remember(channel, payWallViewModel, index) {
                                    // Discounted cards use the click action without the goods.
                                    // Plain cards pass the goods, which is why their remember keys
                                    // also include wallBean.
                                    PayGoodsClickAction(channel, payWallViewModel, index)
                                }
                            )


                            // A null discount shows empty text, and every banner shares the same
                            // countdown text from uiState.
                            GradientBanner(
                                modifier = Modifier.align(Alignment.TopCenter),
                                text = bindingOrNull.goodsDiscount ?: "",
                                text1 = uiState.countDownText
                            )
                        }
                    } else {
                        CoinItemCard(
                            modifier = Modifier.weight(1f),
                            goods = wallBean,
                            coinNum = channel.channelId,
                            isSelectedItem = isSelect,
                            fromPage = TitleBase.TitleK.Default,
                            payEntrance = channelId,
                            onClick = remember(channel, payWallViewModel, wallBean, index) {
                                PayGoodsPurchaseAction(channel, payWallViewModel, index, wallBean)
                            }
                        )
                    }
                }
                // Fill the last row when the number of shown packs is odd
                if (shownGoodsList.size % 2 == 1) {

                    // With an odd count the last row would hold one card; this spacer fills the
                    // second cell so the card keeps half width. Example: 3 packs gives a second
                    // row of one card plus the spacer.
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                }


            }
        }


    }
}
