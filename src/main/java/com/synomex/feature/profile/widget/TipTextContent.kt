package com.synomex.feature.profile.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Tip text centered in its box; the passed modifier is not used.
 */
val TipTextContent: @Composable BoxScope.(Modifier) -> Unit = {
    Text(
        text = stringResource(R.string.me_profile_photo_tip),
        modifier = Modifier.align(Alignment.Center),
        color = Color(0xFF1B1317),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
