/*
 * A composable wrapper that gets the music view model from Hilt and shows MusicPanel with it,
 * passing the close callback through unchanged.
 */
package com.obronix.av.room.music.widget

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.av.room.music.AudioMusicViewModel

class AudioMusicScreenLambda(
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val viewModel: AudioMusicViewModel = hiltViewModel()
        MusicPanel(viewModel, onClose)
    }
}
