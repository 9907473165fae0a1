/*
 * Draws a single row of small tag chips that fits inside a given width. LabelRow measures each
 * label in pixels, adds the chip's horizontal padding and the gap between chips, and keeps the
 * longest run of leading labels that fits. It then lays those labels out with LabelChip, which
 * draws each one as a rounded translucent pill of one line that ends in an ellipsis. The measuring
 * style (12sp, medium weight), the 8dp padding and the 4dp gap must match what LabelChip and the
 * Row draw, or the computed prefix will not match the drawn width.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LabelChip(
    label: String,
    maxWidth: Dp
) {
    // The height is fixed at 22dp, and the text is centred inside it whatever the alignment of the
    // box.
    Box(
        modifier = Modifier
            .background(
                color = Color(0x0FFFFFFF),
                shape = RoundedCornerShape(4.dp)
            )
            .height(22.dp)
            .padding(horizontal = 8.dp, vertical = 0.dp)
            // 最大宽度 maxWidth
            .widthIn(max = maxWidth),
        contentAlignment = Alignment.TopStart
    ) {
        // 单行 + 省略
        Text(
            text = label,
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xB3FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * 超出显示省略号，从左到右尽可能排满
 */
@Composable
fun LabelRow(labels: List<String>, maxWidth: Dp, maxCount: Int = -1) {
    // An empty list emits nothing, not even an empty Row.
    if (labels.isEmpty()) return


    // 在 Compose 作用域取出工具与常量
    val density = LocalDensity.current
    // The row width is converted to pixels once, so it can be compared with the measured text
    // widths, which are in pixels.
    val measurer = rememberTextMeasurer()
    val maxWidthPx = with(density) { maxWidth.toPx() }


    // 预计算能放下的前缀
    val fitted = remember(labels, maxWidthPx, maxCount, density, measurer) {
        // The remember keys are labels, width, maxCount, density and measurer, so a change to any
        // of them redoes the fit.
        val result = mutableListOf<String>()
        var acc = 0f
        // Index 0 is the first label, so the gap is only counted before later chips, matching the
        // Spacer placed before every chip but the first.
        for ((index, s) in labels.withIndex()) {
            // 最多取 maxCount 个（maxCount < 1 时不限制）
            if (maxCount in 1..result.size) break


            val measured = measurer.measure(
                s,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
            )
            // For example, 40px of text at density 2 gives a chip of 40 + 32 = 72px.
            var itemWidth = measured.size.width.toFloat() + with(density) { 16.dp.toPx() } // 两侧 padding 8.dp * 2
            val spacing = if (index > 0) with(density) { 4.dp.toPx() } else 0f


            // 第一条单独超宽，也要强行给一个（会变成省略）
            if (result.isEmpty() && itemWidth > maxWidthPx) {
                // When the very first label is already too wide, it is kept alone, so the row is
                // never empty for a non-empty list; LabelChip then cuts it with an ellipsis.
                result.add(s)
                break
            }


            // Worked case: maxWidthPx 200 and chips 72px wide with an 8px gap. The first chip
            // gives 72, the second 72 + 72 + 8 = 152, and the third would reach 232, which is more
            // than 200, so two labels are kept.
            val width = acc + itemWidth + spacing
            if (width <= maxWidthPx) {
                acc = width
                result.add(s)
            } else {
                // The loop stops at the first label that doesn't fit, so shorter labels after it
                // are never tried and the result is always a prefix of the list.
                break
            }
        }
        result
        }


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            fitted.forEachIndexed { index, label ->
                if (index > 0) Spacer(Modifier.width(4.dp))
                // Each chip is capped at the full row width, which only matters for a lone label
                // that is too wide.
                LabelChip(label, maxWidth)
            }
        }
    }
