package com.synomex.feature.video.ui.dialog

import app.log.LogHub
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.functions.Function1

//<editor-fold desc="Player Callback">
// Stores the created player under its page index and hands the map on
internal class PlayerCacheCallback(
    private val page: Int,
    private val m3u8Url: String,
    private val playersMap: MutableMap<String, PlayerControl?>,
    private val setPlayersMap: (MutableMap<String, PlayerControl?>) -> Unit
) : Function1<PlayerControl, Unit> {

    override fun invoke(exoplayer: PlayerControl) {
        LogHub.defaultLog().d("看一下是否有创建播放器m3u8Urlpage $page m3u8:$m3u8Url ${exoplayer}: ")
        // Keyed by the raw pager page as a string, so a later player for the same page replaces
        // the earlier entry.
        playersMap[page.toString()] = exoplayer
        // The same mutated map instance is handed on, not a copy.
        setPlayersMap(
            playersMap
        )
    }
}
//</editor-fold>
