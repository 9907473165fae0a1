/*
 * Draws a 24dp pill holding an icon and the count converted through TimeFormatter.toTimeDigits,
 * optionally followed by an add icon. The whole pill is wired to onClick, while the add icon
 * carries its own onClickAdd handler. Spacers set the padding at both ends instead of a padding
 * modifier, so the end spacing changes with showAdd.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.withClick
import com.synomex.base.utils.TimeFormatter

@Composable
fun UserBadgeChip(
    count: Int,
    showAdd: Boolean,
    onClick: () -> Unit,
    onClickAdd: () -> Unit
) {
    // Keyed on count, so the digit conversion reruns only when the count changes, not on every
    // recomposition.
    val dig = remember(count) {
        TimeFormatter.toTimeDigits(count)
    }
    // RoundedCornerShape at 100 percent fully rounds both ends, which turns the 24dp-high row into
    // a pill.
    Row(modifier = Modifier
        .height(24.dp)
        .background(
            color = Color(0x3391FF55),
            shape = RoundedCornerShape(percent = 100)
        )
        .withClick { onClick() },
        verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(2131231889),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = dig.formatted,
            color = colorResource(2131100434),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // With the add icon, 4dp before it and 3dp after it replace the plain 8dp end gap that is
        // used when showAdd is false.
        if (showAdd) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(2131231890),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .withClick { onClickAdd() }
            )
            Spacer(modifier = Modifier.width(3.dp))
        } else {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
