/*
 * Draws a full-width title bar as a Box whose children stack independently: an optional back icon
 * pinned to the start, a title centered on the whole bar, and optional caller content pinned to
 * the end. Because the children overlap instead of sharing space, the title stays centered
 * whatever appears at either side.
 */
package com.synomex.base.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.R
import com.synomex.base.ext.clickableNS
import com.synomex.base.ext.mirrorInRtl

/**
 * 自定义标题栏，中间标题居中
 * @param modifier 整行 Modifier，始终整宽，默认 h=44
 * @param onBack 返回点击回调
 * @param showBack 是否显示返回键
 * @param iconRes 返回图标
 * @param title 标题文字，居中显示
 * @param color 文字色
 * @param fontSize 字号
 * @param lineHeight 未使用，行高固定为 20.sp
 * @param fontWeight 字重
 * @param content 右侧自定义内容（如图标、按钮等）
 */

@Composable
@Preview
fun TitleBar(
    modifier: Modifier = Modifier.height(44.dp),
    onBack: (() -> Unit)? = null,
    showBack:Boolean =true,
    @DrawableRes iconRes: Int = R.drawable.ic_back,
    title: String = "",
    color: Color = Color.White.copy(alpha = .9f),
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    paddingStart: Float = 16f,
    paddingEnd: Float = 16f,
    content: @Composable (RowScope.() -> Unit)? = null
) {
    //给 lineHeight 一个固定的兜底值，不跟随字体
    val lh= 20.sp
    // The caller's modifier comes first, so passing any modifier drops the default 44.dp height.
    // The Float paddings are read as dp, so 16f gives 16.dp on each side.
    Box(
        modifier = modifier.fillMaxWidth().padding(start = paddingStart.dp, end = paddingEnd.dp)
    ) {
        // 返回键
        if (showBack) {
            // The icon is clickable even when onBack is null, and the click then does nothing.
            val btnMod= Modifier.align(Alignment.CenterStart)
                .size(32.dp).height(32.dp)
                .mirrorInRtl()
                .clickableNS { onBack?.invoke() }
            // contentDescription stays a fixed "back" whatever iconRes is.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "back",
                contentScale = ContentScale.Fit,
                modifier = btnMod
            )
        }

        // lh is passed here, so line spacing stays 20.sp even when fontSize changes.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            lineHeight = lh,
        )

        // 右侧自定义
        content?.let {
            // This is built only when content is given, and its RowScope lambda lays extra items
            // out horizontally at the end, inside paddingEnd.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                content = it
            )
        }
    }
}
