/*
 * Runs the view model's cover check once, on first composition, and passes any URL it reports to
 * authCallback.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel

@Composable
fun CheckCoverEffect(
    viewmodel: VideoSearchViewModel,
    finishFunction: () -> Unit,
    authCallback: (String) -> Unit
) {
    LaunchedEffect(Unit) {
        viewmodel.checkCover { url ->
            authCallback(url)
            // Runs after authCallback, so the URL is handed on before finishing.
            finishFunction()
        }
    }
}
