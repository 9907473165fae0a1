/*
 * Parses a playlist with HlsPlaylistParserX and returns the result unchanged, whether it is a
 * media playlist or a multivariant playlist.
 */
package com.synomex.feature.video.ui.main

import android.net.Uri
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import com.synomex.feature.video.player.HlsPlaylistParserX
import java.io.InputStream

class HlsPlaylistParserImpl : HlsPlaylistParserX() {

    override fun parsePlaylist(uri: Uri, inputStream: InputStream): HlsPlaylist {
        // Any exception from the parent parse reaches the caller as it is.
        val parsePlaylist = super.parsePlaylist(uri, inputStream)
        val mediaPlaylist = parsePlaylist is HlsMediaPlaylist
        return parsePlaylist
    }
}
