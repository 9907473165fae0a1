/*
 * Wraps a block-and-view callback so that each call first runs the wrapped callback, then asks the
 * stream service to update playback of the given block's stream on that texture view.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.synomex.base.db.mkv.AccountManager

class PlayViewUpdater(
    private val onBlockUpdate: (LayoutInfo.Block, TextureView) -> Unit,
    private val streamService: AvRoomStreamService,
    private val block: LayoutInfo.Block
) : (LayoutInfo.Block, TextureView) -> Unit {

    override fun invoke(
        video: LayoutInfo.Block,
        view: TextureView
    ) {
        onBlockUpdate.invoke(video, view)
        // The stream id comes from the invoked block, but the seat fields come from the block
        // given at construction, and the current account uid goes first.
        streamService.updatePlayView(
            AccountManager.getUid(),
            video.streamId,
            ZegoSeatInfo(
                block.blockId,
                block.seatUser?.seatUserInfo?.userInfo?.uid,
                isJoin = true,
                streamId = block.streamId,
                seat = block.seat
            ), view
        )
    }
}
