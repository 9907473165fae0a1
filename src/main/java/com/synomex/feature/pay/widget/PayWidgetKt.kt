/*
 * Compose building blocks for a goods grid: a gradient banner holding a discount text and an
 * optional second text, and two 137dp goods cards, plain and highlighted, each stacking a diamond
 * image, an item body and a price strip pinned to the bottom. Outer shapes and gradients follow
 * the ambient layout direction, while inner content is forced to left-to-right. The banner passes
 * its own RTL flag down so its text order can still be mirrored by hand.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * With the default list both stops are the same colour, so the banner is a solid fill and
 * reversing it under RTL changes nothing; pass distinct colours to get a visible gradient.
 */
@Composable
fun GradientBanner(
    modifier: Modifier,
    list: List<Color> = listOf(
        Color(0xFFE74900),
        Color(0xFFE74900),
    ),
    text: String,
    text1: String?,
) {
    val layoutDirection = LocalLayoutDirection.current
    // The gradient follows the layout direction, while the content itself is forced to LTR below.
    val gradientBrush = Brush.linearGradient(
        if (layoutDirection == LayoutDirection.Rtl) list.reversed() else list
    )
    // Read here, outside the LTR override below, because inside it LocalLayoutDirection would
    // always report Ltr and the text order could no longer follow the real direction.
    val isRtl = layoutDirection == LayoutDirection.Rtl
    // Only the top-end and bottom-start corners are rounded, and since this Row still sits under
    // the ambient direction, those corners swap sides in RTL.
    Row(
        modifier
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp))
            .background(gradientBrush),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            AudioScoreDialogScope(
                isRtl,
                text1,
                text
            )
        }

    }
}

@Composable
fun GoodsCard(
    modifier: Modifier,
    goods: Goods,
    channel: PChannel?,
    onClick: (Goods) -> Unit = {},
) {
    // The background is drawn after the 8dp clip, so the rectangular fill comes out rounded to
    // match the border; height is fixed at 137dp while width may grow past 96dp.
    Box(
        modifier = modifier
            .height(137.dp)
            .widthIn(min = 96.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.color_33FFFFFF),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = colorResource(R.color.color_102141),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // With 20dp top padding and a 40dp image, the body starts 60dp down, and the 40dp price
        // strip then leaves 37dp of the 137dp card before the two overlap, since the Box does not
        // keep its children apart.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Image(
                painter = painterResource(R.drawable.app_ic_bg_diamond),
                contentDescription = "coins",
                modifier = Modifier.size(40.dp)
            )
            // The item body is laid out left-to-right whatever the app direction is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                ChannelItemContent(goods)
            }
        }

        // Pinned to the card's bottom edge as a 40dp strip with no background of its own, so the
        // card fill shows behind the price, which is given a white colour.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(40.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            PriceText(
                goods = goods,
                channel = channel,
                color = Color.White,
            )
        }
    }
}

/**
 * Variant for a featured item: it has a fixed 96dp width, a gold-toned border and a gradient fill,
 * and it requires a non-null channel where the plain card accepts null.
 */
@Composable
fun HighlightedGoodsCard(
    modifier: Modifier,
    goods: Goods,
    channel: PChannel,
    onClick: (Goods) -> Unit = {},
) {
    Box(
        modifier = modifier
            .height(137.dp)
            .width(96.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.color_80FEDE64),
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        colorResource(R.color.color_482A6D),
                        colorResource(R.color.color_271540),
                    )
                )
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Image(
                painter = painterResource(R.drawable.app_ic_bg_diamond),
                contentDescription = "coins",
                modifier = Modifier.size(40.dp)
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                ConfigFailureHandler(goods)
            }
        }

        // Unlike the plain card, this strip spans the full width with its own three-stop gradient,
        // and the price keeps PriceText's default colour.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    Brush.linearGradient(
                        listOf(
                            colorResource(R.color.color_FEDE64),
                            colorResource(R.color.color_FFB40B),
                            colorResource(R.color.color_FF640B)
                        )
                    )
                )
                .height(40.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            PriceText(
                goods = goods,
                channel = channel,
            )
        }
    }
}

/**
 * The banner's texts: the discount, then the countdown when there is one; under RTL the countdown
 * comes first, as the banner's gradient runs the other way.
 */
@Composable
private fun AudioScoreDialogScope(isRtl: Boolean, text1: String?, text: String) {
    // Empty or null text1 is dropped: text "-30%" with text1 "" gives one Text under either
    // direction, while text1 "01:00" under RTL gives "01:00" then "-30%".
    val parts = listOfNotNull(text, text1?.takeIf { it.isNotEmpty() })
    (if (isRtl) parts.reversed() else parts).forEach {
        // Each part is its own Text with 4dp side padding, so adjacent parts sit 8dp apart.
        Text(text = it, color = Color.White, fontSize = 10.sp, modifier = Modifier.padding(horizontal = 4.dp))
    }
}
