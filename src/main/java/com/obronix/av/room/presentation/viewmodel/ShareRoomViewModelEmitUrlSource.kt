/*
 * Wraps a link as a URL playback source and emits it to share subscribers.
 */
package com.obronix.av.room.presentation.viewmodel

internal suspend fun ShareRoomViewModel.emitUrlSource(link: String) {
    this.shareEvents.emit(PlaybackSource.UrlSource(link))
}
