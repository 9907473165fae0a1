package com.synomex.feature.profile

import androidx.compose.runtime.Composable
import com.synomex.base.widget.compose.ScaledContent

/**
 * Hosts the activity's dialog content inside ScaledContent.
 */
@Composable
internal fun ProfileActivityContent(activity: ProfileActivity) {
    ScaledContent(
        contentPageWidthPx = 0f,
        contentPageHeightPx = 0f
    ) {
        ProfileActivityDialogContent(activity)
    }
}
