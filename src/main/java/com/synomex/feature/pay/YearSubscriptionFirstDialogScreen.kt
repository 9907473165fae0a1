/*
 * Draws a subscription dialog: a titled background card with the pay-channel content inside
 * `NinePathWidget`, a discount badge that overlaps the card's top-end corner, and a close icon
 * below the card. The selected channel is the first entry of `list` whose `loading` value is true.
 * That channel drives both a tracking effect and the badge's number. `onChannelSelected` and
 * `onConfirm` are passed straight to `PaySubscriptionContent`, and only `onClose` is called here.
 */
package com.synomex.feature.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.subscription2.PayChannel
import app.tracking.GoodsCategory
import app.tracking.GoodTradeLauncher
import app.tracking.ProductType

import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.NinePathWidget

@Composable
fun YearSubscriptionFirstDialogScreen(
    list: SnapshotStateList<PayChannel>,
    onChannelSelected: (PayChannel) -> Unit,
    onConfirm: (PayChannel) -> Unit,
    onClose: () -> Unit,
) {
    // If no channel has `loading` set, this is null: no products are reported and the badge gets
    // an empty `ratioDesc`.
    val selectedChannel = list.firstOrNull { it.loading.value }

    // Report every product of the selected channel once it is shown
    LaunchedEffect(selectedChannel) {
        val channelId = selectedChannel?.channelId ?: ""

        selectedChannel?.products?.forEach { product ->
            val category = when (product.goodsInfoItem.type) {
                2 -> GoodsCategory.SecondGoodsCategory
                3 -> GoodsCategory.ThirdGoodsCategory
                else -> GoodsCategory.DefaultGoodsCategory
            }

            // The effect is keyed on `selectedChannel`, so switching to another channel cancels
            // any running pass and reports every product of the new channel again. The price comes
            // from the third-party bean if present, else the first pricing phase's formatted
            // price, else an empty string.
            GoodTradeLauncher.launchTradeAlt(
                ProductType.SubsType.SUBS,
                category,
                product.goodsInfoItem.id,
                product.goodsInfoItem.name,
                product.subscriptionDetail?.offerId ?: "",
                product.thirdPartyBean?.price ?: product.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "",
                "",
                channelId,
                "",
                product.fromSecond
            )
        }
    }

    // Only the first product's discount text feeds the badge.
    val ratioDesc = selectedChannel?.products?.firstOrNull()?.goodsInfoItem?.goodsDiscountDesc?.ratioDesc ?: ""
    // For a `ratioDesc` of "Save 30%", `numberStr` is "30" and `hasPercent` is true, so LTR gives
    // ["30", "%"] and RTL gives ["%", "30"]. `numberStr` is never null, so `listOfNotNull` keeps
    // it even when it is empty.
    val numberStr = ratioDesc.filter { it.isDigit() }
    val hasPercent = ratioDesc.contains('%')
    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr

    // The percent sign follows the number in LTR and precedes it in RTL
    val percent = if (hasPercent) "%" else null
    val segments = if (isLtr) {
        listOfNotNull(numberStr, percent)
    } else {
        listOfNotNull(percent, numberStr)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer Box stacks the card and the badge so the badge can overlap the card's corner.
        Box {
            // The 23dp top padding lowers the card so the badge's top edge sits above it.
            Box(
                modifier = Modifier
                    .size(295.dp)
                    .padding(top = 23.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_subscription_years_first),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxSize(1f).autoMirror()
                )

                Text(
                    text = stringResource(R.string.month_subs_title_save),
                    fontSize = 22.sp,
                    lineHeight = 30.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFF7C1100),
                    modifier = Modifier.padding(start = 24.dp, top = 14.dp)
                )

                // `NinePathWidget` starts 30dp down, below the title, and hosts
                // `PaySubscriptionContent` with the full channel list and both callbacks.
                NinePathWidget(
                    Modifier.padding(top = 30.dp),
                    R.drawable.bg_subscription_years
                ) {
                    PaySubscriptionContent(list, onConfirm, onChannelSelected)
                }
            }

            // `Alignment.TopEnd` follows the layout direction, so in RTL the badge and its 9dp end
            // inset move to the left side.
            Box(
                modifier = Modifier
                    .padding(end = 9.dp)
                    .size(104.dp)
                    .align(Alignment.TopEnd)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_first_discount),
                    contentDescription = "",
                    modifier = Modifier.width(104.dp).autoMirror(),
                    contentScale = ContentScale.FillWidth
                )

                Column(
                    modifier = Modifier.padding(start = 31.dp, top = 35.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // `alignByBaseline` puts the 14sp percent sign on the same baseline as the
                        // 24sp number.
                        segments.forEach { text ->
                            Text(
                                text = text,
                                color = Color(0xE5FFFFFF),
                                fontSize = if (text == "%") 14.sp else 24.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.alignByBaseline()
                            )
                        }
                    }
                    Text(
                        text = "OFF",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xE5FFFFFF)
                    )
                }
            }
        }

        // The close icon sits 24dp below the card, and tapping it only calls `onClose`, without a
        // ripple.
        Image(
            painter = painterResource(R.drawable.ic_first_close),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 24.dp)
                .noRippleClickable { onClose() }
        )
    }
}
