/*
 * Renders a selectable purchase card for a coin goods item, with a coin icon and the item's
 * description on top and a price row beneath. PayEpisodeCoinItemCardV2 draws the card frame and
 * its selected styling. It passes goods, channel, priceFate, currency and decimal unchanged to
 * PriceDisplayViewV2. GoodCenterDescItemV2 splits the description into a main part and a bonus
 * part. PriceDisplayViewV2 picks a price string, may rebuild it from priceDesc, and adds a
 * struck-through second value when the goods are marked as discounted.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.base.ext.formatDiscountedPrice
import com.synomex.base.ext.formatPrice
import com.synomex.base.ext.gradientBorder
import com.synomex.base.ext.splitPriceCurrency
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.feature.pay.SubscriptionDiscount

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Lays out goods.desc in one Row. Text containing a "+" becomes a large primary-coloured part and
 * a smaller bonus-coloured part; any other text is shown whole.
 */
@Composable
fun GoodCenterDescItemV2(goods: Goods) {
    val desc = goods.desc
    Row {
        if (desc.contains("+")) {
            val list = desc.split("+", limit = 2)
            // The split stops at the first "+", so "10+5+2" renders "10" and " +5+2".
            if (list.size == 2) {
                Text(
                    modifier = Modifier.align(Alignment.Top),
                    text = list[0],
                    color = colorResource(ColorRes.textPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
                // The bonus piece gets its "+" back with a leading space and is aligned to the
                // row's bottom, while the main part is aligned to the top. So "100+20" shows "100"
                // and " +20".
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = " +${list[1]}",
                    color = colorResource(ColorRes.textBonus),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500)
                )
            }
        } else {
            Text(
                text = desc,
                color = colorResource(ColorRes.textPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        }
    }

}

/**
 * Card for one coin goods item. beSelect only switches the frame styling, and priceFate, currency
 * and decimal are used only by the price row.
 */
@Composable
fun PayEpisodeCoinItemCardV2(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    beSelect: Boolean = false,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2
) {
    // Selected cards get a green 1dp outline plus a gradient border. Unselected ones get the theme
    // card border over a flat dark fill. Both use the same 8dp corner radius as the clip below.
    val selectModifier = if (beSelect) {
        Modifier.border(1.dp, Color(0xFF50FF46), RoundedCornerShape(8.dp))
            .gradientBorder(
                listOf(Color(0xFF214E20), Color(0xFF141E16)),
                22f,
                8.dp
            )
    } else {
        Modifier.border(1.dp, colorResource(ColorRes.cardBorder), RoundedCornerShape(8.dp))
            .background(Color(0xFF1F222D), RoundedCornerShape(8.dp))
    }
    // Height is fixed at 78dp, so the 18dp top padding, the 16dp icon row, the 8dp spacer and the
    // price text have to fit inside it.
    Column(
        modifier
            .height(78.dp)
            .fillMaxWidth()
            .then(selectModifier)
            .clip(RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .size(16.dp),
                painter = painterResource(id = DrawableRes2.iconCoin),
                contentDescription = "icon"
            )
            Spacer(modifier = Modifier.width(4.dp))
            GoodCenterDescItemV2(
                goods = goods
            )
        }
        Spacer(Modifier.height(8.dp))
        // No discount argument is passed here, so the price view uses its null default.
        PriceDisplayViewV2(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp),
            goods = goods,
            channel = channel,
            priceColor = colorResource(ColorRes.priceText),
            priceFate = priceFate,
            currency = currency,
            decimal = decimal
        )
    }
}


/**
 * Chooses one price string and shows it alone, or beside a second, smaller, struck-through value
 * when goods.hasDiscount is true.
 */
@Composable
fun PriceDisplayViewV2(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    discount: SubscriptionDiscount? = null,
    priceColor: Color = colorResource(ColorRes.priceText),
    aboutColor: Color = colorResource(ColorRes.originalPriceText),
    fontWeight: FontWeight = FontWeight.Medium,
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2
) {
    // Starts from channelPrice's string form and falls back to priceDesc only when that string is
    // empty. It is a var because the priceFate branch may replace it.
    var price = goods.channelPrice.toString().takeIf {
        it.isNotEmpty()
    } ?: goods.priceDesc
    val haveFirstPay = remember { mutableStateOf(false) }
    // Rewriting happens only when priceFate is given, the channel is not excluded, and the
    // currency part of the current price reads USD after trimming and uppercasing. A null channel
    // is checked as id -1.
    priceFate?.let {
        if (!PaymentChannelChecker.isExcludedChannel(channel?.channelId ?: -1L)) {
            val local = splitPriceCurrency(price).second.uppercase()
            if (local.trim() == "USD") {
                haveFirstPay.value = true
                // Built from goods.priceDesc, not the channel price. formatPrice applies priceFate
                // with the given decimals, splitPriceCurrency keeps the amount part, and the
                // currency argument is prefixed. An amount of "4.99" with currency "EUR" gives
                // "EUR 4.99".
                val result = "$currency ${splitPriceCurrency(formatPrice(
                    priceString = goods.priceDesc.toString(),
                    fate = it,
                    decimal = decimal
                )).first}"

                price = result
            }
        }
    }
    if (goods.hasDiscount.not()) {
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr // 强制 LTR
        ) {
            Text(
                modifier = modifier,
                text = price.toString(),
                color = priceColor,
                fontSize = 14.sp,
                fontWeight = fontWeight,
            )
        }

    } else {
        // With a non-empty priceDesc, the struck-through value is derived by formatDiscountedPrice
        // from the displayed price and discountRatio. Otherwise priceBeforeDiscount is shown as it
        // is.
        val newprice = if (goods.priceDesc.isNotEmpty()) {
            formatDiscountedPrice(price.toString(), goods.discountRatio)
        } else {
            goods.priceBeforeDiscount.toString()
        }
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr // 强制 LTR
        ) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = price.toString(),
                    color = priceColor,
                    fontSize = 14.sp,
                    fontWeight = fontWeight
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The second value is smaller, drawn in aboutColor with a line through it, and
                // placed four dp after the main price.
                Text(
                    text = newprice,
                    color = aboutColor,
                    fontSize = 10.sp,
                    fontWeight = fontWeight,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }


    }
}
