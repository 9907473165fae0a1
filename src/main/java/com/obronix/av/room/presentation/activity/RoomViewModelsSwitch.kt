package com.obronix.av.room.presentation.activity

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel

/**
 * The room view models' switch of CylaRaManagerLoader.loadRoomManager (left out: another version's
 * names), as the built activity calls it for the room RoomManager holds: each view model reads that
 * room's profile, seats and chat from then on. The loader's effect tabs, live-list seeding, old
 * stream stop and gift-panel reset are not here.
 */
internal fun CylaRaActivity.switchViewModels(room: RoomAccessor) {
    listOf<BaseChatRoomViewModel>(
        avViewModel, chatViewModel, giftViewModel, roomEffectViewModel, roomViewModel, seatViewModel,
        userViewModel, micStickerViewModel, worldViewModel, packetViewModel, liveListViewModel,
        guideViewModel, gameViewModel, liveMultiMicViewModel, prileTecViewModel, growthViewModel,
        shareRoomViewModel, audioScoreViewModel,
    ).forEach { it.switchRoom(room) }
}
