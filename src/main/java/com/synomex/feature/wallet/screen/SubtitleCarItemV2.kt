/*
 * Draws one subscription goods entry as a Jetpack Compose card: a title, a subtitle and a price
 * row, plus an orange badge in the top-end corner for discounted items that have a non-empty tag.
 * SubtitleCarItemV2 reads every value from the SubscriptionGoods item. It stacks background images
 * under a text column inside a 110dp-high Box and hands the price row to showDiscountGoodV2 or
 * showGoodV2 depending on isDiscount. The isSelected flag changes which background images are
 * drawn and how opaque the title and price text is. A tap, routed through debounceClickable,
 * passes the same item back to clickFunction.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.synomex.DrawableRes2
import com.synomex.base.ext.clipToBounds
import com.synomex.base.ext.debounceClickable
import com.synomex.feature.pay.SubscriptionGoods

/**
 * clickFunction defaults to an empty lambda, so a caller that leaves it out gets a card that still
 * reacts to taps through debounceClickable but does nothing with them.
 */
@Composable
fun SubtitleCarItemV2(
    item: SubscriptionGoods,
    clickFunction: (SubscriptionGoods) -> Unit = { },
) {

    val title = item.title
    val subtitle = item.subtitle
    // Any missing link in this chain leaves null, and the price is then empty, so price is always a
    // non-null String.
    val price = item.productDetails.
    pricingPhases?.
    pricingPhaseList?.
    firstOrNull()?.formattedPrice ?: ""
    val tag = item.tag

    // This one flag picks the background layer and sets the alpha of the title and price colours.
    val beSelect = item.isSelected
    // clip comes before padding, so the rounded 8dp shape is cut on the outer bounds, which
    // include the 16dp horizontal padding; the images and text are laid out inside that padding.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(110.dp)
            .debounceClickable {
                clickFunction(item)
            }, contentAlignment = Alignment.TopStart
    ) {

        // When selected, two full-size images are stacked: the placeholder drawable first, then
        // selectedEffect on top, loaded through Coil's rememberAsyncImagePainter; FillBounds
        // stretches both to the card without keeping aspect ratio.
        if (beSelect) {
            Image(
                painter = painterResource(DrawableRes2.placeholder),
                contentDescription = "", modifier = Modifier.fillMaxSize().clipToBounds(),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = rememberAsyncImagePainter(DrawableRes2.selectedEffect),
                contentDescription = "", modifier = Modifier.fillMaxSize().clipToBounds(),
                contentScale = ContentScale.FillBounds
            )
        } else {
            // When not selected, only the fallback drawable is drawn, stretched the same way.
            Image(
                painter = painterResource(DrawableRes2.fallback),
                contentDescription = "", modifier = Modifier.fillMaxSize().clipToBounds(),
                contentScale = ContentScale.FillBounds
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // The colour is ARGB: 0xFFFFD898 is fully opaque, while 0x99FFD898 has alpha 0x99 =
            // 153/255, about 60%; the price texts follow the same rule.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = title,
                color = Color(if (beSelect) 0xFFFFD898 else 0x99FFD898),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                lineHeight = 18.sp,
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = subtitle,
                color = Color(0x80FFD898),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 14.sp,
            )

            // This weighted spacer takes whatever height the title and subtitle leave inside the
            // fixed 110dp, so the price row ends 16dp above the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // The computed price goes to both branches, and only the discount branch also receives
            // originPrice.
            if (item.isDiscount) {
                showDiscountGoodV2(price, item.originPrice, beSelect)
            } else {
                showGoodV2(price, beSelect)
            }

            Spacer(modifier = Modifier.height(16.dp))
        }


        // The badge is the last child of the Box, so it is drawn over the images and the column,
        // pinned to the top-end corner with only those two corners rounded.
        if (item.isDiscount && tag.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFE74900),
                        shape = RoundedCornerShape(topEnd = 7.dp, bottomStart = 7.dp)
                    )
                    .align(Alignment.TopEnd)
                    .clipToBounds(), contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .clipToBounds(),
                    text = tag,
                    color = Color(0xFFFBEAC3),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                )
            }
        }

    }
}

/**
 * Shows the current price followed 4dp later by originPrice, which is struck through at alpha
 * 0x4D, about 30%; originPrice is displayed exactly as given.
 */
@Composable
private fun showDiscountGoodV2(price: String, originPrice: String, beSelect: Boolean){
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = price,
            color = Color(if (beSelect) 0xFFFFD898 else 0x99FFD898),
            fontSize = 20.sp,
            fontWeight = FontWeight(600),
            lineHeight = 26.sp,

            )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = originPrice,
            color = Color(0x4DFFD898),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            textDecoration = TextDecoration.LineThrough
        )
    }
}

/**
 * Shows only the price; its weight(1f) makes the text span the row's width inside the 16dp side
 * padding.
 */
@Composable
private fun showGoodV2(price: String, beSelect: Boolean) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = price,
            color = Color(if (beSelect) 0xFFFFD898 else 0x99FFD898),
            fontSize = 20.sp,
            fontWeight = FontWeight(600),
        )
    }
}
