package com.synomex.feature.pay.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.synomex.base.ext.backgroundRes
import com.synomex.base.ext.click

import app.codes.TitleBase

import libx.android.billing.base.model.api.Goods

//商品列表布局组件
@Composable
fun GradientTag(
    text: String,
    isFirstItem: Boolean,
    isSelected: Boolean,
    modifier: Modifier
) {
    // 创建橙色渐变
    val orangeGradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFFE74900),
            Color(0xFFE74900)
        )
    )
    // A selected tag draws the discount drawable with no shape of its own, while an unselected tag
    // gets a solid orange fill with only the top-end and bottom-start corners rounded at 8dp. The
    // Row below also narrows its start padding from 6dp to 1dp when the tag is selected.
    val backgroundModifier = if (isSelected) {
        modifier.backgroundRes(R.drawable.svg_discount)
    } else {
        modifier.background(
            brush = orangeGradient,
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
        )
    }
    // 组合所有修饰符
    Row(
        modifier = backgroundModifier.padding(top = 1.dp, end = 1.dp) // 内边距
            .height(16.dp)
            .widthIn(min = 16.dp)
            .padding(start = if (isSelected) 1.dp else 6.dp, end = 6.dp)
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is forced to left-to-right so the tag reads the same in right-to-left locales.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            // 文字
            Text(
                text = text,
            )
        }
    }
}


/**
 * Shows an amount and the currency unit string side by side, both white: the amount at 16sp
 * semibold and the unit at 10sp.
 */
@Composable
fun PriceLabel(price: String) {
    // Bottom alignment plus the unit's 2dp bottom padding keeps the smaller unit text near the
    // lower edge of the larger amount.
    Row(verticalAlignment = Alignment.Bottom) {
        // 金额
        Text(
            text = price,
            color = colorResource(R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // 货币单位
        Text(
            text = stringResource(R.string.usd),
            modifier = Modifier
                .padding(start = 4.dp, bottom = 2.dp),
            color = colorResource(R.color.white),
            fontSize = 10.sp
        )
    }
}

/**
 * 单个商品 Item
 * 包含：
 * 1. 价格
 * 2. 渠道价格
 * 3. item 的角标
 */
@Composable
fun CoinItemCard(
    modifier: Modifier,
    goods: Goods,
    coinNum: Long,
    isSelectedItem: Boolean,
    fromPage: TitleBase,
    payEntrance: String,
    onClick: (Goods) -> Unit
) {
    // 统计 - 是否曝光
    LaunchedEffect(goods) {
        // LaunchedEffect is keyed on goods, so this exposure report runs once when the card enters
        // composition and again only when a different goods instance is passed in.
        goods.reportCoinItemShow(coinNum, payEntrance, fromPage)
    }
    // 根据 - 购买金币商品状态确定边框颜色
    val borderModifier = if (isSelectedItem) {
        // The selected card gets a 2dp orange border and the unselected one a 1dp grey border.
        // Both use the same 8dp corners as the card background and the clip.
        Modifier.border(
            width = 2.dp,
            color = Color(0xFFE74900),
            shape = RoundedCornerShape(8.dp)
        )
    } else {
        Modifier.border(
            width = 1.dp,
            color = colorResource(R.color.color_3d3d3d),
            shape = RoundedCornerShape(8.dp)
        )
    }
    // 根据用户购买选择，更改字体
    val isSelectedState = remember(coinNum) { if((coinNum == 2L || coinNum == 5L)) false else true }
    // isFirstItem is true only when payEntrance is the decimal text of coinNum, for example
    // payEntrance "5" with coinNum 5.
    val isFirstItem = payEntrance == coinNum.toString()
    // The Box layers the card content under the corner tag, which is aligned TopEnd. Its click
    // area covers the whole 92dp card and hands the same goods back to onClick.
    Box(
        modifier = modifier
            .background(color = Color(0xFF1F222D), shape = RoundedCornerShape(8.dp))
            .height(92.dp)
            .click { onClick(goods) }
    ) {
        // The border and clip sit on this inner column rather than the outer Box. The background
        // and the click stay on the Box.
        Column(
            modifier = Modifier.height(92.dp).fillMaxWidth().then(borderModifier).clip(RoundedCornerShape(8.dp)),
        ) {
            // weight(1f) gives this column the height left after the 26dp channel row, which is 92
            // − 26 = 66dp, and centres the price inside it.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // 1.1 展示 - 金币价格描述
                val desc = goods.desc
                // A description containing "+" is shown as two rows. For "1000+200", split gives
                // ["1000", "200"]: the first part goes to PriceLabel, and the whole list goes to
                // PriceRowContent in the row below.
                if (desc.contains("+")) {
                    val split = desc.split("+")
                    if (split.size >= 2) {
                        PriceLabel(price = split[0])
                        Row(
                            verticalAlignment = Alignment.Bottom,
                            modifier = Modifier.padding(top = 2.dp)
                        ) {
                            // This row is also forced to left-to-right, so the parts of the split
                            // description keep their order in right-to-left locales.
                            CompositionLocalProvider(
                                LocalLayoutDirection provides LayoutDirection.Ltr
                            ) {
                                PriceRowContent(split)
                            }
                            // The second row's unit label uses the yellow colour resource, unlike
                            // the white one in PriceLabel.
                            Text(
                                text = stringResource(R.string.usd),
                                modifier = Modifier.padding(start = 4.dp),
                                color = colorResource(R.color.color_ffcb1e),
                                fontSize = 10.sp,
                            )
                        }
                    } else {
                        PriceLabel(price = goods.desc)
                    }
                } else {
                    // A description without "+" is shown whole as a single price.
                    PriceLabel(price = goods.desc)
                }
            }
            //1.2 渠道 <->价格 - 展示
            ChannelPrice(
                modifier = Modifier.fillMaxWidth().height(26.dp).background(
                    color = Color.White.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
                ),
                item = goods,
                targetState = isSelectedState,
            )
        }
        // 标签
        if (goods.tags.isNotEmpty()) {
            // The tag is drawn only for a non-empty tags string. It takes isSelectedState, not
            // isSelectedItem, so its look depends on coinNum rather than on the user's current
            // selection.
            GradientTag(
                text = goods.tags,
                isFirstItem = isFirstItem,
                isSelected = isSelectedState,
                modifier = Modifier.align(Alignment.TopEnd).padding(start = 0.dp, top = 1.dp, end = 1.dp, bottom = 0.dp),
            )
        }
    }
}

/**
 * 渠道 <->价格 - 展示
 */
@Composable
fun ChannelPrice(
    modifier: Modifier,
    item: Goods,
    targetState: Boolean,
    trueColor: Color = colorResource(R.color.white),
    falseColor: Color = colorResource(R.color.color_b8b8b9),
    trueFontWeight: FontWeight = FontWeight.Medium
) {
    // The channel price is preferred, and priceDesc is used whenever channelPrice is an empty
    // string.
    val channalPrice = item.channelPrice.ifEmpty { item.priceDesc }
    val price = channalPrice

    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr // 确保布局从左到右渲染
    ) {
        // targetState is passed on as highlighted. The true colour and font weight are used as the
        // highlight style, and the false colour is passed as discountColor.
        PriceRowContent(
            modifier = modifier,
            goods = item,
            highlighted = targetState,
            highlightColor = trueColor,
            label = price,
            fontWeight = trueFontWeight,
            discountColor = falseColor
        )
    }
}
