/*
 * Renders the gift panel's tip content in Compose: a full tip screen and a one-line summary row of
 * what a pending gift pays out. GiftTipScreen reads its figures from the view model's tip flow and
 * stacks a title bar, a heading and several tip lines. GiftTips holds no state and computes the
 * receiver and host amounts from its parameters on every recomposition. The private helpers supply
 * the back-button title bar and the spaced tip lines.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.gift.GiftDrawables
import com.obronix.gift.GiftStrings
import com.obronix.gift.model.SeatUser
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.click
import com.synomex.base.ext.iconStyle
import com.synomex.base.widget.compose.ComposeBrushes
import seat.SelectedState

/**
 * The back arrow calls onBack, which does nothing by default, so the caller must pass it for the
 * arrow to have any effect.
 */
@Composable
fun GiftTipScreen(
    modifier: Modifier = Modifier, giftPanelViewModel: GiftPanelViewModel, onBack: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // screen with the latest percentages and count.
    val tipInfo by giftPanelViewModel.tipInfoFlow.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = PayWallType.panelBackgroundColor,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleBar(onBack = onBack)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = GiftStrings.gift_tips_title),
            color = ComposeBrushes.headingTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        )
        TipItem(stringResource(GiftStrings.gift_tips_desc))
        // The stored percent is divided by 100 before formatting, so a value of 3000 displays as
        // "30.0".
        TipItem(stringResource(GiftStrings.gift_tips_receiver_percent, (tipInfo.receiverPercent / 100.0f).toString()))
        // A host percent of zero or less leaves out the host line entirely.
        if (tipInfo.hostPercent > 0) {
            TipItem(stringResource(GiftStrings.gift_tips_host_percent, (tipInfo.hostPercent / 100.0f).toString()))
        }
        TipItem(stringResource(GiftStrings.gift_tips_gift_count, tipInfo.giftCount.toString()))
    }
}

/**
 * With all defaults, the row shows a receiver amount of "0" and no host part.
 */
@Composable
fun GiftTips(
    modifier: Modifier = Modifier,
    selectedSeatState: SelectedState = SelectedState.NoSelection(),
    giftPrice: Int = 0,
    giftCount: Int = 0,
    receiverPercent: Int = 0,
    hostPercent: Int = 0,
    onClickQuote: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Receiver amount is price × percent × count / 100, truncated toward zero; price 100,
        // percent 30, count 2 gives 6000 / 100.0 = 60, shown as "60". The multiplication is done
        // in Long so the product does not overflow Int before dividing.
        val anoStr = buildAnnotatedString {
            append(
                stringResource(
                    GiftStrings.gift_tips_receiver_amount,
                    ((giftPrice.toLong() * receiverPercent * giftCount) / 100.0).toInt().toString()
                )
            )

            // The host share is scaled by the selected seat state's ratio before converting to an amount
            val hostAmount = ((giftPrice.toLong() * hostPercent * giftCount * selectedSeatState.ratio()) / 100.0f).toInt()
            // hostAmount is computed even when the host percent is zero, but it is appended only
            // for a positive percent, with a space separating it from the receiver text.
            if (hostPercent > 0) {
                append(" ")
                append(
                    stringResource(
                        GiftStrings.gift_tips_host_amount, (hostAmount).toString()
                    )
                )
            }
        }

        // weight(1f) gives the text all the width left after the spacer and icon. When the text is
        // too long for that width, the marquee keeps scrolling it indefinitely instead of relying
        // on the ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .basicMarquee(iterations = Int.MAX_VALUE)
            ,
            text = anoStr,
            color = Color(0x80FFFFFF),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The quote icon is the row's only tap target and forwards taps to onClickQuote.
        Image(
            modifier = Modifier
                .size(16.dp)
                .click(onClick = onClickQuote)
                .iconStyle(),
            painter = painterResource(id = GiftDrawables.ic_gift_tips_quote),
            contentDescription = null
        )
    }
}

/**
 * The large preview values make the receiver product 11,000,000 × 30 × 1,000,000,000 = 3.3e17.
 * This fits in a Long, but after division the result exceeds the Int range, so toInt clamps it to
 * Int.MAX_VALUE.
 */
@Composable
@Preview
private fun GiftTipsPreview() {
    Box(modifier = Modifier.width(400.dp)) {
        GiftTips(
            selectedSeatState = SelectedState.NoSelection(
                selectedUsers = listOf(
                    SeatUser(
                        userInfo = AudioUserInfoBinding()
                    )
                )
            ),
            giftPrice = 110 * 100_000, giftCount = 10000 * 100_000, receiverPercent = 30, hostPercent = 40,
            onClickQuote = {}
        )
    }
}

/**
 * The Spacer and Text are emitted directly into the caller's layout. The 8dp gap above each line
 * therefore only works inside a vertical parent such as the screen's Column.
 */
@Composable
private fun TipItem(text: String) {
    Spacer(modifier = Modifier.Companion.height(8.dp))
    Text(
        text = text,
        color = ComposeBrushes.bodyTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    )
}

/**
 * The title is centered across the full 44dp-high bar, independent of the back icon pinned at the
 * start edge.
 */
@Composable
private fun TitleBar(onBack: () -> Unit = {}) {
    Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
        Image(
            modifier = Modifier
                .click(onClick = onBack)
                .size(24.dp)
                .align(Alignment.CenterStart)
                .iconStyle(),
            painter = painterResource(id = GiftDrawables.ic_back),
            contentDescription = null
        )

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = GiftStrings.gift_tips_title),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
