/*
 * Draws a level badge as a remote background image, size dp wide and 26 dp tall, with the
 * formatted level count centred on top in bold 10 sp text with a shadow.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.CoilImages
import com.synomex.base.utils.NumberFormatUtils

@Composable
fun LevelBadge(
    modifier: Modifier,
    size: Float,
    value: Long,
    levelStyle: String,
    levelColor: String
) {
    // Formatting reruns only when value changes, not on every recomposition.
    val badgeValue = remember(value) {
        NumberFormatUtils.formatCount(value)
    }
    
    // 将 levelColor 字符串转换为 Color，支持十六进制颜色和命名颜色
    val textColor = remember(levelColor) {
        if (levelColor.isNotEmpty()) {
            try {
                // parseColor takes forms such as #RRGGBB, #AARRGGBB and some colour names. Any
                // string it rejects throws, and the result is Color.Unspecified, which makes Text
                // use the local content colour.
                Color(android.graphics.Color.parseColor(levelColor))
            } catch (e: Exception) {
                // 解析失败时回退到默认值
                Color.Unspecified
            }
        } else {
            Color.Unspecified
        }
    }
    
    // The caller's modifier applies only to the Box. The image keeps its fixed 26 dp height and
    // size dp width whatever the Box is given.
    Box(modifier = modifier) {
        // 背景图片（使用 CoilImages 统一处理）
        CoilImages.ScaledImage(
            url = levelStyle,
            modifier = Modifier
                .height(26.dp)
                .width(size.dp),
            contentDescription = "",
            placeholderRes = 0,
            errorRes = 0,
        )
        // This is placed after the image so it draws on top. It is centred, then top padding of 6
        // dp pushes the number down inside the badge.
        Text(
            text = badgeValue,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 6.dp),
            style = TextStyle(
                color = textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.3f),
                    offset = Offset(0f, 1f),
                    blurRadius = 1f
                )
            )
        )
    }
}
