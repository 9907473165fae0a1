/*
 * Applies a join-room result to the multi-mic state. It stores whether mic connection is agreed,
 * then sets the bottom action button separately for host and audience. For a host it also launches
 * a fetch of the applying-audience list in viewModelScope.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.ActState
import com.obronix.av.room.model.JoinRoomResultBean
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub

internal fun LiveMultiMicViewModel.handleJoinRoomResult(result: JoinRoomResultBean, room: RoomAccessor) {
    val joinRoomInfo = result.joinRoomInfo
    // Without join info the enabled flag keeps its previous value.
    if (joinRoomInfo != null) {
        val micConnAgree = joinRoomInfo.micConnAgree
        multiMicEnabledState.update { micConnAgree }
    }

    // 进入房间，设置按钮状态
    if (requireAVRoom().isHost()) {
        changeLiveMultiMicBotActionState(
            if (joinRoomInfo!=null&&joinRoomInfo.isOpenMicConn) ActState.DoneState else ActState.ReadyState,
            joinRoomInfo?.micConnPermission,
            "joinroom host"
        )
    }
    LogHub.getDefaultLog().d(
        "onSwitchRoom: $result"
    )
    if (!requireAVRoom().isHost()) {
        changeLiveMultiMicBotActionState(
            when(joinRoomInfo?.micConnStatus) {
                1 -> ActState.IdleState
                2 -> ActState.LoadingState
                else -> ActState.ReadyState
            },
            joinRoomInfo?.isOpenMicConn,
            "joinRooom audience"
        )
    }
    // This check uses the passed room, not requireAVRoom(), so a null room skips the fetch.
    if (room?.isHost() == true) {
        viewModelScope.launch { fetApplyAudienceList() }
    }
}
