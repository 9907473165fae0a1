/*
 * A sealed set of playback sources, of which UrlSource holds a URL string.
 */
package com.obronix.av.room.presentation.viewmodel

sealed class PlaybackSource {
    class UrlSource(val url: String) : PlaybackSource()
}
