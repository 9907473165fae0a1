/*
 * Wraps a render callback so that, after it runs, the texture view is bound to a stream for
 * playback under the current account uid.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.synomex.base.db.mkv.AccountManager

class VideoPlayViewUpdater(
    val onFrame: Function2<LayoutInfo.Block, TextureView, Unit>,
    val streamService: AvRoomStreamService,
    val block: LayoutInfo.Block,
) : Function2<LayoutInfo.Block, TextureView, Unit> {
    /**
     * onFrame runs before the stream service call. The block passed in and the stored block can
     * differ, and ZegoSeatInfo always describes the stored block.
     */
    override fun invoke(video: LayoutInfo.Block, view: TextureView) {
        onFrame(video, view)
        // The uid is read on every call, so a change of account between calls is picked up.
        val uid = AccountManager.uid2
        val streamId = video.streamId
        // The stream to play comes from the rendered block, the seat data from this updater's block.
        streamService.updatePlayView(
            uid,
            streamId,
            ZegoSeatInfo(
                block.id,
                block.seatUser?.seatUserInfo?.userInfo?.uid,
                isOpen = true,
                streamUrl = block.streamId,
                seat = block.seat
            ),
            view,
        )
    }
}
