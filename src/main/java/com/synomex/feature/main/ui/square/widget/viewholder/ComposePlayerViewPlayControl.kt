/*
 * Decides, each time it is invoked, whether the shared player found under playerCacheKey should
 * pause, switch to this item's link, or play, using the page and poster flags passed in. It writes
 * isCanPlayed and isCoverShow for the UI and reads isOnPause. The checks run in a fixed order:
 * poster pause, then isOnPause, then clearing isCanPlayed, then the cover check, then the
 * playing-index and first-poster checks, and last the play-or-pause branch.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.bean.HomeModuleItem
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.base.PlayerControl
import app.log.LogHub
import mapping.PlayRequestMapper

class ComposePlayerViewPlayControl(
    private val viewModel: SquareViewModel,
    private val playerCacheKey: String,
    private val tabId: Int?,
    private val index: Int,
    private val page: Int,
    private val isPageShow: Boolean,
    private val isSelectedPage: Boolean,
    private val isFirstPosterPause: Boolean,
    private val isPlayingPosterIndex: Boolean,
    private val moduleItem: HomeModuleItem,
    private val isPosterVideoPause: Boolean,
    private val isPosterSoundOn: Boolean,
    private val isOnPause: MutableState<Boolean>,
    private val isCanPlayed: MutableState<Boolean>,
    private val isCoverShow: MutableState<Boolean>
) {

    /**
     * Looked up again from viewModel.moduleLoadTimes on every invoke. When it is null, each safe
     * call below does nothing, but the MutableState writes still happen.
     */
    var player: PlayerControl? = null


    suspend operator fun invoke() {

        player = viewModel.moduleLoadTimes[playerCacheKey]

        LogHub.getMainLog().d(
            "ComposePlayerView play control tabId = $tabId " +
                    "index = $index page = $page " +
                    "isPageShow = $isPageShow " +
                    "isSelectedPage = $isSelectedPage " +
                    "isFirstPosterPause = $isFirstPosterPause " +
                    "isPlayingPosterIndex = $isPlayingPosterIndex " +
                    "vid = ${moduleItem.vid} " +
                    "cid = ${moduleItem.cid} " +
                    "player = $player " +
                    "playerCacheKey = $playerCacheKey " +
                    "videoLink = ${moduleItem.videoLink} " +
                    "isPosterVideoPause = $isPosterVideoPause"
        )

        // This check comes before everything else, so isCanPlayed and isCoverShow keep their
        // previous values when it returns.
        if (isPosterVideoPause) {
            (player as? PlaybackController)?.pause()
            return
        }

        if (isOnPause.value) {
            return
        }

        isCanPlayed.value = false

        // For an item that is off-page or unselected, the cover is shown when the player holds
        // another non-empty link. For example, a player on "a.m3u8" against an item link of
        // "b.m3u8" sets it true. This code never sets it back to false.
        if (!isPageShow || !isSelectedPage) {
            if (((player as? PlaybackController)?.getLinkInfo()?.videoLinkM3u8?.length
                    ?: 0) > 0
            ) {
                if ((player as? PlaybackController)?.getLinkInfo()?.videoLinkM3u8
                    != moduleItem.videoLink
                ) {
                    isCoverShow.value = true
                }
            }
        }

        // Another poster holds the playing index. The player is paused only if its playback info
        // reports playing, and nothing is loaded.
        if (!isPlayingPosterIndex) {

            if (player?.getPlaybackInfo()?.isPlaying == true) {
                (player as? PlaybackController)?.pause()
            }
            return
        }

        // Set by FirstPosterPauseObserver when less than 60% of the item is visible. It is handled
        // like the branch above.
        if (isFirstPosterPause) {
            if (player?.getPlaybackInfo()?.isPlaying == true) {
                (player as? PlaybackController)?.pause()
            }
            return
        }

        if (isPageShow && isSelectedPage) {

            isCanPlayed.value = true
            if (((player as? PlaybackController)?.getLinkInfo()?.videoLinkM3u8
                    ?.length ?: 0) > 0
            ) {
                // A different link is paused and released before the new one is set. With an empty
                // or missing link, this item's link is set before play().
                if ((player as? PlaybackController)?.getLinkInfo()?.videoLinkM3u8 != moduleItem.videoLink) {
                    (player as? PlaybackController)?.pause()
                    LogHub.getMainLog()
                        .i("ComposePlayerView setLinkInfoDetail playerCacheKey = $playerCacheKey")
                    (player as? PlaybackController)?.release()
                    (player as? PlaybackController)?.setLinkInfo(
                        PlayRequestMapper.toLinkInfo(
                            moduleItem
                        )
                    )
                }
            } else {
                (player as? PlaybackController)?.setLinkInfo(
                    PlayRequestMapper.toLinkInfo(
                        moduleItem
                    )
                )
            }

            (player as? PlaybackController)?.play()

            // Applied after play(), so mute always follows isPosterSoundOn for the link now
            // loaded.
            if (isPosterSoundOn) {
                (player as? PlaybackController)?.setIsMute(false)
            } else {
                (player as? PlaybackController)?.setIsMute(true)
            }

        } else {
            isCanPlayed.value = false
            (player as? PlaybackController)?.pause()
        }
    }
}
