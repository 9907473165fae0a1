/*
 * Renders a goods price line in Compose: the public row overload lays out a horizontal row and
 * hands its contents to a private RowScope helper. The helper always shows the label, coloured by
 * the highlight flag. When the goods has a discount, it also appends a smaller struck-through
 * price after a gap. A second overload draws bonus parts of a split description as separate texts.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.convertCurrency
import com.synomex.feature.pay.R

import libx.android.billing.base.model.api.Goods

/**
 * 原始价格子对象（无折扣/折后的价格展示）
 */
@Composable
fun PriceRowContent(
    modifier: Modifier,
    goods: Goods,
    highlighted: Boolean,
    highlightColor: Color,
    label: String,
    fontWeight: FontWeight,
    discountColor: Color,
) {
    // Start arrangement with vertical centering keeps the 14sp label and the 10sp struck price on
    // one centre line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PriceRowItems(
            goods = goods,
            highlighted = highlighted,
            highlightColor = highlightColor,
            label = label,
            fontWeight = fontWeight,
            discountColor = discountColor
        )
    }
}

@Composable
private fun RowScope.PriceRowItems(
    goods: Goods,
    highlighted: Boolean,
    highlightColor: Color,
    label: String,
    fontWeight: FontWeight,
    discountColor: Color
) {
    // Without a discount only the label is drawn, with the same colour rule as the discount
    // branch.
    if (!goods.hasDiscount) {
        Text(
            text = label,
            color = if (highlighted) highlightColor else colorResource(R.color.color_text_primary),
            fontSize = 14.sp,
            fontWeight = fontWeight,
        )
    } else {
        // With a non-empty priceDesc, the struck text comes from convertCurrency with the discount
        // ratio and the label, and an unparsable ratio becomes 0f. Otherwise the raw
        // priceBeforeDiscount is shown.
        val struckPrice = if (goods.priceDesc.isNotEmpty()) {
            convertCurrency(goods.discountRatio.toFloatOrNull() ?: 0f, label)
        } else goods.priceBeforeDiscount.toString()
        Text(
            text = label,
            color = if (highlighted) highlightColor else colorResource(R.color.color_text_primary),
            fontSize = 14.sp,
            fontWeight = fontWeight,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = struckPrice,
            color = discountColor,
            fontSize = 10.sp,
            fontWeight = fontWeight,
            textDecoration = TextDecoration.LineThrough,
        )
    }
}

/**
 * The bonus of a coin pack whose desc reads "100+20": every part after the first, each after a
 * "+", in the bonus yellow.
 */
@Composable
fun PriceRowContent(parts: List<String>) {
    // drop(1) skips the base amount, so an empty or one-element list draws nothing, and ["100",
    // "20"] draws only "+20". The texts land directly in the caller's layout.
    parts.drop(1).forEach { part ->
        Text(text = "+$part", color = Color(0xFFFFCB1E), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}
