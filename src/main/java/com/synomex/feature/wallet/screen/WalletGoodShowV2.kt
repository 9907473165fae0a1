/*
 * Renders the wallet's goods from the view model's UI state as two stacked sections: a vertical
 * list of subscription products, then a two-column grid of gold goods taken from the goods bundle.
 * Each section shows the empty-list placeholder when it has no entries. Taps go back to the view
 * model. A subscription row sends a selection event. A gold card sends a purchase request and then
 * records its own position so it draws as selected. Gold cards whose limited discount is shown get
 * a promotion badge with the shared urgency timer on top.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.R
import com.synomex.base.ext.appClickable
import com.synomex.feature.pay.widget.GoodListIsEmpty
import com.synomex.feature.pay.widget.PayEpisodeCoinItemCardV2
import com.synomex.feature.pay.widget.PayVipItemCard
import com.synomex.feature.wallet.WalletViewModel

import goods.GoodsSelection

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WalletGoodShowV2(viewModel: WalletViewModel) {
    // Reading the collected state's value here means any new UI state recomposes the whole
    // section, and collection follows the lifecycle.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val goodsBundle = remember(state.goodsBundle) { state.goodsBundle }
    // catagory 0 feeds the gold grid.
    val goldBds = goodsBundle.items.filter { it.goods.catagory == 0 }

    val productList = state.products.toList()
    val subscriptionList = state.subscriptionProducts
    Spacer(modifier = Modifier.size(16.dp))
    // The rows come only from subscriptionProducts, so the placeholder shows whenever that list
    // is empty.
    if (subscriptionList.isNotEmpty()) {
        Text(
            text = stringResource(R.string.wallet_subscription_title),
            modifier = Modifier.padding(start = 16.dp),
            color = colorResource(R.color.section_title),
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
        )
        // Subscriptions
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            state.subscriptionProducts.forEachIndexed { index, product ->
                SubtitleCarItemV2(product) {
                    // Whatever the row passes back is wrapped in a GoodsSelected event; unlike
                    // gold cards, no purchase request or index selection is sent from here.
                    viewModel.onEvent(WalletViewModel.WalletEvent.GoodsSelected(it))
                }
                // Adds the 8dp gap only between rows; with three products, spacers follow rows 0
                // and 1 but not row 2.
                if (index != state.subscriptionProducts.size - 1) {
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }
    } else {
        GoodListIsEmpty()
    }
    // Gold
    val padding = 16.dp
    Spacer(modifier = Modifier.size(16.dp))
    Text(
        text = stringResource(R.string.wallet_gold_title),
        modifier = Modifier.padding(start = padding),
        color = colorResource(R.color.section_title),
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
    )
    Spacer(modifier = Modifier.size(12.dp))
    val rowPadding = 9.dp
    if (goldBds.isEmpty()) {
        GoodListIsEmpty()
    } else {
        val columns = 2
        // With at most two items per row and each item weighted 1f, every full row splits the
        // padded width evenly between two cards with a 9dp gap.
        FlowRow(
            modifier = Modifier.padding(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(rowPadding),
            verticalArrangement = Arrangement.spacedBy(rowPadding),
            maxItemsInEachRow = columns
        ) {
            // The index is the position within the filtered gold list, not within the whole
            // bundle, so the selection matches only when it was set by this grid.
            goldBds.forEachIndexed { index, bd ->
                val isSelected = state.selection == GoodsSelection.SelectedIndex(index)

                // The purchase request is sent before the selection is updated, and both use the
                // same bd and index captured for this card.
                val onClickAction = {
                    viewModel.onEvent(WalletViewModel.WalletEvent.PurchaseRequest(bd.goods, bd.channel))
                    viewModel.updateSelection(GoodsSelection.SelectedIndex(index))
                }
                val discount = bd.limitDiscount
                // A null discount or one whose show() is false falls through to the plain card.
                if (discount?.show() == true) {
                    // The Box carries the click and the half-row weight here, so the inner card
                    // gets a bare Modifier.
                    Box(
                        modifier = Modifier
                            .appClickable(onClickAction)
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        PayEpisodeCoinItemCardV2(
                            modifier = Modifier,
                            goods = bd.goods,
                            channel = bd.channel,
                            selected = isSelected,
                            isLto = state.isLto,
                            lto = state.lto,
                            ltoDisplay = state.ltoDisplay,
                        )
                        // Drawn after the card, so the badge sits centered on top of it.
                        PayVipItemCard(
                            modifier = Modifier
                                .align(Alignment.Center),
                            promotionPercentage = discount?.goodsDiscount ?: "",
                            urgencyTimer = state.urgencyTimer
                        )
                    }
                } else {
                    PayEpisodeCoinItemCardV2(
                        modifier = Modifier
                            .appClickable(onClickAction)
                            .weight(1f),
                        goods = bd.goods,
                        channel = bd.channel,
                        selected = isSelected,
                        isLto = state.isLto,
                        lto = state.lto,
                        ltoDisplay = state.ltoDisplay,
                    )
                }
            }
            // Fills the free slot of an incomplete last row
            if (goldBds.size % 2 == 1) {
                // With five gold items the rows hold 2, 2 and 1, and this weighted spacer takes
                // the second half of the last row so the lone card keeps its half width.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f))
            }
        }
    }
}
