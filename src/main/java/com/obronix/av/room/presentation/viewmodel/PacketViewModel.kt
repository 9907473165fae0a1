/*
 * Exposes the red-packet dialog flags, the room's red-packet list and the room profile to the UI
 * as read-only StateFlows. On a room switch, two collectors copy the AV room's packet list and
 * profile into local flows. They are registered through addJob. All dialog flags sit in one
 * UiState that is changed by copying. Opening the create dialog also makes the child dialog
 * ViewModel load its packet config.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel
import com.obronix.grpc.model.redpacket.GetRedPacketListRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Red-packet room ViewModel
 *
 * Responsibilities:
 * - Maintain packet dialog show state
 * - Cache current room base info
 */
class PacketViewModel : BaseChatRoomViewModel() {

    /** Packet dialog visibility state */
    data class UiState(
        val showCreatePacket: Boolean = false,
        val showOwnerPacketTipDialog: Boolean = false,
        val showOtherPacketTipsDialog: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /** Create packet dialog ViewModel */
    val createPacketDialogViewModel = CreatePacketDialogViewModel()

    private val _redPacketList = MutableStateFlow(GetRedPacketListRspBinding())
    val redPacketList: StateFlow<GetRedPacketListRspBinding> = _redPacketList.asStateFlow()

    /** Current room base info */
    private val _roomInfo = MutableStateFlow(RoomProfileBinding())
    val roomInfo: StateFlow<RoomProfileBinding> = _roomInfo.asStateFlow()

    override fun onSwitchRoom(room: RoomAccessor) {
        addJob(viewModelScope.launch {
            // collectLatest drops work on an older list once a newer one arrives. Equal values
            // emitted into the StateFlow do not notify observers again.
            requireAVRoom().getPacketService().packetList
                .collectLatest { listRsp ->
                    _redPacketList.emit(listRsp)
                }
        })


        // Keep the current room profile in sync
        addJob(viewModelScope.launch {
            requireAVRoom().getScope().roomProfileFlow.collectLatest { profile ->
                _roomInfo.emit(profile)
            }
        })
    }

    fun setCreatePacketVisible(visible: Boolean) {
        // update retries the copy if another change races with it, so flag changes made at the
        // same time are not lost.
        _uiState.update { it.copy(showCreatePacket = visible) }

        if (visible) {
            // The config is requested each time the dialog opens, never on close.
            createPacketDialogViewModel.getRedPacketConfig()
        }
    }

    /** the private room's packet tips (RoomToolsDialog's lucky bag): the owner's and the other users' */
    fun setShowOwnerPrivateTip(show: Boolean) {
        _uiState.update { it.copy(showOwnerPacketTipDialog = show) }
    }

    fun setShowGuestPrivateTip(show: Boolean) {
        _uiState.update { it.copy(showOtherPacketTipsDialog = show) }
    }

    fun lockRoom(){
        // The profile is read before the coroutine starts. If none has arrived yet, the default
        // RoomProfileBinding is used.
        val roomProfileInfo = roomInfo.value
        viewModelScope.launch {
            requireAVRoom().getScope().lockRoom(roomProfileInfo,"",false)
        }
        // This runs without waiting for lockRoom, so the dialog opens at once.
        setCreatePacketVisible(true)
    }
}
