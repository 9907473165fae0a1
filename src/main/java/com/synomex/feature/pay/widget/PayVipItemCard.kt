/*
 * Draws the pay screen's product cards in Jetpack Compose: episode-coin cards, VIP and
 * subscription cards in plain, highlighted and proposed styles, small corner flags, and a wide
 * subscription row. Most cards are a fixed-size Box with a rounded border and fill, an icon and
 * the goods description in a Column at the top, and a price strip at the bottom. The strip is
 * handed to priceDisplayView or priceDisplaySubscription along with whatever channel, priceFate,
 * currency and decimal the caller passes. The select functions choose the highlighted or plain
 * variant from beSelect, so selection state stays with the caller. No function here keeps state of
 * its own.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.ColorRes
import com.synomex.DrawableRes
import com.synomex.DrawableRes2
import com.synomex.base.ext.clickAction
import com.synomex.base.ext.mirrorInRtl
import com.synomex.base.ext.myGradientBorderWithRadius
import com.synomex.feature.pay.SubscriptionDiscount
import com.synomex.feature.pay.SubscriptionProduct
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.subscribe.JustProductDetails

/**
 * Splits the description at its first '+' so the base amount keeps the description color, while
 * the '+' and everything after it take the bonus color. Without a '+', the whole text is one Text.
 * The Texts have no container of their own, so they sit side by side only because the caller
 * places this inside a Row. For example, "100+20" becomes ["100", "20"], and "10+5+2" becomes
 * ["10", "5+2"], leaving the second '+' inside the bonus part.
 */
@Composable
fun GoodCenterDescItem(goods: Goods){
    val desc = goods.desc
    if (desc.contains("+")){
        val list = desc.split("+", limit = 2)
        // The span repeats the color, weight and size that the Text below also sets, so the base
        // part looks the same whichever one applies.
        val string = buildAnnotatedString {
            withStyle(style = SpanStyle(color = colorResource(ColorRes.goodsDescText),fontWeight = FontWeight(600), fontSize = 14.sp)){
                append(list[0])
            }
        }
        // With a '+' present and limit 2, split always returns exactly two parts, so this check
        // always holds.
        if (list.size == 2){
            Text(
                text = string,
                color = colorResource(ColorRes.goodsDescText),
                fontWeight = FontWeight(600),
                fontSize = 14.sp,
            )
            Text(
                text = "+",
                color = colorResource(ColorRes.goodsBonusText),
                fontWeight = FontWeight(600),
                fontSize = 14.sp,
            )
            Text(
                text = list[1].toString(),
                color = colorResource(ColorRes.goodsBonusText),
                fontWeight = FontWeight(600),
                fontSize = 14.sp,
            )
        }
    }else{
        // Also reached for an empty description, since "" has no '+', which draws an empty Text.
        Text(
            text = desc,
            color = colorResource(ColorRes.goodsDescText),
            fontWeight = FontWeight(600),
            fontSize = 14.sp,
        )
    }
}

/**
 * A 103 by 120 dp episode-coin card. When selected, it gets a 1dp green border over a dark
 * diagonal gradient; otherwise it gets the card border color over a flat dark fill. Inside, from
 * the top: the icon, then the description row, then the price line from priceDisplayView with
 * priceFate, currency and decimal passed through unchanged.
 */
@Composable
fun PayEpisodeCoinItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    beSelect: Boolean = false,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
){
    // Both branches use the same 8dp radius that the Box clips to below, so the border and fill
    // line up with the clipped content.
    val mainModifier = if (beSelect){
        Modifier
            .border(width = 1.dp, Color(0xFF50FF46), shape = RoundedCornerShape(8.dp))
            .myGradientBorderWithRadius(
            brush = listOf(Color(0xFF214E20),Color(0xFF141E16)), 
            gradientAngle = 22f, 
            radius = 8.dp)
    }else{
        Modifier
            .border(width = 1.dp,colorResource(ColorRes.cardBorder), shape = RoundedCornerShape(8.dp))
            .background(color = Color(0xFF1F222D), shape = RoundedCornerShape(8.dp))
    }
    // The caller's modifier comes first in the chain, then the fixed size, then the style chosen
    // above. The clip comes after the border and fill, so it only cuts the children.
    Box(modifier = modifier
        .height(120.dp)
        .width(103.dp)
        .then(mainModifier)
        .clip(RoundedCornerShape(8.dp))
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(DrawableRes.episodeCoinIcon),
                contentDescription = "icon",
                modifier = Modifier
                    .padding(top = 15.5.dp)
                    .size(32.dp)
            )
            //desc
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .weight(1f),
            ) {
                // Wrapped in a Row so the base, '+' and bonus Texts from GoodCenterDescItem sit on
                // one line. The Row's weight(1f) in the Column gives it the height left over,
                // which pushes the price line to the bottom.
                GoodCenterDescItem(goods)
            }
            priceDisplayView(
                goods = goods,
                channel = channel,
                color = colorResource(ColorRes.priceText),
                priceFate = priceFate,
                currency = currency,
                decimal = decimal
            )
        }
    }
}

/**
 * A small gradient tag with three corners rounded by 8dp and a square bottom-start corner. The
 * clip comes before the background, so the gradient is cut to that shape, and mirrorInRtl sits
 * between them in the chain. By default, the gradient and text colors come from resources. With
 * the default empty text, the tag is still drawn, sized by its 8dp horizontal and 2dp vertical
 * padding around an empty line.
 */
@Composable
fun PayItemFlag(
    modifier: Modifier = Modifier,
    bgColors: List<Color> = listOf(colorResource(ColorRes.flagGradientStart),colorResource(ColorRes.flagGradientEnd)),
    textColor: Color = colorResource(ColorRes.flagText),
    text: String = "",
){
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 8.dp))
            .mirrorInRtl()
            .background(Brush.linearGradient(bgColors))
    ){
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = textColor,
            fontWeight = FontWeight(600),
            fontSize = 10.sp,
        )
    }
}



/**
 * Uses the same corner shape and gradient as PayItemFlag but holds two Texts in fixed colors: the
 * label, then the countdown. Unlike PayItemFlag, mirrorInRtl is not applied, so the clip and
 * background follow the surrounding layout direction while only the inner Row is forced left to
 * right. text has no default, so every caller must pass it. An empty countdownText leaves just the
 * label plus the countdown's 4dp and 8dp padding.
 */
@Composable
fun PayItemLimitDiscountFlag(
    modifier: Modifier = Modifier,
    bgColors: List<Color> = listOf(colorResource(ColorRes.flagGradientStart),colorResource(ColorRes.flagGradientEnd)),
    text: String,
    countdownText: String = "",
){
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 8.dp))
            .background(Brush.linearGradient(bgColors)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // the label and countdown are always laid out left to right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The 8dp start padding on the label and the 8dp end padding on the countdown give
            // equal margins at both ends of the tag.
            Row {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color(0xFFE74900),
                    fontWeight = FontWeight(600),
                    fontSize = 10.sp,
                )
                Text(
                    text = countdownText,
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                    color = Color(0xFF130E0A),
                    fontWeight = FontWeight(600),
                    fontSize = 10.sp,
                )
            }
        }
    }
}

/**
 * A 137dp tall panel card. Its width is only bounded below at 96dp, so the final width depends on
 * the constraints from the caller's modifier and parent. The top holds a 40dp coins icon and a
 * 16sp bold description starting 20dp down. The bottom holds a 40dp white price strip. No
 * priceFate, currency or decimal is passed, so priceDisplayView uses its own defaults for them.
 */
@Composable
fun PayPanelListVipNormalItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    onClickFunction: (Goods) -> Unit = {},
){
    // Order matters: the border is drawn first, then clip makes the background and every child
    // follow the 8dp corners.
    Box(modifier = modifier
        .height(137.dp)
        .widthIn(min = 96.dp)
        .border(width = 1.dp,colorResource(ColorRes.panelBorder), shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(color = colorResource(ColorRes.panelBackground)),
        contentAlignment = Alignment.TopCenter
    ){
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(DrawableRes2.coins),
                contentDescription = "coins",
                modifier = Modifier
                    .size(40.dp)
            )
            // Forces left-to-right layout for the description. This keeps a text made only of
            // digits and symbols, such as "100+20", from being reordered when the screen direction
            // is right to left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = goods.desc,
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = colorResource(ColorRes.panelDescText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                )
            }
        }
        // height(40.dp) comes before fillMaxSize, so the fill is bounded to 40dp tall and only
        // stretches across the card's width. BottomCenter pins it to the bottom edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(40.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            priceDisplayView(
                goods = goods,
                channel = channel,
                color = Color.White,
            )
        }
    }
}


/**
 * A plain 100 by 124 dp subscription card on a flat dark fill. Its layout matches
 * PayVipNormalItemCard, except that the description is centered with 4dp side padding. The bottom
 * strip goes through priceDisplaySubscription, which also receives the discount and uses the panel
 * border color as its second color.
 */
@Composable
fun PaySubscriptionVipNormalItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    discount: SubscriptionDiscount? = null,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
    onClickFunction: (Goods) -> Unit = {},
){
    Box(modifier = modifier
        .height(124.dp)
        .width(100.dp)
        .border(width = 1.dp,colorResource(ColorRes.cardBorder), shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(color = Color(0xFF1F222D))
    ){
        // The Column and the price strip are both Box children, so they overlap rather than stack.
        // The top area has 124 - 36 = 88dp before it reaches the strip.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(DrawableRes2.coins),
                contentDescription = "coins",
                modifier = Modifier
                    .size(32.dp)
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = goods.desc,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp, top = 4.dp),
                    color = colorResource(ColorRes.goodsDescText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(36.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // discount may be null, its default, and is passed through as is, together with
            // priceFate, currency and decimal.
            priceDisplaySubscription(
                goods = goods,
                channel = channel,
                discount = discount,
                color = colorResource(ColorRes.priceText),
                color2 = colorResource(ColorRes.panelBorder),
                weight = FontWeight(600),
                priceFate = priceFate,
                currency = currency,
                decimal = decimal,
            )
        }
    }
}


/**
 * Highlighted subscription card with the same size and layout as the plain one. It has the
 * recommend border, a fixed diagonal gradient fill, and a 36dp price strip with its own three-stop
 * gradient. The price uses a fixed dark color, and the second color has the same RGB with a lower
 * alpha byte.
 */
@Composable
fun PaySubscriptionVipRecommendItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    discount: SubscriptionDiscount? = null,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
    onClickFunction: (Goods) -> Unit = {},
){
    Box(modifier = modifier
        .height(124.dp)
        .width(100.dp)
        .border(width = 1.dp,colorResource(ColorRes.recommendBorder), shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(Brush.linearGradient(listOf(Color(0xFF3A251A),Color(0xFF1C1917))))
    ){
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(DrawableRes2.coins),
                contentDescription = "coins",
                modifier = Modifier
                    .size(32.dp)
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = goods.desc,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp, top = 4.dp),
                    color = colorResource(ColorRes.goodsDescText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The background comes after height and fillMaxSize in the chain, so the gradient covers
        // exactly the 36dp strip across the full card width.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(36.dp)
                .fillMaxSize()
                .background(Brush.linearGradient(listOf(colorResource(id = ColorRes.recommendPriceGradientStart), colorResource(id = ColorRes.recommendPriceGradientCenter), colorResource(id = ColorRes.recommendPriceGradientEnd)))),
            contentAlignment = Alignment.Center
        ) {
            priceDisplaySubscription(
                goods = goods,
                channel = channel,
                discount = discount,
                color = Color(0xFF5E260B),
                color2 = Color(0x805E260B),
                weight = FontWeight(600),
                priceFate = priceFate,
                currency = currency,
                decimal = decimal,
            )
        }
    }
}


/**
 * Draws the recommend variant when beSelect is true and the normal one otherwise, forwarding every
 * other argument unchanged. Changing beSelect swaps which composable is called at this point.
 */
@Composable
fun PaySubscriptionVipSelectItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    discount: SubscriptionDiscount? = null,
    beSelect: Boolean = false,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
    onClickFunction: (Goods) -> Unit = {},
){
    if (beSelect){
        PaySubscriptionVipRecommendItemCard(
            modifier = modifier,
            goods = goods,
            channel = channel,
            discount = discount,
            priceFate = priceFate,
            currency = currency,
            decimal = decimal,
            onClickFunction = onClickFunction,
        )
    }else{
        PaySubscriptionVipNormalItemCard(
            modifier = modifier,
            goods = goods,
            channel = channel,
            discount = discount,
            priceFate = priceFate,
            currency = currency,
            decimal = decimal,
            onClickFunction = onClickFunction,
        )
    }
}

/**
 * The same selection switch for the one-time VIP cards: PayVipRecommendItemCard when beSelect is
 * true, PayVipNormalItemCard otherwise. beSelect has no default here, so every caller must pass
 * it.
 */
@Composable
fun PayVideoForSelectItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    beSelect: Boolean,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
){
    if (beSelect){
        PayVipRecommendItemCard(
            modifier = modifier,
            goods = goods,
            channel = channel,
            priceFate = priceFate,
            currency = currency,
            decimal = decimal
        )
    }else{
        PayVipNormalItemCard(
            modifier = modifier,
            goods = goods,
            channel = channel,
            priceFate = priceFate,
            currency = currency,
            decimal = decimal
        )
    }
}

/**
 * A plain 100 by 124 dp VIP card. At the top are a 32dp coins icon and a 14sp description starting
 * 16dp down. At the bottom is a 36dp price strip in the price text color at weight 600, with
 * priceFate, currency and decimal forwarded to priceDisplayView. Unlike the subscription cards,
 * the description is not centered and has no side padding.
 */
@Composable
fun PayVipNormalItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
    onClickFunction: (Goods) -> Unit = {},
){
    // Border, then clip, then fill: the same order as the other cards, so the border is not cut
    // while the fill and children follow the 8dp corners.
    Box(modifier = modifier
        .height(124.dp)
        .width(100.dp)
        .border(width = 1.dp,colorResource(ColorRes.cardBorder), shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(color = Color(0xFF1F222D))
    ){
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(DrawableRes2.coins),
                contentDescription = "coins",
                modifier = Modifier
                    .size(32.dp)
            )
            // Keeps the description left to right under a right-to-left screen direction, as in
            // the panel card.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = goods.desc,
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = colorResource(ColorRes.goodsDescText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(36.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            priceDisplayView(
                goods = goods,
                channel = channel,
                color = colorResource(ColorRes.priceText),
                weight = FontWeight(600),
                priceFate = priceFate,
                currency = currency,
                decimal = decimal,
            )
        }
    }
}

/**
 * Proposed-style panel card, fixed at 96 by 137 dp. It has the recommend border, a two-color
 * gradient fill and a 40dp bottom strip with a three-color gradient. Here channel is a non-null
 * PChannel, unlike the other cards. Only goods and channel reach priceDisplayView, so the color,
 * weight and price arguments take its defaults.
 */
@Composable
fun PayVipProposeItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel,
    onClickFunction: (Goods) -> Unit = {},
){
    Box(modifier = modifier
        .height(137.dp)
        .width(96.dp)
        .border(width = 1.dp,colorResource(ColorRes.recommendBorder), shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(Brush.linearGradient(listOf(colorResource(id = ColorRes.proposeGradientStart), colorResource(id = ColorRes.proposeGradientEnd)))),
        contentAlignment = Alignment.TopCenter
    ){
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(DrawableRes2.coins),
                contentDescription = "coins",
                modifier = Modifier
                    .size(40.dp)
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = goods.desc,
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = colorResource(ColorRes.panelDescText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                )
            }
        }
        // Here the background comes before the size in the chain. It still draws at the final 40dp
        // full-width size, because fillMaxWidth after the fixed height gives the same result as
        // fillMaxSize does in the other cards.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Brush.linearGradient(listOf(colorResource(ColorRes.proposePriceGradientStart), colorResource(ColorRes.proposePriceGradientCenter),colorResource(ColorRes.proposePriceGradientEnd))))
                .height(40.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            priceDisplayView(
                goods = goods,
                channel = channel,
            )
        }
    }
}

/**
 * Highlighted VIP card, drawn by PayVideoForSelectItemCard when beSelect is true. It has the same
 * size and layout as PayVipNormalItemCard, with the recommend border, a fixed diagonal gradient
 * fill, a centered description with 4dp side padding, and a three-stop gradient price strip.
 * color2 is passed to priceDisplayView here, as the price color with a lower alpha byte.
 */
@Composable
fun PayVipRecommendItemCard(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
){
    Box(modifier = modifier
        .height(124.dp)
        .width(100.dp)
        .border(width = 1.dp,colorResource(ColorRes.recommendBorder), shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .background(Brush.linearGradient(listOf(Color(0xFF3A251A),Color(0xFF1C1917))))
    ){
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(DrawableRes2.coins),
                contentDescription = "coins",
                modifier = Modifier
                    .size(32.dp)
            )
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = goods.desc,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp, top = 4.dp),
                    color = colorResource(ColorRes.goodsDescText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(36.dp)
                .fillMaxSize()
                .background(Brush.linearGradient(listOf(colorResource(id = ColorRes.recommendPriceGradientStart), colorResource(id = ColorRes.recommendPriceGradientCenter), colorResource(id = ColorRes.recommendPriceGradientEnd)))),
            contentAlignment = Alignment.Center
        ) {
            priceDisplayView(
                goods = goods,
                channel = channel,
                color = Color(0xFF5E260B),
                color2 = Color(0x805E260B),
                weight = FontWeight(600),
                priceFate = priceFate,
                currency = currency,
                decimal = decimal,
            )
        }
    }
}

/**
 * A 326 by 74 dp subscription row. A stretched background image fills the Box. On top of it, a Row
 * of the same size holds the VIP icon, a column with the name, description and optional discount
 * tag, and a rounded price pill at the end. selfName, desc and price are shown exactly as given.
 * The discount checks, the tag text and the struck-through original price come from
 * productDetailsSelf.
 */
@Composable
fun SubscriptionCardItem(
    productDetailsSelf: SubscriptionProduct,
    subscriptionDetail: JustProductDetails.SubscriptionOfferDetails,
    selfName: String,
    desc: String,
    price: String,
    clickFunction: (SubscriptionProduct) -> Unit = {},
) {
    // The image and the Row are both Box children, so the Row is drawn over the image. FillBounds
    // stretches the image to 326 x 74 without keeping its aspect ratio.
    Box(
        modifier = Modifier
            .height(74.dp)
            .width(326.dp)
    )
    {
        //背景
        Image(
            painter = painterResource(DrawableRes.subscriptionCardBackground),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .mirrorInRtl(),
            contentScale = ContentScale.FillBounds
        )
        //内容
        Row(
            modifier = Modifier
                .height(74.dp)
                .width(326.dp)
                .clickAction {
                    // The whole 326 x 74 Row is the touch target, so a tap on the icon, the text
                    // or the price selects productDetailsSelf.
                    clickFunction(productDetailsSelf)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            //icon
            Image(
                painter = painterResource(DrawableRes.vipIcon),
                contentDescription = "vip icon",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(40.dp),
                contentScale = ContentScale.Crop
            )
            // 文本部分
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // 主标题
                Text(
                    text = selfName,
                    modifier = Modifier
                        .widthIn(max = 172.dp),
                    color = Color(0xFF5E260B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.b.j()
                )
                // Name and description are each capped at 172dp wide. The column's weight(1f)
                // takes the room left after the 8dp + 40dp icon and the price pill, so the pill
                // stays at the end.
                Spacer(modifier = Modifier.height(4.dp))

                // 描述文本
                Text(
                    text = desc,
                    modifier = Modifier
                        .widthIn(max = 172.dp)
                    ,
                    color = Color(0x995E260B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.b.h()
                )
                // The tag needs both a discount and a non-empty tag text. A discounted product
                // with an empty tag shows neither the tag nor the extra 4dp spacer, although its
                // price pill still uses the two-line discounted form.
                if (productDetailsSelf.hasDiscount() && productDetailsSelf.discountTag().isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The height is fixed at 14dp for 11sp text, and the width follows the text
                    // plus 6dp on each side.
                    Box(
                        modifier = Modifier
                            .background(
                                color = Color(0xFFE74900), shape = RoundedCornerShape(4.dp)
                            )
                            .height(14.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = productDetailsSelf.discountTag(),
                            modifier = Modifier
                                .padding(horizontal = 6.dp),
                            color = Color(0xFFFBEAC3),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.b.g()
                        )
                    }
                }
            }

            //结尾样式
            if (productDetailsSelf.hasDiscount()) {
                // Discounted products get a two-line pill: the caller's price string at 14sp above
                // the original price at 10sp. Both lines share the pill's fixed 32dp height and
                // 16dp end margin.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFF2B1C0B))
                        .height(32.dp),
                ) {
                    Text(
                        text = price,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        color = Color(0xFFFBEAC3),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.b.i()
                    )
                    // originalPrice() comes from productDetailsSelf, while the line above shows
                    // the price string the caller passed. The two values reach this card
                    // separately.
                    Text(
                        text = productDetailsSelf.originalPrice(),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        color = Color(0x4DFBEAC3),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.b.g(),
                        textDecoration = TextDecoration.LineThrough
                    )
                }

            } else {
                // Without a discount, the pill holds only the price, centered, at 12sp instead of
                // the 14sp used in the discounted pill.
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFF2B1C0B))
                        .height(32.dp),
                    contentAlignment = Alignment.Center,
                ) {

                    Text(
                        text = price,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        color = Color(0xFFFBEAC3),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.b.i()
                    )
                }

            }
        }
    }
}
