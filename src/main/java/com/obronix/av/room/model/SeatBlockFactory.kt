/*
 * Builds a layout block for one audio seat from its seat data plus the caller's flags; the video
 * stream status always starts at INIT.
 */
package com.obronix.av.room.model

import app.log.LogHub
import app.user.util.UserInfoUtils
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

fun AudioSeatInfoBinding.createSeatBlock(
    blockId: Long,
    roomId: Long,
    cover: String,
    isPinned: Boolean,
    isPlaybackStopped: Boolean,
    seatType: SeatType,
    isSupportAV: Boolean,
    isShowScore: Boolean,
): LayoutInfo.Block {
    return LayoutInfo.Block(
        blockId,
        roomId,
        LayoutInfo.SeatUser(this, roomId),
        seatType,
        seatNo,
        seatLocked,
        streamId,
        isPlaybackStopped,
        isSupportAV,
        LayoutInfo.VideoStreamStatus.INIT,
        cover,
        isPinned,
        score,
        if (UserInfoUtils.hasUid(userInfo)) {
            // Only a seat whose user has a uid gets a score bean carrying the show flag and score;
            // any other seat gets the default bean.
            LogHub.logInstance().d("onRoomCreated toBlock:" + isShowScore + "  uid" + userInfo?.uid)
            // score is widened to Long here, while the raw score goes unchanged into the block
            // above.
            ScoreLayoutBean(isShowScore, score.toLong(), levelStyle, levelColor)
        } else ScoreLayoutBean()
    )
}
