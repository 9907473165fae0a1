/*
 * Builds the frame layout that hosts a new video player. It creates a player for the URL, attaches
 * the player to the layout and starts playback with link info mapped from the module item. It then
 * caches the player in the view model under the key. The player is also written into the shared
 * ref, which MuteSyncAction later refills from that same cache.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import android.content.Context
import app.log.LogHub
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.bean.HomeModuleItem
import com.synomex.video_sdk.base.PlayerControl
import kotlin.jvm.internal.Ref
import playback.PlayRequestMapper

class PlayerLayoutFactory(
    private val context: Context,
    private val playerRef: Ref.ObjectRef<PlayerControl?>,
    private val videoUrl: String,
    private val moduleItem: HomeModuleItem,
    private val playerCacheKey: String,
    private val viewModel: SquareViewModel,
    private val pageState: androidx.compose.runtime.MutableState<androidx.paging.compose.LazyPagingItems<*>?>,
    private val readyState: androidx.compose.runtime.MutableState<Boolean>
) : Function1<Context, android.widget.FrameLayout> {
    override fun invoke(it: Context): android.widget.FrameLayout {
        val layout = android.widget.FrameLayout(context)
        // The ref is overwritten on every call; if creation yields null, the setup and caching
        // below are skipped and an empty layout is returned.
        playerRef.element =
            com.synomex.video_sdk.base.PlayerConfig.createPlayer(videoUrl, false)
        playerRef.element?.let { player ->
            player.attachView(context, layout, false)
            player.setVideoPlayerType(com.synomex.video_sdk.base.VideoPlayerType.TypeFour)
            // PlayerBindAction receives the same ref and page and ready states, so it shares them
            // with this factory.
            player.startPlaybackWithDefaults(
                PlayRequestMapper.toLinkInfo(moduleItem),
                PlayerBindAction(
                    videoUrl,
                    moduleItem,
                    pageState,
                    playerRef,
                    readyState
                ),
                null
            )
        }
        if (playerRef.element != null) {
            LogHub.provider().i("ComposePlayer add player playerCacheKey = $playerCacheKey")
            // The cache entry replaces any earlier player stored under the same key.
            viewModel.moduleLoadTimes[playerCacheKey] = playerRef.element!!
        }
        return layout
    }
}
