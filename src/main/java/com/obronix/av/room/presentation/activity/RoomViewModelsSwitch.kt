package com.obronix.av.room.presentation.activity

import app.beauty.model.IxmeTroEffectTabItem
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.protobuf.PbAudioCommon.LiveType

/**
 * The room view models' switch of CylaRaManagerLoader.loadRoomManager (left out: another version's
 * names), as the built activity calls it for the room RoomManager holds: each view model reads that
 * room's profile, seats and chat from then on. The loader's live-list seeding is here too: a room
 * entered from a screen that hands no list (LiveListManager empty) is the list's only room, at index 0,
 * of the feed its enter source names, so the room screen's pager (LiveListScreen) shows it and loads
 * more from there. The loader's effect step is here too (a video room: the beauty lists, the SDK's
 * licence, the panel's four tabs, the room's effect proxy); its old stream stop and gift-panel reset
 * are not.
 */
internal fun CylaRaActivity.switchViewModels(room: RoomAccessor) {
    if (room.isConnected()) {
        ixmeTroEffectViewModel.run {
            fetchBaseBeauties()
            fetchFilters()
            fetchPartialMakeup()
            fetchStyleMakeup()
            initIxmeTroLic()
            // Tabs follow this order; Sticker and Avatar get none.
            tabState.value = listOf(
                IxmeTroEffectTabItem(IxmeTroEffectType.Beauty, 2131953376), IxmeTroEffectTabItem(IxmeTroEffectType.Filter, 2131953380),
                IxmeTroEffectTabItem(IxmeTroEffectType.PartialMakeup, 2131953382), IxmeTroEffectTabItem(IxmeTroEffectType.StyleMakeup, 2131953381),
            )
            room.getRtcService().proxy = ixmeTroEffectProxy
        }
    }
    if (LiveListManager.liveListFlow.value.isEmpty()) {
        val session = room.getSession()
        val first = AvRoomItemUiModel(
            session.roomId, room.getRoomTitle(), "", session.anchorUid, notice = "", liveTypeValue = session.liveType,
            status = AvRoomStatus.Active, userCount = 0, hotScore = "", hostStreamId = session.hostStreamId,
            roomMode = room.getRoomMode().mode, coverFrame = "",
        )
        val feed = with(LiveListManager) { room.getEnterSource().fromEnterSource() }
        val liveType = if (room.isConnected()) LiveType.kVideo else LiveType.kAudioOnly
        LiveListManager.joinLiveList(feed, liveType, arrayListOf(first), 0, true, hashMapOf())
    }
    listOf<BaseChatRoomViewModel>(
        avViewModel, chatViewModel, giftViewModel, roomEffectViewModel, roomViewModel, seatViewModel,
        userViewModel, micStickerViewModel, worldViewModel, packetViewModel, liveListViewModel,
        guideViewModel, gameViewModel, liveMultiMicViewModel, prileTecViewModel, growthViewModel,
        shareRoomViewModel, audioScoreViewModel, prepareLiveViewModel,
    ).forEach { it.switchRoom(room) }
}
