/*
 * Clears the view model's error display each time coverChange becomes true; the effect restarts on
 * every flip of the flag, and false does nothing.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel

@Composable
fun CoverChangeEffect(
    coverChange: Boolean,
    viewmodel: VideoSearchViewModel,
) {
    LaunchedEffect(coverChange) {
        if (coverChange) {
            viewmodel.changeErrorShow(false)
        }
    }
}
