package com.synomex.video_sdk.exo.player.player

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.upstream.ParsingLoadable
import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import java.io.IOException
import java.io.InputStream

/**
 * Returns what HlsPlaylistParser parses, unchanged for both media and multivariant playlists.
 */
@UnstableApi
class StandardHlsPlaylistParser : ParsingLoadable.Parser<HlsPlaylist> {
    @Throws(IOException::class)
    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        val playlist = HlsPlaylistParser().parse(uri, inputStream)
        if (playlist !is HlsMediaPlaylist) {
            // 多变体播放列表原样返回
        }
        return playlist
    }
}
