/*
 * Renders a paywall price block for a list of payment channels. The first channel whose loading
 * flag is true is treated as the current one, and its first product supplies the price, the
 * struck-through original price and the period label. Tapping the offer button passes that current
 * channel to onPackageSelected; if no channel is flagged, the tap does nothing. Below the button,
 * a strip shows the first two channels and reports taps through onChannelSelected. This code only
 * reads the flags and never sets them, so what it shows follows whichever channel holds the flag,
 * and changes to the SnapshotStateList recompose the block.
 */
package com.synomex.feature.pay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.subscription2.PayChannel
import app.subscription2.getPrice
import app.tracking.ModuleKind
import com.synomex.base.ext.onClick
import com.synomex.feature.wallet.screen.widget.SubscriptionChannelItem

/**
 * Declared on BoxScope so the outer Box can call align against the parent box. The packages list
 * is only read here and never modified.
 */
@Composable
internal fun BoxScope.PaySubscriptionContent(
    packages: SnapshotStateList<PayChannel>,
    onPackageSelected: (PayChannel) -> Unit,
    onChannelSelected: (PayChannel) -> Unit,
) {
    // Content aligned to the top center
    Box(modifier = Modifier.align(Alignment.TopCenter)) {
        Column(
            modifier = Modifier
                .padding(top = 73.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Current price / period
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The current channel is the first one with loading set. For example, with
                // [A(false), B(true), C(true)] the header shows B. If no channel is flagged,
                // channel is null and both the price and the period fall back to empty strings.
                val channel = packages.firstOrNull { it.loading.value }
                // Only the first product of the current channel feeds the labels; any other
                // products are ignored.
                val product = channel?.products?.firstOrNull()
                // An empty period still renders the separator, so the second Text then shows just
                // "/ ".
                val time = product?.goodsInfoItem?.goodsDiscountDesc?.nameDesc.orEmpty()
                Text(
                    modifier = Modifier.alignBy(FirstBaseline),
                    text = channel?.run { getPrice() }.orEmpty(),
                    color = Color(0xFFFF2E0B),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                // "/Week"
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .alignBy(FirstBaseline),
                    text = "/ $time",
                    color = Color(0xFFFF2E0B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Original price/Month + strikethrough
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Repeats the lookup from the row above, so the original price comes from the same
                // channel and product as the current price.
                val channel = packages.firstOrNull { it.loading.value }
                val product = channel?.products?.firstOrNull()
                // A missing product or a null original price gives an empty struck-through label;
                // the row itself is still laid out.
                val originalPrice = product?.originalPrice ?: ""
                val time = product?.goodsInfoItem?.goodsDiscountDesc?.nameDesc.orEmpty()

                Text(
                    modifier = Modifier.alignBy(FirstBaseline),
                    text = originalPrice,
                    color = Color(0xFFFF2E0B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.LineThrough
                )
                // The period is struck through together with the original price. Unlike the row
                // above, this label has no space after the slash.
                Text(
                    modifier = Modifier.alignBy(FirstBaseline),
                    text = "/${time}",
                    color = Color(0xFFFF2E0B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.LineThrough
                )
            }

            // Automatically renews/Cancel anytime
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = "${stringResource(R.string.pay_tab_auto_renewal)} · ${stringResource(R.string.pay_tab_cancel_anytime)}",
                color = Color(0xB3747373),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )

            // Limited-time offer button (centered text)
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                    .onClick(remember(packages, onPackageSelected) {
                        { packages.firstOrNull { it.loading.value }?.let { onPackageSelected(it) } }
                    }),
                contentAlignment = Alignment.Center // Center text within button
            ) {
                // Background image
                Image(
                    painter = painterResource(R.drawable.wallet_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .height(48.dp)
                        .width(263.dp),
                    contentScale = ContentScale.FillBounds
                )

                // Text
                Text(
                    text = stringResource(R.string.limited_time_offer_forever_9_9),
                    color = Color(0xFFFFF8EC),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }


            // With zero or one channel, both the channel strip and its 9 dp spacer are skipped.
            if (packages.size >= 2) {
                Spacer(Modifier.height(9.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // take(2) limits the strip to the first two channels. For example, in a list
                    // of three, the third channel never gets an item.
                    packages.take(2).forEachIndexed { index, item ->
                        val selected = item.loading.value
                        // enabled mirrors the channel's loading flag, so only a flagged channel
                        // renders as enabled, and price is always passed as 0. The click lambda is
                        // remembered with item among its keys, so a new item instance rebuilds the
                        // lambda.
                        SubscriptionChannelItem(
                            modifier = Modifier.onClick(
                                remember(item.channelId, item.isDefault, onChannelSelected, item) {
                                    { onChannelSelected(item) }
                                }
                            ),
                            price = 0L,
                            enabled = selected,
                            visible = true,
                            highlighted = false,
                            url = item.url,
                            channelId = item.channelId,
                            from = ModuleKind.Code1.INSTANCE,
                            isDefaultChannelId = item.isDefault,
                        )

                        // The 8 dp gap is added only after the first item, so it sits between the
                        // two entries and leaves no trailing space.
                        if (index == 0) {
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                }
            }

            // This bottom spacing is added whether or not the channel strip was shown.
            Spacer(Modifier.height(16.dp))
        }
    }
}
