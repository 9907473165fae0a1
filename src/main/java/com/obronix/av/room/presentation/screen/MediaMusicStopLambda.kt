/*
 * Shows the music controller through the room view model only when music data was captured; with
 * null data the call does nothing.
 */
package com.obronix.av.room.presentation.screen

import libx.android.media.album.MediaMusicData
import app.viewmodels.RoomViewModels

class MediaMusicStopLambda(
    private val musicData: MediaMusicData?,
    private val viewModelHolder: RoomViewModels
) : () -> Unit {
    override fun invoke() {
        if (musicData != null) {
            viewModelHolder.roomViewModel.showMusicController(true)
        }
    }
}
