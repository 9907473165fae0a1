/*
 * Creates the FrameLayout that hosts the rec-live player: the player is attached to the new
 * container and set to VideoPlayerType.TypeSix. It is then started with a VideoPlayCallback that
 * shares the playStarted flag, but only when the response carries a room that toLinkInfo turns
 * into a link. Without a link, the attached container is returned without playback.
 */
package com.synomex.feature.main.ui.reclive

import android.content.Context
import android.widget.FrameLayout
import com.obronix.grpc.model.room.RecPlotPageRoomRspBinding
import com.synomex.feature.video.ui.main.reclive.toLinkInfo
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.VideoPlayerType
import com.synomex.video_sdk.exo.player.player.LinkInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.BooleanRef

class RecLivePlayerFactory(
    val context: Context,
    val player: PlayerControl,
    val room: RecPlotPageRoomRspBinding,
    val playStarted: BooleanRef
) : Function1<Context, FrameLayout> {

    override fun invoke(it: Context): FrameLayout {
        // The container is built from the stored context, not from the one passed to invoke.
        val container = FrameLayout(context)
        player.attachView(context, container, false)
        player.setVideoPlayerType(VideoPlayerType.TypeSix)
        val recRoom = room.room
        val linkInfo: LinkInfo? = if (recRoom != null) toLinkInfo(recRoom) else null
        // Start playback only when the room provides a stream link
        if (linkInfo != null) {
            player.startPlaybackWithDefaults(linkInfo, VideoPlayCallback(linkInfo, playStarted, player), null)
        }
        return container
    }
}
