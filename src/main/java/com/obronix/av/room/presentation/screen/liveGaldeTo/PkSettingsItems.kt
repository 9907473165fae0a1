/*
 * Places a title bar and the invite tips in one lazy list item, separated by fixed gaps of 8, 8
 * and 24dp. The three callbacks and maxDuration are passed straight through and never read here.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PkSettingsItems(
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onSettingsAction: () -> Unit,
    maxDuration: Int
) {
    Spacer(modifier = Modifier.height(8.dp))
    PkTitleBar(
        onFirstAction = onFirstAction,
        onSecondAction = onSecondAction
    )
    Spacer(modifier = Modifier.height(8.dp))
    PkInviteTips(
        onSettingsAction = onSettingsAction,
        maxDuration = maxDuration
    )
    // The 24dp bottom gap is three times the upper gaps.
    Spacer(modifier = Modifier.height(24.dp))
}
