/*
 * Draws one full-width row that can be tapped: a single-line title on the left and a 16 dp arrow
 * icon at the end, and it runs the caller's onClick on a tap.
 */
package com.synomex.feature.main.ui.me

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.AppResourceIds
import com.synomex.ColorRes
import com.synomex.base.ext.debounceClickable
import com.synomex.base.ext.iconModifier

 @Composable
fun MeCommendRowItem(title: String, onClick: () -> Unit = {}) {
    // The click modifier comes after padding and height, so taps land on the 64 dp tall area
    // inside the 16 dp side margins.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(64.dp)
            .debounceClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over by the icon: on a 360 dp row that is
        // 360 - 32 - 16 = 312 dp. Longer titles end in an ellipsis instead of pushing the arrow
        // off the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            color = colorResource(ColorRes.commendRowTitle),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Image(
            painter = painterResource(AppResourceIds.ic_arrow_end),
            contentDescription = "ic_arrow_end",
            modifier = Modifier
                .size(16.dp)
                .iconModifier()
        )
    }
}
