/*
 * Configures stream playback for the room when the page is current and focused, and removes that
 * configuration otherwise. The setup registers callbacks with AvRoomStreamService: one decides by
 * type whether to play, and one matches a uid and stream id against the seat list and layout
 * through seatMatchesStream. Both capture isCurrentPage as passed, while isOnFocus is a state
 * holder read again through readFlag each time the matcher runs.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoOptHelper
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import app.codes.LevelBase
import app.room.layout.StreamReporter
import tracker.RenderTimeTracker

/**
 * 流与构建的添加。
 *
 * @param isCurrentPage 当前页面。
 * @param roomInfo 直播间信息
 * @param usageType 当前音频使用类型配置。
 * @param autoEnterRoom 是否自动进入房间。
 * @param isOnFocus 是否在前台。
 * @param seatInfoList 麦位列表信息。
 * @param layoutBlock 布局信息。
 */
internal suspend fun streamSetup(
    isCurrentPage: Boolean,
    roomInfo: RoomProfileBinding,
    usageType: AvRoomStreamConfig.UsageType.ForYouAudioConfig,
    autoEnterRoom: MutableState<Boolean>,
    isOnFocus: MutableState<Boolean>,
    seatInfoList: List<AudioSeatInfoBinding>,
    layoutBlock: LayoutInfo,
) {
    // Before the stream setup below, this records the click-to-room time in milliseconds and the
    // default join type.
    if (readFlag(isOnFocus) && isCurrentPage) {
        ZegoOptHelper.onClickToRoom()
        RenderTimeTracker.clickToRoomTime = System.currentTimeMillis()
        StreamReporter.joinRoomType = LevelBase.LevelOne.Default
        // Only kVideo maps to LIVE, and every other live type is set up as AUDIO.
        val roomType = if (roomInfo.liveTypeValue == LiveTypeBinding.kVideo) RoomMode.LIVE else RoomMode.AUDIO
        val reportEventExtra = StreamReporter.ReportEventExtra(
            roomInfo.roomId.toString(),
            2,
            roomInfo.hostUid,
            usageType
        )

        // The type callback allows any type other than 1, and type 1 depends on isCurrentPage. The
        // matcher and the { seatInfoList } supplier both use the list passed to this call, not any
        // later one.
        AvRoomStreamService.setup(
            AvRoomStreamConfig(
                2,
                roomInfo.roomId,
                roomType,
                null,
                { _: String, type: Int ->
                    if (type != 1) true else isCurrentPage
                },
                { uid: Long, streamId: String ->
                    seatMatchesStream(
                        seatInfoList = seatInfoList,
                        layoutBlock = layoutBlock,
                        isCurrentPage = isCurrentPage,
                        isOnFocus = isOnFocus,
                        uid,
                        streamId,
                    )
                },
                reportEventExtra,
                { seatInfoList },
                usageType
            )
        )
    }
    // This is the negation of the setup check, so a page that is not current or not focused turns
    // auto-enter off and drops the config for its usage type.
    if (!isCurrentPage || !readFlag(isOnFocus)) {
        autoEnterRoom.value = false
        AvRoomStreamService.removeConfig(usageType)
    }
}
/**
 * 询问某一麦位的音流是否可以播放，在麦位上的用户是否可以播放音流。
 */
private fun seatMatchesStream(
    seatInfoList: List<AudioSeatInfoBinding>,
    layoutBlock: LayoutInfo,
    isCurrentPage: Boolean,
    isOnFocus: MutableState<Boolean>,
    uid: Long,
    streamId: String
): Boolean {
    // Any miss in this chain rejects the stream: an empty list, a uid with no seat, or a uid with
    // no layout block.
    if (seatInfoList.isEmpty()) return false

    val seatInfo = seatInfoList.find { it.userInfo?.uid == uid } ?: return false

    val streamBlock = layoutBlock.findBlockByUid(uid) ?: return false

    // 座位序号必须小于布局的音频容量（0 起始）
    val maxValidSeat = layoutBlock.layoutMode.audioCapacity - 1
    // Example: audioCapacity 8 gives maxValidSeat 7, so seats 0 to 7 pass and seat 8 fails. The
    // block's stream id must also equal the offered one, and the page must still be current and
    // focused.
    return streamBlock.seat <= maxValidSeat
            && streamBlock.streamId == streamId
            && readFlag(isOnFocus)
            && isCurrentPage
}
