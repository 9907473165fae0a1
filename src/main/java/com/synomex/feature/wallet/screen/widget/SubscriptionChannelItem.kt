/*
 * Draws one payment channel tile: a rounded, bordered box that shows the channel logo loaded from
 * url and, when the tile is highlighted and enabled, a bottom-end marker. A non-empty subtitle
 * adds a SubscriptionTag at the top-start corner, overlapping the tile. Colors, icons and border
 * values come from the CornerTagStyle passed in. When the tile first enters the composition it
 * reports the channel through GoodTradeLauncher. SubscriptionTag draws either a bubble image
 * background (selected) or a gradient that is mirrored for right-to-left layouts.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import app.analytics.dsl.sendEvent
import app.tracking.ModuleKind
import app.tracking.GoodTradeLauncher

import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.backgroundImage
import com.synomex.feature.wallet.R

@Composable
fun SubscriptionTag(
    text: String,
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @DrawableRes badgeIconRes: Int?,
    colors: List<Color>,
    strokeColor: Color,
    showIcon: Boolean,
    selected: Boolean
) {
    // Square bottom-start corner; this shape is used only by the gradient branch, not by the
    // bubble image.
    val shape = RoundedCornerShape(topStart = 7.dp, topEnd = 7.dp, bottomEnd = 7.dp, bottomStart = 0.dp)
    val layoutDirection = LocalLayoutDirection.current

    // Shadows the parameter, so every later modifier in this function builds on the chosen
    // background.
    val modifier = if (selected) {
        modifier.backgroundImage(id = R.drawable.bg_bubble)
    } else {
        // linearGradient runs from top-left regardless of layout direction, so in RTL the color
        // list is reversed to keep the first color at the leading edge.
        modifier.background(
            brush = Brush.linearGradient(
                if (layoutDirection == LayoutDirection.Rtl) colors.reversed() else colors
            ),
            shape = shape
        )
    }

    Box(
        modifier = modifier
            .height(16.dp)
            .padding(start = 1.dp, end = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                // Three cases: no badge draws iconRes; selected with a badge draws the badge;
                // unselected with a badge loads iconRes and shows the badge while loading.
                if (badgeIconRes == null) Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.height(16.dp).width(16.dp),
                )
                else if (selected) Image(
                    painter = painterResource(id = badgeIconRes),
                    contentDescription = null,
                    modifier = Modifier.height(16.dp).width(16.dp),
                )
                else CoilImages.ImageWithPlaceholder(
                    model = iconRes,
                    modifier = Modifier.height(16.dp).width(16.dp),
                    contentDescription = "",
                    loadingRes = badgeIconRes,
                    backgroundColor = Color.Transparent,
                )
            }

            // Only the text is forced to left-to-right; the Row with the icon keeps the ambient
            // direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                HighlightedTextComposable(
                    highlighted = selected,
                    text = text
                )
            }
        }
    }
}

@Composable
fun SubscriptionChannelItem(
    modifier: Modifier,
    contentModifier: Modifier = Modifier
        .width(118.dp)
        .height(38.dp),
    price: Long,
    enabled: Boolean,
    visible: Boolean,
    highlighted: Boolean,
    url: String,
    subtitle: String = "",
    channelId: String,
    from: ModuleKind,
    loading: Boolean = true,
    isDefaultChannelId: Boolean,
    style: CornerTagStyle = CornerTagStyle.DefaultCornerTagStyle.DEFAULT
) {
    // Keyed on null, so the event is sent once when the item enters the composition
    LaunchedEffect(null) {
        // The key never changes, so later changes to from, channelId or isDefaultChannelId do not
        // report again.
        GoodTradeLauncher.launchChannel(from, channelId, isDefaultChannelId)
    }

    Box(
        modifier = modifier.background(Color.Transparent, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The 7dp top padding comes before contentModifier, so the tile sits below the space that
        // the corner tag overlaps. Clip comes last, so it trims only the logo and marker, not the
        // background or border.
        Box(
            modifier = Modifier
                .padding(top = 7.dp)
                .then(contentModifier)
                .background(
                    Color.LightGray, RoundedCornerShape(8.dp)
                )
                .border(
                    (if (enabled) style.cornerRadius else style.borderWidth).dp,
                    if (enabled) style.backgroundColor
                    else style.textColor,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // FillHeight scales the logo to the 22dp height inside a 110dp-wide slot centered in
            // the tile.
            CoilImages.ResizedImage(
                model = url,
                modifier = Modifier
                    .width(110.dp)
                    .height(22.dp)
                    .align(Alignment.Center),
                scale = ContentScale.FillHeight
            )

            // Needs both flags. The 20x14dp marker is rounded at top-start and bottom-end, so it
            // follows the tile's 8dp bottom-end corner.
            if (highlighted && enabled)
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .background(
                            style.countTextColor,
                            RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp)
                        )
                        .width(20.dp)
                        .height(14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_wallet_location_point),
                        contentDescription = "mark",
                        modifier = Modifier.size(14.dp),
                    )
                }
        }

        // Skipped for an empty subtitle. selected follows enabled, so an enabled tile gets the
        // bubble background and highlighted text.
        if (subtitle.isNotEmpty()) SubscriptionTag(
            text = subtitle,
            modifier = Modifier,
            iconRes = style.iconRes,
            badgeIconRes = style.badgeIconRes,
            colors = style.cornerTagBackgroundColors,
            strokeColor = style.strokeColor,
            showIcon = loading,
            selected = enabled
        )
    }
}
