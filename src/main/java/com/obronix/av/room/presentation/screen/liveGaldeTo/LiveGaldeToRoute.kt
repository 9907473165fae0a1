/*
 * Builds the body of a navigation destination that shows PkSettingItem. It passes whether friend
 * PK is disabled, the padding, a navigation callback remembered per navController, and the
 * caller's result callback.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkState
import com.obronix.av.room.presentation.screen.audioScore.AudioScoreNavigateCallback

fun LiveGaldeToRoute(
        uiState: PrileTecStateDialogState,
        padding: Float,
        navController: NavHostController,
        onResult:  (Boolean) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val state = uiState.state
    val disableFriendPk = if (state is PkState.PkPrepareStartState) {
        // Only a PkPrepareStartState carries the setting flow. It is collected in a
        // lifecycle-aware way, so the item recomposes when the setting changes.
        state.disableFriendPkSetting.collectAsStateWithLifecycle().value
    } else {
        // Every other PK state treats friend PK as enabled.
        false
    }
    PkSettingItem(
            disableFriendPk = disableFriendPk,
            padding = padding,
            onNavigateCallback = remember(navController) { AudioScoreNavigateCallback(navController, 1) },
            onResult = { onResult(it) }
    )
}
