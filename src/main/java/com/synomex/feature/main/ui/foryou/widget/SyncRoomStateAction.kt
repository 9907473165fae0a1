/*
 * Copies the room profile, the recommended-room data and the seat list into the audio view model's
 * UI state.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.toMutableStateList
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import kotlinx.coroutines.flow.update

/**
 * 将房间信息、推荐房间数据与麦位列表同步到音频 ViewModel 的界面状态。
 *
 * @param audioViewModel 音频 ViewModel。
 * @param roomInfo 直播间信息
 * @param data 推荐房间信息。
 * @param seatInfoList 麦位信息列表。
 */
internal suspend fun syncRoomState(
    audioViewModel: ForYouAudioViewModel,
    roomInfo: RoomProfileBinding,
    data: RecRoomInfoBinding,
    seatInfoList: List<AudioSeatInfoBinding>,
) {
    // These are three separate updates, so observers may see the new profile before the new
    // recommended data and seats.
    audioViewModel.uiState.update { it.copy(roomProfile = roomInfo) }
    audioViewModel.uiState.update { it.copy(recRoomInfo = data) }
    // The seats are copied into a Compose snapshot state list, so later changes to the caller's
    // list do not reach the UI state.
    val seatList = seatInfoList.toMutableStateList()
    audioViewModel.uiState.update { it.copy(seatInfoList = seatList) }
}
