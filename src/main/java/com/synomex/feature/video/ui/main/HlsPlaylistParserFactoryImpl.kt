/*
 * Supplies media3 HLS playlist parsers: the no-argument overload returns HlsPlaylistParserImpl,
 * and the overload that takes a multivariant playlist and an optional previous media playlist
 * returns the stock HlsPlaylistParser.
 */
package com.synomex.feature.video.ui.main

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.upstream.ParsingLoadable

class HlsPlaylistParserFactoryImpl : HlsPlaylistParserFactory {

    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParserImpl()
    }

    /**
     * Playlists that media3 parses with this multivariant context therefore go through the library
     * parser, not through HlsPlaylistParserX.
     */
    override fun createPlaylistParser(multiVariantPlaylist: HlsMultivariantPlaylist, mediaPlaylist: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(multiVariantPlaylist, mediaPlaylist)
    }
}
