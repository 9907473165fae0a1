/*
 * Reacts to each room emitted by RoomManager.roomStateFlow and moves the activity onto it. For a
 * connected room it loads beauty, filter and makeup data, builds the effect tabs and attaches the
 * effect proxy to the room's RTC service. Next, under a lock, it seeds LiveListManager with this
 * room as the first list entry, but only when no room id has been recorded yet. It stops stream
 * playback of the previous room when the session id changes. Unless the current room's profile
 * already carries the new id, it stores the new room in avRoom and RoomManager.currentRoom and
 * passes it to every room view model.
 */
package com.obronix.av.room.presentation.activity

import app.beauty.model.IxmeTroEffectTabItem
import app.gift2.SeatUsers
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.model.RoomListType
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.service.helper.SeatModeHelper
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.synomex.protobuf.PbAudioCommon
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished run at its next suspension point when a newer room is
 * emitted, so only the latest room completes the switch.
 */
internal suspend fun CylaRaActivity.loadRoomManager() = RoomManager.roomStateFlow.collectLatest { roomAccessor ->
    if (null == roomAccessor) {
        return@collectLatest
    }
    LogHub.networkLog.i("CylaRaActivity on switch room: ${roomAccessor.getLiveSessionId()} roomMode${roomAccessor.getRoomMode()}")
    // Effect data and the proxy are set up only for connected rooms; for other rooms this block is
    // skipped.
    if (roomAccessor.isConnected()) {
        if (CylaRaActivity.isRoomStarting) {
        }
        ixmeTroEffectViewModel.fetchBaseBeauties()
        ixmeTroEffectViewModel.fetchFilters()
        ixmeTroEffectViewModel.fetchPartialMakeup()
        ixmeTroEffectViewModel.fetchStyleMakeup()
        ixmeTroEffectViewModel.initIxmeTroLic()
        val config = listOf(IxmeTroEffectType.Beauty, IxmeTroEffectType.Filter, IxmeTroEffectType.PartialMakeup, IxmeTroEffectType.StyleMakeup)
        val tabItems = ArrayList<IxmeTroEffectTabItem>()
        // Tab order follows the config list, so the tabs are Beauty, Filter, PartialMakeup and
        // StyleMakeup.
        for (type in config) {
            when (type) {
                IxmeTroEffectType.Beauty -> tabItems.add(IxmeTroEffectTabItem(IxmeTroEffectType.Beauty, 2131953376))
                IxmeTroEffectType.Filter -> tabItems.add(IxmeTroEffectTabItem(IxmeTroEffectType.Filter, 2131953380))
                // Sticker and avatar get no tab
                IxmeTroEffectType.Sticker, IxmeTroEffectType.Avatar -> Unit
                IxmeTroEffectType.PartialMakeup -> tabItems.add(IxmeTroEffectTabItem(IxmeTroEffectType.PartialMakeup, 2131953382))
                IxmeTroEffectType.StyleMakeup -> tabItems.add(IxmeTroEffectTabItem(IxmeTroEffectType.StyleMakeup, 2131953381))
            }
        }
        // Replacing the whole list publishes the finished tabs in one state update.
        ixmeTroEffectViewModel.tabState.value = tabItems
        // The effect proxy is attached only if the new room has an rtcService; otherwise
        // nothing happens.
        roomAccessor.getRtcService()?.proxy = ixmeTroEffectViewModel.ixmeTroEffectProxy
    }

    val liveListManager = liveListViewModel
    val from = source
    // Locking on LiveListManager keeps the check of lastRoomId and its assignment together for
    // other code that locks the same object.
    synchronized(LiveListManager) {
        // A zero lastRoomId marks the list as not yet initialised, so this block runs only until
        // the first room is recorded.
        if (LiveListManager.lastRoomId == 0L) {
            // A Preset feed source is kept; any other value is replaced by the source derived from
            // the entry source.
            if (LiveListManager.feedSource != RoomListType.Preset) {
                LiveListManager.feedSource = LiveListManager.run { from.fromEnterSource() }
            }
            val newRoomId = roomAccessor.getLiveSessionId()
            val hostUid = roomAccessor.getRoomId()
            LiveListManager.lastRoomId = newRoomId
            LogHub.networkLog.i("AVRoom LiveListManager init from=$from, roomId=${LiveListManager.lastRoomId}")
            // The entering room is added only when the list is still empty, so an existing list is
            // not changed.
            if (LiveListManager.liveListState.value.isEmpty()) {
                // Connected rooms are recorded as video and all others as audio-only.
                LiveListManager.liveType = if (roomAccessor.isConnected()) PbAudioCommon.LiveType.kVideo else PbAudioCommon.LiveType.kAudioOnly
                LogHub.networkLog.d("init liveType = ${LiveListManager.liveType}")
                val profile = roomAccessor.getScope().roomProfileFlow.value
                val firstRoom = AvRoomItemUiModel(
                    newRoomId,
                    profile.hostNickname,
                    roomAccessor.getRoomTitle(),
                    hostUid,
                    profile.hostAvatar,
                    profile.notice,
                    profile.liveTypeValue,
                    AvRoomStatus.Active,
                    0,
                    "",
                    SeatModeHelper.toSeatMode(profile),
                    profile.streamId,
                    roomAccessor.getRoomMode().mode,
                    emptyList(),
                    "",
                    false
                )
                LogHub.networkLog.i("LiveListManager#init firstRoom=$firstRoom")
                val rooms = LiveListManager.liveListState.value.toMutableList()
                // Inserting at index 0 makes the entering room the first entry of the list.
                rooms.add(0, firstRoom)
                LiveListManager.liveListState.value = rooms
                LogHub.networkLog.i("AVRoom LiveListManager init room list:$rooms")
            }
        }
    }

    val oldRoomId = avRoom?.getLiveSessionId()
    // Runs only when an earlier room exists and its session id differs from the new one; the first
    // room and repeated emissions of the same room skip it.
    if (oldRoomId != null && avRoom?.getLiveSessionId() != roomAccessor.getLiveSessionId()) {
        LogHub.mainLog.i("switchRoom:oldRoom $oldRoomId  room:${roomAccessor.getLiveSessionId()} 切换房间去释放ForyouConfig.currentRoom:${avRoom?.isConnected()}")
        val service = avRoom?.getAvService()
        if (service != null) {
            val serviceRoom = service.avRoom
            // Playback is stopped for all usage types, and only while the old service room is
            // still connected.
            if (serviceRoom.isConnected()) {
                AvRoomStreamService.stopPlayForStreamId(
                    serviceRoom.getRoomId(),
                    serviceRoom.getStreamId(),
                    AvRoomStreamConfig.UsageType.All,
                    reason = "checkHostStreamInForYou"
                )
            }
        }
    }

    val roomId = roomAccessor.getLiveSessionId()
    val dialogRoomId = avRoom?.getScope()?.roomProfileFlow?.value?.roomId
    // If the current room's profile id already equals the new session id, the switch is skipped
    // and only logged.
    if (dialogRoomId == null || dialogRoomId != roomId) {
        avRoom = roomAccessor
        RoomManager.currentRoom = roomAccessor
        val roomViewModels = listOf<BaseChatRoomViewModel>(
            avViewModel,
            chatViewModel,
            giftViewModel,
            roomEffectViewModel,
            roomViewModel,
            seatViewModel,
            userViewModel,
            micStickerViewModel,
            worldViewModel,
            packetViewModel,
            liveListViewModel,
            prepareLiveViewModel,
            guideViewModel,
            gameViewModel,
            liveMultiMicViewModel,
            prileTecViewModel,
            growthViewModel,
            shareRoomViewModel,
            audioScoreViewModel
        )
        // avRoom and RoomManager.currentRoom are assigned before this loop, so they already hold
        // the new room during each switchRoom call.
        for (viewModel in roomViewModels) {
            viewModel.switchRoom(roomAccessor)
        }
        giftPanelViewModel.hideGiftCombo()
        // Clearing the selected user stops a user from the previous room staying selected as the
        // gift target.
        giftPanelViewModel.selectedUserState = SeatUsers.NoMic.EMPTY
        LogHub.networkLog.i("CylaRaActivity switch room completed")
    } else {
        LogHub.networkLog.i("CylaRaActivity switch the same room:${roomAccessor.getLiveSessionId()}")
    }
}
