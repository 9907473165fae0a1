/*
 * Builds the Android view for one video page. It inflates the player layout, creates a player into
 * playerRef and attaches it to the layout's container. It then starts playback with a callback
 * bound to the given Compose states and finally reports the player through onPlayerCreated. The
 * callback receives the same playerRef that this method writes into.
 */
package com.synomex.feature.video.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.exo.player.player.LinkInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.c_2

class RetirePlayerViewFactory(
    private val playerRef: Ref.ObjectRef<PlayerControl?>,
    private val context: Context,
    private val linkInfo: LinkInfo,
    private val onPlayerCreated: (PlayerControl) -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val scope: c_2,
    private val autoPlay: Boolean,
    private val mutedState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>
) : Function1<Context, View> {

    override fun invoke(it: Context): View {
        // Inflated from the Context passed to invoke with no parent, so the root's layout params
        // are not resolved against any container.
        val view = LayoutInflater.from(it)
            .inflate(R.layout.exo_playerview_layout, null, false)
        val playerContainer =
            view.findViewById<FrameLayout>(R.id.player_container)

        playerRef.element = PlayerConfig.createPlayer(
            action = "retire",
            getNewVid = false
        )
        // Attachment uses the constructor's context, not the Context passed to invoke.
        playerRef.element?.attachView(context, playerContainer, false)

        playerRef.element?.setVideoPlayerType(VideoPlayerType.TypeThree)

        // Playback starts before onPlayerCreated runs, so the receiver gets a player that already
        // has linkInfo loaded. If createPlayer returns null, every step here is skipped and the
        // view is still returned.
        playerRef.element?.let { player ->
            PlaybackController.startPlaybackWithDefaults(
                player = player,
                linkInfo = linkInfo,
                callback = ComposeForExoPlayerViewCallback(
                    linkInfo = linkInfo,
                    visibleState = visibleState,
                    playerRef = playerRef,
                    scope = scope,
                    autoResume = autoPlay,
                    mutedState = mutedState,
                    readyState = readyState
                )
            )
        }
        playerRef.element?.let { player ->
            onPlayerCreated(player)
        }
        return view
    }
}
