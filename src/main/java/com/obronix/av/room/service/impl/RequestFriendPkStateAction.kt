/*
 * After a successful friend PK start, builds the invite-connecting state from the response's match
 * waiting time, the current user info and the chosen opponent, and emits it to panelStateHolder.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.PkState
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.StartPKRespBinding
import com.lanvalix.cake.core.ApiResource

internal object RequestFriendPkStateAction {
    suspend fun run(
        service: PrileTecService,
        result: ApiResource.Success<StartPKRespBinding>,
        user: AudioUserInfoBinding
    ) {
        // self is a one-time read of the state flow's current value, so later user changes are not
        // reflected.
        val nextState = PkState.InvitePkConnectingState(
            second = result.data.matchWaitingTime,
            self = service.avRoom.getUserService().userInfoFlow.stateFlow.value,
            opponent = user
        )
        service.panelStateHolder.emit(nextState)
    }
}
