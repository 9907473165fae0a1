/*
 * Shows the wallet's goods area using the state held by WalletViewModel: a horizontal pager of
 * subscription cards, a section title, then a horizontal row of coin goods cards. State comes in
 * through the collected uiState, and each recomposition redraws from it. Taps go back to the view
 * model as events: subscription cards send GoodsSelected, and coin cards send PurchaseRequest and
 * then call selectIndex so the highlighted card follows the tap. The function emits several
 * sibling elements with no container of its own, so the caller's layout decides how they are
 * arranged.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.ext.clickableThrottled
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.feature.pay.widget.GoodListIsEmpty
import com.synomex.feature.pay.widget.PayEpisodeCoinItemCard
import com.synomex.feature.pay.widget.PayItemLimitDiscountFlag
import com.synomex.feature.pay.widget.SubscriptionCardItem
import com.synomex.feature.wallet.WalletViewModel

import payment.GoodsSelection

@Composable
internal fun WalletGoodShowV1(viewModel: WalletViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value triggers
    // recomposition of everything that reads uiState.
    val uiState by viewModel.uiState().collectAsStateWithLifecycle()

    // The remembered value is recomputed only when the goods bundle key stops comparing equal to
    // the previous one.
    val goodsBundle = remember(uiState.goodsBundle()) { uiState.goodsBundle() }
    val goodsItems = goodsBundle.items()

    // category 0: coin goods, category 4: subscription goods
    val goods = goodsItems.filter { it.goods().getCatagory() == 0 }
    // Only this list drives the pager, so its size is the page count.
    val provisionalGoods = uiState.subscriptionGoods()
    val payChannels = uiState.channelEntries()

    Spacer(modifier = Modifier.height(24.dp))

    // Payment channels
    val enabledChannels = payChannels.toList().filter { (config, _) ->
        PaymentChannelChecker.isSupported(config.channel().channelId) && config.enabled().value
    }

    enabledChannels.isEmpty()

    // The pager pages over provisionalGoods alone, so the placeholder shows whenever that list is
    // empty.
    if (provisionalGoods.isEmpty()) {
        GoodListIsEmpty()
    } else {
        // The page count is read through a lambda, so a changed list size updates the pager, while
        // the current page survives recomposition.
        val pagerState = rememberPagerState(pageCount = { provisionalGoods.size })
        // With atMost(1), one fling moves at most one page, however fast it is.
        val flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(1),
            snapPositionalThreshold = 0.1f, // 滑动10%就会翻页
        )
        // Fixed 326dp pages let the next card peek in. On a 360dp-wide screen, page one spans 16
        // to 342dp, the spacing runs to 350dp, and 10dp of page two shows.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, end = 8.dp),
            pageSize = PageSize.Fixed(326.dp),
            pageSpacing = 8.dp,
            flingBehavior = flingBehavior,
        ) { page ->
            val item = provisionalGoods[page]
            val reportedGoods = item.f()
            val channel = item.i()
            val subTitle = item.g()
            val desc = item.c()
            // This walks the pricing phases to the first phase's formatted price. If any link in
            // that chain is null, the action text is empty.
            val actionText = channel.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty()

            // The selection callback passes along whatever the card reports, wrapped in a
            // GoodsSelected event.
            SubscriptionCardItem(
                item,
                channel = channel,
                subTitle = subTitle,
                desc = desc,
                actionText = actionText,
                selectSubscription = {
                    viewModel.onEvent(WalletViewModel.WalletEvent.GoodsSelected(it))
                }
            )
        }
    }
    Spacer(modifier = Modifier.height(24.dp))
    // The title is drawn even when the coin list below it is empty.
    Text(
        text = stringResource(id = StringRes2.wallet_goods_title),
        modifier = Modifier.padding(start = 16.dp),
        color = colorResource(id = ColorRes.title_text),
        fontSize = 16.sp,
        fontWeight = FontWeight(600)
    )

    // Good
    if (goods.isEmpty()) {
        // This placeholder appears whenever no item has category 0, even if the bundle holds items
        // of other categories.
        GoodListIsEmpty()
    } else {
        // LazyRow composes only the cards that are visible, so the per-item logic below runs again
        // as cards scroll into view.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are addressed by position with no stable keys, so the index serves both as the
            // list lookup and as the selection identity.
            items(goods.size) { index ->
                val item = goods[index]
                val reportedGoods = item.goods()
                val channel = item.channel()
                // A card is marked selected when the state's selected index equals the
                // SelectedIndex built from this position.
                val selected = uiState.selectedIndex() == GoodsSelection.SelectedIndex(index)
                val limitDiscountInfo = item.limitDiscount()
                // There are three layouts. A visible limited-time discount gets a Box with an
                // overlaid flag, the first item gets a plain Box, and the rest put the click
                // handler on the card itself.
                if (limitDiscountInfo?.show() == true) {
                    Box(
                        modifier = Modifier.clickableThrottled {
                            viewModel.onEvent(
                                WalletViewModel.WalletEvent.PurchaseRequest(
                                    reportedGoods,
                                    channel
                                )
                            )
                            // The purchase request is sent before the selection is updated, so
                            // both happen on one tap.
                            viewModel.selectIndex(GoodsSelection.SelectedIndex(index))
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        PayEpisodeCoinItemCard(
                            Modifier.padding(top = 4.dp),
                            reportedGoods, channel, selected,
                            uiState.itemWeight(),
                            uiState.itemTag(),
                            uiState.itemType()
                        )
                        // Drawn after the card inside the same Box, the flag is centred on top of
                        // it.
                        PayItemLimitDiscountFlag(
                            modifier = Modifier.align(Alignment.Center),
                            goodsDiscountInfo = limitDiscountInfo.goodsDiscount,
                            discountText = uiState.discountText()
                        )
                    }
                } else {
                    // Here the click handler is on the enclosing Box, so the card's 4dp top
                    // padding also accepts taps.
                    if (index == 0) {
                        // 第一个 商品
                        Box(
                            modifier = Modifier.clickableThrottled {
                                viewModel.onEvent(
                                    WalletViewModel.WalletEvent.PurchaseRequest(
                                        reportedGoods,
                                        channel
                                    )
                                )
                                viewModel.selectIndex(GoodsSelection.SelectedIndex(index))
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            // 第一个商品
                            PayEpisodeCoinItemCard(
                                Modifier.padding(top = 4.dp),
                                reportedGoods, channel, selected,
                                uiState.itemWeight(),
                                uiState.itemTag(),
                                uiState.itemType()
                            )
                        }
                    } else {
                        // Padding comes before clickableThrottled in this chain, so the 4dp top
                        // padding lies outside the tap area, unlike the two Box branches above.
                        PayEpisodeCoinItemCard(
                            Modifier
                                .padding(top = 4.dp)
                                .clickableThrottled {
                                    viewModel.onEvent(
                                        WalletViewModel.WalletEvent.PurchaseRequest(
                                            reportedGoods,
                                            channel
                                        )
                                    )
                                    viewModel.selectIndex(GoodsSelection.SelectedIndex(index))
                                },
                            reportedGoods, channel, selected,
                            uiState.itemWeight(),
                            uiState.itemTag(),
                            uiState.itemType()
                        )
                    }
                }
            }
        }
    }


}
