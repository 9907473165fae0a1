/*
 * Draws one subscription pack card in Compose. PackItemCard layers a background, a selected
 * overlay, a logo and a column with the name, a price pill and a marked-up description, then lets
 * renderItemStatus draw the item's status. Selection comes from the item's beSelect flow, so the
 * border and overlay follow it without the caller passing it in. The card also reports the item's
 * subscription channel when it appears, and taps go to onClick with the item. MarkupText colours
 * marked description spans, and PriceLabel picks a price format from the goods type.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.resolvePriceText
import com.synomex.feature.wallet.screen.widget.renderItemStatus

/**
 * channelId is the channel to compare against the item's own channel id. The result drives the
 * status drawn on top of the card.
 */
@Composable
fun PackItemCard(
    item: ProductDetailsSelf,
    channelId: String,
    highlighted: Boolean,
    onClick: (ProductDetailsSelf) -> Unit
) {
    val priceRaw: String = item.resolvePriceText()
    // Recomposes when the item's beSelect flow emits, and collection pauses while the lifecycle is
    // below its started state.
    val beSelected by item.beSelect.collectAsStateWithLifecycle()

    val tpInfo = item.thirdPartyBean
    // Third-party items match on their own channel id, others on the built-in channel "2"
    val selfTypeId = if (item.isThird) tpInfo?.channelId ?: "" else "2"
    // Example: with channelId "2", a non-third item counts as current, and a third-party item
    // counts only if its bean's channelId is also "2".
    val isCurrentChannel = channelId == selfTypeId

    // Keyed on channelId and item, so the report runs on first composition and again only when
    // either key changes, not on every recomposition.
    LaunchedEffect(channelId, item) {
        reportCoinSubscriptionChannel(item, channelId)
    }
    // A selected card gets a 2dp gold border. Otherwise the border has zero width and a
    // transparent colour, so nothing shows.
    val bandColor = if (beSelected) Color(0xFFFFD898) else Color.Transparent
    val bandWidth = if (beSelected) 2.dp else 0.dp

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .border(bandWidth, bandColor, RoundedCornerShape(8.dp))
            .noRippleClickable { onClick(item) }
    ) {
        // Declared first, so every later child paints over it. matchParentSize stretches it to the
        // Box without adding to the Box's measured size.
        Image(
            painter = painterResource(R.drawable.bg_subscription_pack),
            contentDescription = null,
            modifier = Modifier.matchParentSize().autoMirror(),
            contentScale = ContentScale.FillBounds
        )
        // The Box draws children in declaration order, so this overlay sits above the base
        // background but under the logo and text.
        if (beSelected) {
            AsyncImage(
                model = R.drawable.bg_subscription_pack_select,
                contentDescription = "",
                modifier = Modifier.matchParentSize().autoMirror(),
                contentScale = ContentScale.FillBounds
            )
        }

        // Pinned to the top end corner. The Column declared after it draws over it where they
        // overlap.
        Image(
            painter = painterResource(R.drawable.pic_pack_subscription_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 8.dp, top = 18.dp)
                .size(64.dp)
        )

        Column {
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .heightIn(min = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_pack_subscription_bandage),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(4.dp))

                Text(
                    text = item.selfName,
                    modifier = Modifier,
                    color = Color(0xFF9F2500),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(800),
                    lineHeight = 18.sp,
                )
            }

            Spacer(Modifier.height(8.dp))

            // The goods type decides whether PriceLabel adds a per-month suffix.
            PriceLabel(priceRaw, item.goodsInfoItem.type)

            Spacer(Modifier.height(8.dp))

            MarkupText(item.goodDesc)

            Spacer(Modifier.height(16.dp))
        }

        // Declared last, so whatever renderItemStatus draws sits above the card content.
        renderItemStatus(item, isCurrentChannel)
    }
}

/**
 * Scans left to right. Text before each "#>" is copied plain, text up to the next "<#" is appended
 * in red without the markers, and scanning resumes after "<#". Example: "a#>b<#c" gives "a", then
 * red "b", then "c". An empty string skips the loop and shows nothing.
 */
@Composable
fun MarkupText(text: String) {
    // Text between "#>" and "<#" is highlighted
    val styledText = buildAnnotatedString {
        var cursor = 0

        while (cursor < text.length) {
            val start = text.indexOf("#>", startIndex = cursor)
            if (start == -1) {
                append(text.substring(cursor))
                break
            }

            append(text.substring(cursor, start))

            // Searching from start + 2 stops the closer from overlapping the opener. For "#><#",
            // end is 2 and the red span is empty.
            val end = text.indexOf("<#", startIndex = start + 2)
            if (end == -1) {
                // With no closing marker, the rest of the text, including "#>", is shown as plain
                // text.
                append(text.substring(start))
                break
            }

            withStyle(SpanStyle(color = Color(0xFFFE1D36))) {
                append(text.substring(start + 2, end))
            }

            // Skips the two-character closer. If the text ends in "<#", cursor equals the length
            // and the loop stops.
            cursor = end + 2
        }
    }
    Text(
        text = styledText,
        modifier = Modifier.padding(start = 16.dp),
        color = Color(0xFFBA7E6C),
        fontSize = 12.sp,
        fontWeight = FontWeight(500),
        lineHeight = 14.sp,
    )
}

/**
 * Shows the price in a rounded dark pill. Type 1 appends "/" and the sub_month string, and any
 * other type shows the text unchanged.
 */
@Composable
fun PriceLabel(text: String, type: Int) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(
                color = Color(0xFF842A00),
                shape = RoundedCornerShape(40.dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val priceText = when (type) {
            1 -> {
                "$text/${stringResource(id = R.string.sub_month)}"
            }
            else -> {
                text
            }
        }
        Text(
            priceText,
            Modifier.padding(vertical = 6.dp, horizontal = 16.dp),
            color = Color(0xFFFFE6BE),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
        )
    }
}
