/*
 * Renders a goods price as Compose text. When a rate is given, a USD store price can be replaced
 * by a converted one, and a discounted item shows its current price above a struck-through
 * original. Both public composables follow the same path: pick a display string, rewrite it when
 * priceFate applies, then pass every shown string through formatPrice, which adds a leading
 * approximation sign. They differ only in how a discount is detected: PriceDisplayView reads
 * goods.hasDiscount and goods.discountRatio, while PriceDisplayViewSubscription reads the
 * SubscriptionDiscount it is given.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.ColorRes
import com.synomex.base.ext.PriceFormatExtKt
import com.synomex.base.payment.PaymentChannelChecker
import com.synomex.feature.pay.SubscriptionDiscount

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Shows one line for an undiscounted item and two stacked lines otherwise, chosen by
 * goods.hasDiscount. priceFate, currency and decimal change the price only when the store unit is
 * USD.
 */
@Composable
fun PriceDisplayView(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    discount: SubscriptionDiscount? = null,
    priceColor: Color = colorResource(ColorRes.priceColor),
    aboutColor: Color = colorResource(ColorRes.aboutColor),
    fontWeight: FontWeight = FontWeight(500),
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
) {
    // The channel price wins, and priceDesc is used only when channelPrice is empty.
    var showPrice = goods.channelPrice
    if (showPrice.isEmpty()) {
        showPrice = goods.priceDesc
    }
    // Remembered per call site and only ever set to true below, so once a USD composition has
    // happened it stays true across recompositions.
    val isUsd = remember { mutableStateOf(false) }
    // A USD store price is replaced by the price converted with the given rate
    priceFate?.let {
        // A null channel is checked as id -1L rather than skipped, so it still goes through the
        // exclusion check.
        if (!PaymentChannelChecker.isExcludedChannel(channel?.channelId ?: -1L)) {
            // The unit is the second part of splitPrice, uppercased and then trimmed, so " usd"
            // also matches.
            val oldUnit = PriceFormatExtKt.splitPrice(showPrice).second.uppercase()
            if (oldUnit.trim() == "USD") {
                isUsd.value = true
                // Conversion starts from priceDesc, not the channel price, and keeps the first
                // part of the split result. With currency "EUR" and a first part of "9.20",
                // showPrice becomes "EUR 9.20".
                showPrice = currency + " " + PriceFormatExtKt.splitPrice(
                    PriceFormatExtKt.convertPrice(goods.priceDesc, priceFate, decimal)
                ).first
            }
        }
    }
    if (!goods.hasDiscount) {
        val priceFormat = formatPrice(showPrice, decimal, isUsd.value)
        // Keeps the price and its leading sign laid out left-to-right, even in right-to-left
        // locales.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(
                text = priceFormat,
                modifier = modifier.padding(bottom = 9.5.dp),
                color = priceColor,
                fontSize = 14.sp,
                fontWeight = fontWeight,
            )
        }
    } else {
        // With a non-empty priceDesc, the original price is rebuilt from showPrice and
        // discountRatio. Otherwise goods.priceBeforeDiscount is turned into text with toString,
        // without going through splitPrice or a currency.
        val originPrice = if (goods.priceDesc.length > 0)
            PriceFormatExtKt.priceBeforeDiscount(showPrice, goods.discountRatio, decimal)
        else goods.priceBeforeDiscount.toString()
        val priceFormat = formatPrice(showPrice, decimal, isUsd.value)
        val priceBeforeDiscountFormat = formatPrice(originPrice, decimal, isUsd.value)
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Column(
                modifier = modifier.padding(bottom = 3.5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = priceFormat,
                    color = priceColor,
                    fontSize = 14.sp,
                    fontWeight = fontWeight,
                )
                // The original price sits under the current one, smaller, in aboutColor and struck
                // through.
                Text(
                    text = priceBeforeDiscountFormat,
                    color = aboutColor,
                    fontSize = 10.sp,
                    fontWeight = fontWeight,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }
    }
}

/**
 * Same layout and USD handling as PriceDisplayView, but the discount comes from
 * subscriptionDiscount: a null value gives the single line even when goods.hasDiscount is set.
 */
@Composable
fun PriceDisplayViewSubscription(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    subscriptionDiscount: SubscriptionDiscount? = null,
    priceColor: Color = colorResource(ColorRes.priceColor),
    aboutColor: Color = colorResource(ColorRes.aboutColor),
    fontWeight: FontWeight = FontWeight(500),
    priceFate: Float? = null,
    currency: String = "",
    decimal: Int = 2,
) {
    var showPrice = goods.channelPrice
    if (showPrice.isEmpty()) {
        showPrice = goods.priceDesc
    }
    val isUsd = remember { mutableStateOf(false) }
    // A USD store price is replaced by the price converted with the given rate
    priceFate?.let {
        if (!PaymentChannelChecker.isExcludedChannel(channel?.channelId ?: -1L)) {
            val oldUnit = PriceFormatExtKt.splitPrice(showPrice).second.uppercase()
            if (oldUnit.trim() == "USD") {
                isUsd.value = true
                // No space is inserted here, so "EUR" and "9.20" give "EUR9.20" rather than "EUR
                // 9.20".
                showPrice = currency + PriceFormatExtKt.splitPrice(
                    PriceFormatExtKt.convertPrice(goods.priceDesc, priceFate, decimal)
                ).first
            }
        }
    }
    // The padding differs by branch: 9.5.dp under the single line versus 3.5.dp under the two-line
    // column.
    if (subscriptionDiscount == null) {
        val priceFormat = formatPrice(showPrice, decimal, isUsd.value)
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(
                text = priceFormat,
                modifier = modifier.padding(bottom = 9.5.dp),
                color = priceColor,
                fontSize = 14.sp,
                fontWeight = fontWeight,
            )
        }
    } else {
        // The ratio is converted to Float, priceBeforeDiscount is called without decimal, and
        // there is no fallback to goods.priceBeforeDiscount.
        val originPrice =
            PriceFormatExtKt.priceBeforeDiscount(showPrice, subscriptionDiscount.ratio.toFloat())
        val priceFormat = formatPrice(showPrice, decimal, isUsd.value)
        val priceBeforeDiscountFormat = formatPrice(originPrice, decimal, isUsd.value)
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Column(
                modifier = modifier.padding(bottom = 3.5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = priceFormat,
                    color = priceColor,
                    fontSize = 14.sp,
                    fontWeight = fontWeight,
                )
                Text(
                    text = priceBeforeDiscountFormat,
                    color = aboutColor,
                    fontSize = 10.sp,
                    fontWeight = fontWeight,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }
    }
}

/**
 * Used for every price text in this file. The result is the input with one character in front, so
 * "EUR 9.20" becomes "≈EUR 9.20".
 */
@Composable
private fun formatPrice(
    text: String,
    decimal: Int,
    isUsd: Boolean
): AnnotatedString {
    return buildAnnotatedString {
        // U+2248 is the almost-equal-to sign, which goes in front of every displayed price,
        // converted or not.
        append("\u2248")
        append(text)
    }
}
