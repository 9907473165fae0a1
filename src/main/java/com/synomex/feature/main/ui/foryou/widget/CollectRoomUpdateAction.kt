/*
 * Watches the audio view model's events through a RoomUpdateCollector bound to this page's room,
 * so a matching lock event ends that live page.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel

/**
 * 收集房间更新事件的。
 */
suspend fun collectRoomUpdate(
    audioViewModel: ForYouAudioViewModel,
    roomInfo: RoomProfileBinding,
    forYouViewModel: ForYouViewModel,
) {
    audioViewModel.eventFlow.collect(
        RoomUpdateCollector(
            roomInfo,
            forYouViewModel
        )
    )
}
