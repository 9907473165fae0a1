/*
 * Renders red count badges that appear only for positive counts, choosing text, padding and
 * minimum width from the count with 10 and 99 as breakpoints. The caller's modifier comes before
 * the background, so its size or padding shapes the red area.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RedPointView(modifier: Modifier = Modifier,count: Int,needCenter: Boolean = false){
    // Zero or negative counts emit nothing, so no badge shows "0".
    if (count > 0){
        // Single digits stay round; longer labels widen the box, and the 100dp corner radius turns
        // it into a pill.
        val shape = if (count < 10) CircleShape else RoundedCornerShape(100.dp)
        Box(modifier = modifier.background(Color(0xFFFF3F58), shape).widthIn(min = 16.dp)
            .heightIn(min = 16.dp), contentAlignment = Alignment.Center) {
            // Counts above 99 are capped, e.g. 150 shows "99+"; counts from 10 up get 4dp side
            // padding instead of 1dp.
            Text(
                text = if (count > 99) "99+" else "$count",
                modifier = Modifier.padding(horizontal = if (count < 10) 1.dp else 4.dp, vertical = 1.dp)
                    .sizeIn(minWidth = 8.dp, minHeight = 14.dp),
                color = Color.White, fontSize = 12.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun RedPointViewForMain(modifier: Modifier = Modifier, count: Int){
    if (count > 0) {
        Box(modifier = modifier.background(Color(0xFFFF3F58), RoundedCornerShape(100.dp)).widthIn(min = 16.dp).heightIn(min = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            // Labels carry a leading plus, e.g. 5 shows "+5" and 120 shows "+99".
            Text(
                "${if (count > 99) "+99" else "+$count"}",
                modifier = Modifier.padding(horizontal = if (count < 10) 4.dp else 2.dp).widthIn(min = if (count < 10) 8.dp else 20.dp),
                color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
