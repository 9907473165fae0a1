/*
 * Builds the view for one For You video as a factory from Context to FrameLayout. It inflates the
 * layout and attaches the player to the video container. It then chooses autoplay, starts playback
 * with a listener that writes back into the given states, and sets subtitles from the caption
 * list. The source type and the view are set before playback starts, and the container is
 * published through videoLayoutState.
 */
package com.synomex.feature.main.ui.foryou.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.obronix.foundation.video_sdk.databinding.WidgetForyouPlayBinding
import com.obronix.grpc.model.video.LinkInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouPlaybackHolder
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import app.log.LogHub
class ForYouVideoPlayerFactory(
    val videoInfo: VideoInfoBinding,
    val context: Context,
    val player: PlayerControl,
    val tag: String,
    val canPlayVideo: Boolean,
    val linkInfo: LinkInfoBinding,
    val videoLayoutState: MutableState<FrameLayout?>,
    val startedState: MutableState<Boolean>,
    val playbackState: MutableIntState,
    val errorState: MutableState<MicoPlaybackException?>,
    val viewModel: ForYouViewModel
) : Function1<Context, FrameLayout> {
    override fun invoke(it: Context): FrameLayout {
        LogHub.main().d("${PlayerConfig.playerTag} ForYouVideoPlayer: ${videoInfo.title} 又走了? ")
        // Inflated with no parent and not attached, so the caller attaches the returned root. It
        // uses the context field, not the argument.
        val binding = WidgetForyouPlayBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )

        val view = binding.root
        player.setSourceType(vid = videoInfo.vid, cid = videoInfo.cid)
        player.attachView(context, binding.videoForyouLayout, false)
        videoLayoutState.value = binding.videoForyouLayout
        LogHub.main().i("${PlayerConfig.playerTag} foryou:bindView cid = ${videoInfo.cid} vid = ${videoInfo.vid} tag=${tag} canPlayVideo${canPlayVideo}")
        player.setVideoPlayerType(VideoPlayerType.ForYou)
        // Autoplay needs the link's cid and vid to both match the holder's current video, and
        // canPlayVideo to be true. For example, current cid 5 and vid 9 against link cid 5 and vid
        // 8 gives false.
        player.setAutoPlay(
            ForYouPlaybackHolder.currentVideo.cid == linkInfo.cid &&
                    ForYouPlaybackHolder.currentVideo.vid == linkInfo.vid &&
                    canPlayVideo
        )
        player.startPlayback(
            linkInfo = linkInfo.toLinkInfo(),
            playerListener = ForYouPlayerListener(
                videoInfo,
                tag,
                canPlayVideo,
                startedState,
                playbackState,
                errorState
            ),
        )
        // Passing the view model satisfies the ForYouViewModel cast in the adapter's visibility
        // callback.
        player.setStateListener(
            ForYouCallbackAdapter(viewModel)
        )
        val selectedSubtitles = ExoPlayerUtils.selectSubtitle(linkInfo.langCaptionListList)
        // A blank selection, empty or only spaces, turns subtitles off; any other value turns them
        // on.
        if (selectedSubtitles.isBlank()) {
            player.setSubtitleEnabled(false)
        } else {
            player.setSubtitleEnabled(true)
        }
        return view
    }
}
