/*
 * Supplies the text action placed in the fill-profile title bar, and tapping it calls the given
 * callback, which FillAvatarScreen wires to onNext. The RowScope receiver means it can only be
 * called inside Row-scoped content, such as the TitleBar slot.
 */
package com.synomex.feature.profile.fill

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.click

@Composable
internal fun RowScope.FillProfileToolBarContent(
    onClick: () -> Unit,
) {
    Text(
        modifier = Modifier.click { onClick() },
        text = stringResource(R.string.fill_profile_toolbar),
        color = Color.White.copy(alpha = 0.9f),
        fontSize = 14.sp,
        fontWeight = FontWeight.W500
    )
}
