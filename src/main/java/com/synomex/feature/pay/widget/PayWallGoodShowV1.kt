/*
 * Renders the pay wall's goods area from the PayWallViewModel UI state: a horizontal pager of
 * subscription cards, then a titled row of gold goods. State is collected in a lifecycle-aware
 * way, and selection, currency, discount and expiry values pass from it into each card. Clicks go
 * back to the view model as PayAction events: GoodsSelected for subscriptions, and PurchaseGoods
 * followed by updateSelection for gold goods.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.ext.customClickable
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.feature.pay.PayAction
import com.synomex.feature.pay.PayWallViewModel

import goods.GoodsSelection

import kotlin.collections.r_2

@Composable
fun PayWallGoodShowV1(payWallViewModel: PayWallViewModel) {
    val uiValue = payWallViewModel.uiState.collectAsStateWithLifecycle().value
    // With no channels in the map, nothing is drawn at all, including the gold title below.
    if (uiValue.channelMap.isEmpty()) return

    // Keyed on goodsBundle, so this yields the same bundle object until the state holds a
    // different one.
    val goodBundlePairGoodIds = remember(uiValue.goodsBundle) { uiValue.goodsBundle }
    // Category 0 holds the gold goods shown in the row below
    val goldList = goodBundlePairGoodIds.goodsList.filter { it.goods.catagory == 0 }
    // Category 4 goods are not drawn here; this list only feeds the empty check below.
    val bundleGoodPairList = goodBundlePairGoodIds.goodsList.filter { it.goods.catagory == 4 }
    val subscriptionGoodsList = uiValue.subscriptionGoodsList
    // A channel counts only if the checker accepts its id and its enabled flag is currently true.
    val availableChannels = uiValue.channelMap.toList().filter { (channelEntry, _) ->
        PaymentChannelChecker.isChannelAvailable(channelEntry.channel.channelId) && channelEntry.enabled.value
    }
    // The empty placeholder needs at least one usable channel. With no usable channel and both
    // lists empty, the else branch runs and builds a pager with zero pages.
    if (availableChannels.isNotEmpty() && bundleGoodPairList.isEmpty() && subscriptionGoodsList.isEmpty()) {
        GoodListIsEmpty()
    } else {
        // The page count is read through a lambda, so the pager follows the size of the current
        // subscription list.
        val pagerState = rememberPagerState(pageCount = { subscriptionGoodsList.size })
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSize = PageSize.Fixed(326.dp),
            pageSpacing = 8.dp,
        )
        { index ->
            val subGoods = subscriptionGoodsList[index]
            subGoods.channelId
            val goodItem = subGoods.offerDetails
            val googleProductId = subGoods.googleProductId
            val subscriptionType = subGoods.subscriptionType
            // Falls back to an empty price when the pricing phases, their list or the picked phase
            // is null.
            val price = goodItem.pricingPhases?.pricingPhaseList?.let { r_2.j0(it) }?.formattedPrice ?: ""
            // The card supplies the value passed to GoodsSelected; this screen does not add the
            // page index.
            SubscriptionCardItem(
                subGoods = subGoods,
                goodsItem = goodItem,
                googleProductId = googleProductId,
                subscriptionType = subscriptionType,
                price = price,
                onClick = {
                    payWallViewModel.onAction(PayAction.GoodsSelected(it))
                }
            )
        }
    }
    // The title shows whenever channels exist, even when the gold list is empty.
    Text(
        text = stringResource(StringRes2.goldListTitle),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        color = colorResource(ColorRes.titleTextColor),
        fontSize = 16.sp,
        fontWeight = FontWeight(500),
    )
    if (goldList.isEmpty()) {
        GoodListIsEmpty()
    } else {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(goldList.size) { index ->
                val item = goldList[index].goods
                val channel = goldList[index].channel
                // The index is a position in goldList, not in the full goods list, so
                // SelectedIndex(2) marks the third gold item.
                val isSelected = uiValue.selection == GoodsSelection.SelectedIndex(index)
                val goodsItem = goldList[index]
                val epingRsp = goodsItem.limitDiscount
                // Dispatches the purchase before recording the selection, so the item is marked
                // selected on the same tap.
                val onMakeDepositClick = {
                    payWallViewModel.onAction(PayAction.PurchaseGoods(item, channel))
                    payWallViewModel.updateSelection(GoodsSelection.SelectedIndex(index))
                }
                // The discount flag is centred over the card inside a clickable Box.
                if (epingRsp?.show() == true) {
                    Box(modifier = Modifier.customClickable(onMakeDepositClick), contentAlignment = Alignment.Center) {
                        PayEpisodeCoinItemCard(modifier = Modifier.padding(top = 4.dp), item = item, channel = channel, isSelected = isSelected, goodsCurrencyId = uiValue.goodsCurrencyId, discount = uiValue.discount, selectedId = uiValue.selectedId)
                        PayItemLimitDiscountFlag(modifier = Modifier.align(Alignment.Center), goodsDiscount = epingRsp?.goodsDiscount ?: "", payLimitDiscountExpireAt = uiValue.payLimitDiscountExpireAt)
                    }
                } else {
                    // The first item sits in a clickable Box, so its 4dp top padding is also
                    // tappable. Later items apply padding before customClickable, which leaves the
                    // padding outside the tap area.
                    if (index == 0) {
                        Box(modifier = Modifier.customClickable(onMakeDepositClick), contentAlignment = Alignment.Center) {
                            PayEpisodeCoinItemCard(modifier = Modifier.padding(top = 4.dp), item = item, channel = channel, isSelected = isSelected, goodsCurrencyId = uiValue.goodsCurrencyId, discount = uiValue.discount, selectedId = uiValue.selectedId)
                        }
                    } else {
                        val modifier = Modifier
                            .padding(top = 4.dp)
                            .customClickable { onMakeDepositClick() }
                        PayEpisodeCoinItemCard(modifier = modifier, item = item, channel = channel, isSelected = isSelected, goodsCurrencyId = uiValue.goodsCurrencyId, discount = uiValue.discount, selectedId = uiValue.selectedId)
                    }
                }
            }
        }
    }
}
