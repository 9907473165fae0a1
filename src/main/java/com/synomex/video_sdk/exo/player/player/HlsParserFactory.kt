/*
 * Supplies HLS playlist parsers to the player. Playlists loaded without multivariant context are
 * parsed by StandardHlsPlaylistParser. Media playlists that have that context go to the library
 * parser, which is built from the multivariant playlist and the previous media playlist so that
 * playlist reloads can build on the previous one.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.upstream.ParsingLoadable

@UnstableApi
class HlsParserFactory : HlsPlaylistParserFactory {
    /**
     * Used when no multivariant playlist is known yet, such as the first playlist load of a URL.
     */
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return StandardHlsPlaylistParser()
    }

    /**
     * Media playlist loads that have multivariant context go straight to HlsPlaylistParser and
     * skip StandardHlsPlaylistParser.
     */
    override fun createPlaylistParser(
        multivariantPlaylist: HlsMultivariantPlaylist,
        previousMediaPlaylist: HlsMediaPlaylist?
    ): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist)
    }

}
