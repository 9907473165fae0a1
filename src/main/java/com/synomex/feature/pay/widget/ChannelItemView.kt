/*
 * Draws one selectable payment-channel tile: a fixed-size bordered card showing the channel's
 * icon, with an optional gradient badge laid over its top-left corner. The caller keeps the
 * selection state and passes it in as beSelect. A tap on the tile hands the channel back through
 * clickFunction, so the view itself holds no state and gets redrawn when the caller changes
 * beSelect.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.AsyncImageFid
import com.synomex.base.ext.drawBadge
import com.synomex.base.ext.throttleClick
import com.synomex.ColorRes
import com.synomex.StringRes2

import libx.android.billing.base.model.api.PChannel

@Composable
fun ChannelItemView(
    modifier: Modifier, channel: PChannel, beSelect: Boolean, isBiggestOffer: Boolean,
    clickFunction: (PChannel) -> Unit = {}
) {
    // The click is attached to the outer box through throttleClick, so the badge area also counts
    // as part of the tile. TopStart alignment pins every child, including the badge, to the
    // top-left corner.
    Box(
        contentAlignment = Alignment.TopStart, modifier = modifier.throttleClick {
            clickFunction(channel)
        }
    ) {
        // The card starts 4dp below the top, so the 16dp badge overlaps the top 12dp of the card.
        // The border keeps the same width and shape whether or not the tile is selected. Only its
        // color follows beSelect, so selecting a tile does not shift the layout.
        Box(
            modifier = Modifier
                .padding(top = 4.dp).height(44.dp).width(142.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Transparent)
                .border(
                    1.5.dp,
                    if (beSelect) Color(0xFF50FF46) else Color.Unspecified,
                    RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The 130x26dp icon is centred in the 142x44dp card, which leaves 6dp on each side and
            // 9dp above and below.
            AsyncImageFid(
                channel.icon, Modifier.width(130.dp).height(26.dp),
                contentDescription = "", placeholderRes = 0, errorRes = 0
            )
        }
        // The badge is declared after the card, so the Box draws it on top of the card.
        if (isBiggestOffer) {
            // Only the bottom-start corner is left square, because the clip rounds the other three
            // corners. The badge width comes from the text plus 8dp of padding on each side.
            Box(
                modifier = Modifier.clip(
                    RoundedCornerShape(
                        topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp
                    )
                ).drawBadge().background(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(ColorRes.badge_gradient_start),
                            colorResource(ColorRes.badge_gradient_end),
                        )
                    )
                ).height(16.dp), contentAlignment = Alignment.Center
            ) {
                // FontWeight(600) is semi-bold on the standard 100–900 weight scale.
                Text(
                    text = stringResource(StringRes2.biggest_offer_tag),
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(600)
                )
            }
        }
    }
}
