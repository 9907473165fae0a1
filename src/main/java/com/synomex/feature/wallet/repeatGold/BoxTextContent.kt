/*
 * Shows a text label in white 14 sp type over a 42 dp square badge image, 8 dp in from the end of
 * whatever Box hosts it.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.wrapModifier

// 标签组件
@Composable
private fun BoxScope.BoxTextContent(text: String) {
    // Being a BoxScope extension lets this Box call align to place itself inside the caller's Box,
    // so it can only be used within Box content; the badge image is painted behind the text, sized
    // by size(42.dp).
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .size(42.dp)
            .align(Alignment.d)
            .paint(
                painter = painterResource(id = R.drawable.bg_repeat_buy_pack_bg_label),
            )
            .wrapModifier(),

        contentAlignment = Alignment.f
    ) {
        // The text is positioned inside the 42 dp square by the enclosing Box's contentAlignment.
        Text(
            text = text,
            color = Color(0xffffffff),
            fontSize = 14.sp,
            fontWeight = FontWeight.m
        )
    }
}
