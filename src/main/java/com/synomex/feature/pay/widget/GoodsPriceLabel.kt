/*
 * Renders a product price in Compose, using channelPrice when it is non-empty and priceDesc
 * otherwise, and swapping in a ratio-scaled amount when a ratio is given, the parsed currency is
 * USD and the channel id is neither 2 nor 5. When goods.hasDiscount is true, a Column stacks the
 * main price over a smaller struck-through original price. Otherwise a single Text is shown. Each
 * displayed string goes through appendApprox first, and both branches force left-to-right layout.
 */
package com.synomex.feature.pay.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.formatAmount
import com.synomex.base.ext.scaleAmount
import com.synomex.base.ext.splitCurrencyAndAmount
import com.synomex.feature.pay.payWallBean.SubscriptionDiscount
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

@Composable
fun PriceText(
    modifier: Modifier = Modifier,
    goods: Goods,
    channel: PChannel?,
    discount: SubscriptionDiscount? = null,
    color: Color = colorResource(2131099856),
    discountColor: Color = colorResource(2131100428),
    weight: FontWeight = FontWeight(500),
    ratio: Float? = null,
    prefix: String = "",
    scale: Int = 2
) {
    // 初始价格文本
    var priceDisplay = if(goods.channelPrice.isNotEmpty()) {
        goods.channelPrice// 优先显示渠道价格
    } else {
        goods.priceDesc   // 兼容 goods 的
    }
    var isUsd by remember {
        mutableStateOf(false)
    }

    ratio?.let { ratioFloat ->
        // 渠道 2 和 5 不做货币转换；无渠道时照常转换
        val channelId = channel?.channelId ?: -1L
        if (channelId != 2L && channelId != 5L) {
            val channelPrice = splitCurrencyAndAmount(priceDisplay)
            // The currency is read from the pair's second element and compared after uppercase and
            // trim, so " usd" also matches. The new text is prefix, a space, then the first
            // element of the scaled result: with prefix "US$" and an amount part "12.00" it
            // becomes "US$ 12.00", and the default empty prefix leaves a leading space.
            if (channelPrice.second.uppercase().trim() == "USD") {
                isUsd = true
                // 美元 -> 按汇率转换
                val usdBase = scaleAmount(goods.priceDesc, ratioFloat, scale)
                // 拼接前缀显示
                priceDisplay = "$prefix ${splitCurrencyAndAmount(usdBase).first}"
            }
        }
    }
    if (goods.hasDiscount) {// 有折扣：主价 + 删除线原价
        // 原价文本
        val originDesc = if(goods.priceDesc.isNotEmpty()) {
            // formatAmount receives the possibly converted priceDisplay and the discount ratio,
            // and a discountRatio that does not parse as a float is passed as 0f.
            formatAmount(priceDisplay, goods.discountRatio.toFloatOrNull() ?: 0f, scale)
        } else {
            goods.priceBeforeDiscount.toString()
        }
        val mainPriceAnnotated = priceDisplay.appendApprox()
        val originPriceAnnotated = originDesc.appendApprox()
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr // 强制 LTR 布局
        ) {
            // Here the caller's modifier lands on the Column with 3.5.dp bottom padding, while the
            // no-discount branch puts it on the Text with 9.5.dp.
            Column(
                modifier = modifier
                    .padding(bottom = 3.5.dp),
                verticalArrangement = Arrangement.Top,// 上下无间距
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = mainPriceAnnotated,
                    fontSize = 14.sp,
                    color = color,
                    fontWeight = weight,
                )
                Text(
                    text = originPriceAnnotated,
                    color = discountColor,
                    fontSize = 10.sp,
                    textDecoration = TextDecoration.LineThrough,
                    fontWeight = weight
                )
            }
        }
    } else {// 无折扣：单行主价，适当底部留白
        val annotated = priceDisplay.appendApprox()
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr // 强制 LTR 布局
        ) {
            Text(
                modifier = modifier
                    .padding(bottom = 9.5.dp),
                text = annotated,
                fontSize = 14.sp,
                color = color,
                fontWeight = weight
            )
        }
    }
}

// 在价格前加上约等号
@Composable
fun String.appendApprox(): AnnotatedString = buildAnnotatedString {
    // U+2248 goes before the receiver with no space, so "9.99" becomes "≈9.99".
    append("\u2248")
    append(this@appendApprox)
}
