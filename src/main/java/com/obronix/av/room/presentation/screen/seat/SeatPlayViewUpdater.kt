/*
 * Forwards each play-view update to the wrapped callback, then asks the stream service to bind the
 * given surface for playback. The seat info comes from the block given at construction, while the
 * stream ID comes from the block passed to each call.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView

import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.synomex.base.db.mkv.AccountManager

/**
 * 视频流播放视图更新器
 */
class SeatPlayViewUpdater(
    private val callback: (LayoutInfo.Block, TextureView?) -> Unit,
    private val streamService: AvRoomStreamService,
    private val block: LayoutInfo.Block
) : (LayoutInfo.Block, TextureView?) -> Unit {

    override fun invoke(video: LayoutInfo.Block, surface: TextureView?) {
        callback(video, surface)
        // The caller's uid comes from AccountManager, and the surface is passed on as given, even
        // when it is null.
        streamService.updatePlayView(
            AccountManager.getUid(),
            video.streamId,
            ZegoSeatInfo(
                block.blockId,
                block.seatUser?.seatUserInfo?.userInfo?.uid,
                isVideoOn = true,
                streamId = block.streamId,
                seat = block.seat
            ),
            surface
        )
    }
}
