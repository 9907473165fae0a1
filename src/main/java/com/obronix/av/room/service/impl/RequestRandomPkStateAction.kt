/*
 * After a successful random PK start, emits to panelStateHolder a random-connecting state holding
 * the response's match waiting time, the current user's avatar and the constant 4.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.PkState
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.StartPKRespBinding
import com.lanvalix.cake.core.ApiResource

internal object RequestRandomPkStateAction {
    /**
     * The cast throws ClassCastException before any emit if the user info value is not an
     * AudioUserInfoBinding.
     */
    suspend fun run(service: PrileTecService, result: ApiResource.Success<StartPKRespBinding>) {
        // 开始成功，显示 PK 匹配中状态
        val nextState = PkState.RandomPkConnectingState(
            result.data.matchWaitingTime,
            (service.avRoom.getUserService().userInfoFlow.stateFlow.value as AudioUserInfoBinding).avatar,
            4
        )
        service.panelStateHolder.emit(nextState)
    }
}
