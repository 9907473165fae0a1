/*
 * Renders a fixed 300 x 120 dp card for one SubscriptionGoods. A cropped background image sits at
 * the bottom, a bordered, clickable column with the texts and price row lies over it, and a badge
 * is drawn last in the top-end corner. The card reads the title, subtitle, price and badge from
 * the item, then hands the bottom row to one of two private composables. showDiscountGood adds a
 * struck-through original price, while showGood shows the price alone, and both draw the same dark
 * pill-shaped subscribe button. No state is remembered, so every recomposition rebuilds the card
 * from the item.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.ext.mirrorForRtl
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.pay.SubscriptionGoods

/**
 * 订阅商品卡片；isDiscount 为 true 时显示原价与 badge；clickFunction 为点击回调。
 */
@Composable
fun SubtitleCarItem(
    item: SubscriptionGoods,
    clickFunction: (SubscriptionGoods) -> Unit = {}
) {
    val title = item.title
    val subtitle = item.subtitle
    // Only the first pricing phase is shown. If any link in this chain is null, the price is empty.
    val price = item.productDetails.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
    val badge = item.badge

    // Box stacks its children in call order, so the column paints over the image and the badge
    // paints over both; the column repeats the 300 x 120 size so its clip and border cover the
    // same area as the image.
    Box(modifier = Modifier.width(300.dp).height(120.dp)) {
        // ContentScale.Crop fills the whole box while keeping the image's aspect ratio, cutting
        // off whatever overflows.
        Image(
            painter = painterResource(id = DrawableRes2.subtitle_car_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().mirrorForRtl(),
            contentScale = ContentScale.Crop
        )
        // Clip comes before the border, so the border and everything after it are drawn inside the
        // 16 dp rounded shape, and the border uses the same radius so its stroke follows that
        // edge.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .width(300.dp)
                .height(120.dp)
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(
                        listOf(Color(0xFFFFC37F), Color(0xFF99754C))
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .noRippleClickable {
                    // The callback gets back the same item the card was built from, so one handler
                    // can serve a list of cards.
                    clickFunction(item)
                }
        ) {
            // Vertical layout from the top: 16 dp, title, 4 dp, subtitle, a flexible gap, the
            // price row, then a bottom gap of 12 or 16 dp.
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp),
                color = Color(0xFF5E260B),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                lineHeight = 20.sp
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 16.dp),
                color = Color(0x805E260B),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 14.sp
            )
            val isDiscount = item.isDiscount
            // weight(1f) inside the Column takes all leftover height, which pins the price row to
            // the bottom of the 120 dp card whatever the text heights are.
            Spacer(Modifier.weight(1f))

            if (isDiscount) {
                showDiscountGood(price,item.originPrice)
            } else {
                showGood(price)
            }

            // The discount row is taller (a 26 dp price, 3 dp, the original-price line, and a
            // button lifted by 4 dp), so its bottom gap shrinks to 12 dp; the plain row is a fixed
            // 32 dp and keeps 16 dp.
            if (isDiscount) {
                Spacer(Modifier.height(12.dp))
            } else {
                Spacer(Modifier.height(16.dp))
            }
        }

        // Both conditions must hold, so a non-discounted item never shows its badge, even when the
        // badge text is set.
        if (item.isDiscount && badge.isNotEmpty()) {
            // align(TopEnd) is the BoxScope alignment that places the badge in the card's top-end
            // corner; only its topEnd and bottomStart corners are rounded.
            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFE74900),
                        shape = RoundedCornerShape(topEnd = 4.dp, bottomStart = 4.dp)
                    )
                    .align(Alignment.TopEnd)
                    .mirrorForRtl(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = badge,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .mirrorForRtl(),
                    color = Color(0xFFFBEAC3),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(400)
                )
            }
        }
    }
}

/**
 * 原价和现价的组合
 */
@Composable
private fun showDiscountGood(price: String,originPrice:String){
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the price column all the row width left after the fixed 68 dp button.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = price,
                modifier = Modifier
                    .height(26.dp),
                color = Color(0xFF5E260B),
                fontSize = 22.sp,
                fontWeight = FontWeight(600),
                lineHeight = 26.sp
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = originPrice,
                color = Color(0x4D5E260B),
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                textDecoration = TextDecoration.LineThrough
            )
        }

        // align(Alignment.Bottom) overrides the row's centre alignment for this child only, so the
        // button lines up with the bottom of the two-line price column, 4 dp above it.
        Box(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .height(32.dp)
                .width(68.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2B1C0B))
                .align(Alignment.Bottom),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringRes2.subscribe_button),
                modifier = Modifier,
                color = Color(0xFFFBEAC3),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                lineHeight = 14.sp
            )
        }
    }
}

/**
 * 不带删除线，只显示价格
 */
@Composable
private fun showGood(price: String){
    // The row is exactly as tall as the 32 dp button, so centre alignment puts the price text on
    // the button's midline.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .height(32.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the price take all the free width, pushing the button to the end edge.
        Text(
            text = price ,
            modifier = Modifier
                .weight(1f),
            color = Color(0xFF5E260B),
            fontSize = 22.sp,
            fontWeight = FontWeight(600)
        )

        Box(
            modifier = Modifier
                .height(32.dp)
                .width(68.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF2B1C0B)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringRes2.subscribe_button),
                modifier = Modifier,
                color = Color(0xFFFBEAC3),
                fontSize = 12.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}
