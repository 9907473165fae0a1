/*
 * Logs the cover value once, on first composition; since the effect is keyed on Unit, later
 * uiValue changes are not logged.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.log.LogHub
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel

@Composable
fun CoverLogEffect(
    uiValue: VideoSearchViewModel.UiState,
) {
    LaunchedEffect(Unit) {
        LogHub.logHub().d("CoverUploadScreen: ${uiValue.cover} ??????")
    }
}
