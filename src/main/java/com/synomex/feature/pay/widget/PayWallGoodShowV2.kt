/*
 * Renders the pay-wall goods section from the view model's UI state: a vertical list of
 * subtitle-card goods, then a grid of category-0 coin goods capped at two items, laid out two per
 * row. The state is collected with lifecycle awareness, and each emission recomposes the whole
 * function. Nothing is drawn when there are no channel entries. Clicking a coin card first sends a
 * purchase action to the view model and then records the card's index as the shared selection,
 * which sets the selected flag on the next recomposition.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import com.synomex.ColorRes
import com.synomex.StringRes
import com.synomex.base.ext.debounceClickable
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.feature.pay.PayWallViewModel
import com.synomex.feature.pay.PayAction
import com.synomex.feature.wallet.screen.SubtitleCarItemV2
import goods.GoodsSelection

/**
 * 支付墙商品展示：
 * 1. 竖排的字幕卡列表
 * 2. 每行最多 2 个的金币购买网格
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PayWallGoodShowV2(payWallViewModel: PayWallViewModel) {
    // Reading .value here makes every state emission recompose the whole section, titles and lists
    // included.
    val state = payWallViewModel.uiState.collectAsStateWithLifecycle().value
    val sectionSpacing = 16.dp
    val columnSpacing = 12.dp
    val gridSpacing = 9.dp

    // With no channel entries the function returns before any title or placeholder is drawn.
    if (state.channelEntries.isEmpty()) return

    // The remembered bundle is replaced only when the key state.goodsBundle changes; the two
    // filters below run again on every recomposition.
    val goodsBundle = remember(state.goodsBundle) { state.goodsBundle }

    // 获取金币列表（限制最多2个）
    val goldListLimitCount = goodsBundle.items.filter { it.goods.catagory == 0 }.take(2)
    // 分类为 4 的商品列表
    val goldListGddk = goodsBundle.items.filter { it.goods.catagory == 4 }

    // goodsList feeds the subtitle-card column, while goodsBundle feeds the coin grid.
    val goodsList = state.goodsList
    val channelEntries = state.channelEntries

    // 可用且已启用的支付渠道
    val entries = channelEntries.toList().filter { (go,_) -> PaymentChannelChecker.isChannelAvailable(go.channel.channelId) && go.enabled.value }
    // The placeholder replaces both sections only when at least one channel is available and
    // enabled, and the category-4 list and the subtitle list are both empty. If no channel passes
    // the filter, rendering continues and both titles are drawn.
    if (entries.isNotEmpty() && goldListGddk.isEmpty() && goodsList.isEmpty()) {
        GoodListIsEmpty()
        return
    }

        Column(modifier = Modifier.padding(top = sectionSpacing)) {

            // 1. 添加顶部标题
            Text(
                text = stringResource(StringRes.subtitle_card_title),
                modifier = Modifier.padding(start = sectionSpacing),
                color = colorResource(ColorRes.title_text),
                fontSize = 16.sp,
                fontWeight = FontWeight(500)
            )

            // 1. 字幕卡竖排列表
            Column(
                modifier = Modifier
                    .padding(top = columnSpacing)
                    .fillMaxWidth(),

                ) {
                // The spacer goes only between items: with three goods, spacers follow indexes 0
                // and 1 but not 2.
                goodsList.forEachIndexed { index, goods ->
                    SubtitleCarItemV2(
                        subtitleGoods = goods,
                        onItemClicked = { good -> payWallViewModel.onPurchaseClick(PayAction.PurchaseSubtitleCard(good)) },
                    )
                    if (index != goodsList.size - 1){
                        Spacer(modifier = Modifier.size(8.dp))
                    }
                }
            }

            Spacer(modifier = Modifier.size(sectionSpacing))

            // 2. 添加金币标题
            Text(
                text = stringResource(StringRes.coin_goods_title),
                modifier = Modifier.padding(start = sectionSpacing),
                color = colorResource(ColorRes.title_text),
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )

            Spacer(modifier = Modifier.size(columnSpacing))
            // 2）每行最多 2 个的金币网格
            if (goldListLimitCount.isEmpty()){
                // With no category-0 goods, the coin title still shows and this placeholder takes
                // the grid's place.
                GoodListIsEmpty()
            } else {

            // Because the list was cut to two items and a row holds at most two, this grid never
            // has more than one row.
            FlowRow(
                modifier = Modifier.padding(horizontal = sectionSpacing),
                horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                verticalArrangement = Arrangement.spacedBy(gridSpacing),
                maxItemsInEachRow = 2
            ) {
                goldListLimitCount.forEachIndexed { index, item ->
                    val goods = item.goods
                    val channel = item.channel
                    // The index counts positions in the trimmed category-0 list, not in the
                    // bundle, so index 0 is the first category-0 item.
                    val isSelected = state.goodsSelection == GoodsSelection.SelectedIndex(index)
                    val binding = item.discountBinding

                    // weight(1f) gives each card an equal share of the row, so a single card fills
                    // the full width. The click first sends the purchase action and then updates
                    // the selection.
                    val cardModifier = Modifier
                        .debounceClickable {
                            payWallViewModel.onPurchaseClick(PayAction.PurchaseGoods(goods, channel))
                            payWallViewModel.updateSelection(GoodsSelection.SelectedIndex(index))
                        }
                        .weight(1f)

                    // When a discount binding exists and show() is true, the card is wrapped in a
                    // Box that takes the click and weight modifier. The inner card gets a plain
                    // Modifier, and the discount flag is drawn over its top-start corner, with an
                    // empty string when goodsDiscount is null.
                    if (binding != null && binding.show()) {
                        Box(
                            modifier = cardModifier,
                            contentAlignment = Alignment.TopStart
                        ) {
                            payEpisodeCoinItemCardV2(
                                modifier = Modifier,
                                goods = goods,
                                channelMode = channel,
                                selected = isSelected,
                                cardWidth = state.cardWidth,
                                badgeText = state.badgeText,
                                badgeLevel = state.badgeLevel,
                            )
                            // 限时折扣标记
                            PayItemLimitDiscountFlag(
                                modifier = Modifier.align(Alignment.TopStart),
                                bonusValue = binding.goodsDiscount ?: "",
                                flagText = state.flagText
                            )
                        }
                    } else {
                        // Without a shown discount, the card itself carries the click and weight
                        // modifier.
                        payEpisodeCoinItemCardV2(
                            modifier = cardModifier,
                            goods = goods,
                            channelMode = channel,
                            selected = isSelected,
                            cardWidth = state.cardWidth,
                            badgeText = state.badgeText,
                            badgeLevel = state.badgeLevel,
                        )
                    }
                }
            }
            }
        }



}
