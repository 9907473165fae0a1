package com.synomex.feature.profile

import androidx.compose.runtime.Composable
import com.synomex.base.widget.compose.ScaledContent

/**
 * Hosts the activity's dialog content inside ScaledContent.
 */
@Composable
internal fun ProfileActivityContent(activity: ProfileActivity) {
    // The decompiled call's 0f arguments were the defaults' placeholders (0 as the design width made the
    // density infinite): the screen is laid out on the default 375 x 812 design.
    ScaledContent {
        ProfileActivityDialogContent(activity)
    }
}
