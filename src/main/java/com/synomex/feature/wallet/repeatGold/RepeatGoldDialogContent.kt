/*
 * Draws a dialog body as a composable: a countdown badge, a stroked title, a rules line, two
 * side-by-side value cards, a corner badge and a price button. Every value it shows is fixed when
 * the class is built and read back each time invoke composes. The view model and the selected pay
 * channels are not read here; they are only handed to the button's tap action. The countdown area
 * and the main column are emitted one after the other into the caller's layout, so where they end
 * up depends on that layout.
 */
package com.synomex.feature.wallet.repeatGold

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.matchParent
import com.synomex.base.ext.onTap
import com.synomex.base.widget.compose.LtrText

import libx.uikit.text.StrokeText
import app.subscription2.PayChannel

/**
 * Holds the display values for one dialog. Of packInfo, only countDownText is read. payType only
 * decides whether the price gets a suffix.
 */
class RepeatGoldDialogContent(
    private val packInfo: RepeatBuyGoldSubViewModel.UiState,
    private val rulesText: String,
    private val selectedItems: SnapshotStateList<PayChannel>,
    private val stateHolder: RepeatBuyGoldSubViewModel,
    private val amountText: String,
    private val bonusText: String,
    private val descriptionText: String,
    private val payType: Any,
    private val priceText: String
) {
    /**
     * Emits the countdown area first and then the column. The column's 78dp top spacer is what
     * stops the title from overlapping the countdown when both start at the same top edge. The
     * countdown ends at 35 + 36 = 71dp, so the title starts 7dp below it.
     */
    @Composable
    operator fun invoke(
        scope: BoxScope
    ) {
        val direction = LocalLayoutDirection.current
        // A constant key means this runs once when the content enters composition, not on every
        // recomposition. It logs the direction read at that first pass.
        LaunchedEffect(null) {
            Log.d("RepeatBuyGoldSubPack", "layoutDirection: $direction")
        }

// countdown area
        Box(
            modifier = Modifier
                .padding(start = 40.dp, top = 35.dp)
                .width(114.dp)
                .height(36.dp)
        ) {
            // FillBounds stretches the background to the full 114x36dp box, whatever the image's
            // aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.bg_vip_success_countdown_rule),
                contentDescription = "",
                modifier = Modifier.matchParent(),
                contentScale = ContentScale.FillBounds
            )
            // With a 32dp start inset inside the 114dp box, about 82dp is left for the countdown
            // text.
            Text(
                text = packInfo.countDownText,
                modifier = Modifier.padding(start = 32.dp, top = 5.dp),
                color = Color(0xFFFFF2DC),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(78.dp))
            // Draws a 6dp dark-red outline behind white text. heightIn keeps at least 32dp of
            // height even when the string is short.
            StrokeText(
                text = stringResource(id = 2131953188),
                modifier = Modifier.heightIn(min = 32.dp),
                strokeColor = Color(0xFF680202),
                textColor = Color.White,
                strokeWidth = 6.dp,
                style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.W500)
            )

            Spacer(modifier = Modifier.height(12.dp))
            highlightedText(rulesText)
            Spacer(modifier = Modifier.height(4.dp))

            // Stacks the padded row of cards and the top-end badge in the same box. The badge is
            // therefore drawn over the cards, not beside them.
            Box(modifier = Modifier.fillMaxWidth()) {
                // The padded box wraps to its tallest child, 114dp. So the card aligned CenterEnd
                // and the unaligned card at TopStart share the same vertical position, and 16dp
                // sits on each side.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 9.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    // This card sits at the end edge and shows amountText over the shared label
                    // string.
                    Box(
                        modifier = Modifier
                            .width(126.dp)
                            .height(114.dp)
                            .align(Alignment.CenterEnd),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.bg_vip_success_coin_info),
                            contentDescription = "",
                            modifier = Modifier
                                .width(126.dp)
                                .height(114.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = amountText,
                                color = Color(0xFF9F2500),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = stringResource(id = R.string.account_recharge_pop_line),
                                color = Color(0xFF9F2500),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // Without an align modifier, this card falls at the box's top-start. That
                    // places it at the opposite edge from the amount card.
                    Box(
                        modifier = Modifier
                            .width(126.dp)
                            .height(114.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.bg_vip_success_coin_info),
                            contentDescription = "",
                            modifier = Modifier
                                .width(126.dp)
                                .height(114.dp),
                            contentScale = ContentScale.FillWidth
                        )
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = bonusText,
                                color = Color(0xFF9F2500),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = stringResource(id = R.string.account_recharge_pop_line),
                                color = Color(0xFF9F2500),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // The 29dp image is centered in the padded box, between the two 126dp cards
                    // when the width leaves a gap.
                    Image(
                        painter = painterResource(id = 2131231809),
                        contentDescription = "",
                        modifier = Modifier
                            .size(29.dp)
                            .align(Alignment.Center)
                    )
                }

                // The badge is 64dp wide and pinned 8dp in from the end. It has no fixed height,
                // so its height comes from its image and label. The 9dp top padding on the cards
                // lets it rise above their top edge.
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(64.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Image(
                        painter = painterResource(id = 2131231812),
                        contentDescription = "",
                        modifier = Modifier.matchParent(),
                        contentScale = ContentScale.FillWidth
                    )
                    // keeps the label on the leading side of the badge
                    val rightPadding = when (direction) {
                        // In an RTL layout, end is the physical left edge. So this branch gives
                        // the same 9dp left inset as the Ltr branch.
                        LayoutDirection.Rtl -> Modifier.padding(top = 7.dp, end = 9.dp)
                        LayoutDirection.Ltr -> Modifier.padding(start = 9.dp, top = 7.dp)
                    }
                    LtrText(
                        text = descriptionText,
                        modifier = rightPadding,
                        color = Color(0xffffffff),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            } // end box

            // A tap anywhere in the 52dp-high bar runs the action built from the selected channels
            // and the view model. A new action object is passed on every recomposition.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .onTap(SubscribeClickAction(selectedItems, stateHolder))
            ) {
                // The artwork is a fixed 255dp wide. The bar itself fills the width minus 40dp of
                // side padding, and the image sits at the box's default top-start.
                Image(
                    painter = painterResource(id = 2131231810),
                    contentDescription = "",
                    modifier = Modifier
                        .width(255.dp)
                        .height(52.dp),
                    contentScale = ContentScale.FillWidth
                )

                // payType is Any, so this is an equals check against a boxed Int 1. A Long 1L or
                // the string "1" does not match and leaves the token empty.
                val token = if (payType == 1) {
                    "/" + stringResource(id = 2131954261)
                } else {
                    ""
                }

                // Centers the price and its optional suffix as one group, independent of where the
                // background image sits.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = priceText, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Normal)
                    Spacer(modifier = Modifier.width(4.dp))
                    // The 4dp spacer stays even when there is no suffix, so a price without a
                    // suffix sits 2dp left of true center.
                    if (token.isNotEmpty()) {
                        Text(text = token, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Normal)
                    }
                }
            }
        }

    }

}
