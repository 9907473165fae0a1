package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.JoinRoomResultBean
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.LuckCountEnter
import com.obronix.av.room.model.RoomSessionEntity
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.AppDispatchers
import com.synomex.protobuf.LiveRoomInfo2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
// joinRoom 成功回调
class JoinRoomHandler(private val joinListener: JoinRoomExtraInfo?, private val pwd: String?, private val session: RoomSessionEntity, private val callback: (ApiResult, JoinRoomRspBinding?) -> Unit, private val service: RoomService) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException unless the caller passes an ApiResource.Success
        // carrying LiveRoomInfo2.
        val result = p1 as ApiResource.Success<LiveRoomInfo2>
        joinListener?.resetJoinType()
        val rspBinding = JoinRoomRspBinding.convert(result.data)
        val bean = JoinRoomResultBean(ApiResult.empty(), rspBinding, pwd, session.isGoNext)
        // startRoomHeartbeat runs on main (it sets the heartbeat's lifecycle registry; its request goes to IO)
        // only when the bean reports a successful join. emitJoinResult runs on main whatever the outcome.
        if (bean.isJoinSuccess()) {
            AppDispatchers.mainScope().launch {
                service.startRoomHeartbeat(session, result)
            }
        }
        // The callback always gets an empty ApiResult and may fire before either launched call has
        // run.
        callback(ApiResult.empty(), rspBinding)
        AppDispatchers.mainScope().launch {
            service.emitJoinResult(bean)
        }
        // Only response code 1137 replaces the cover. A null cover becomes an empty string.
        if (result.data.rspHead?.code == 1137) {
            service.roomProfileState.update { old ->
                old.copy(
                    cover = rspBinding.roomProfile?.cover.orEmpty(),
                )
            }
        }
        val luckCount = result.data.hostGameProfit
        val luckEnter = result.data.hasGameProfit
        LogHub.commonLog().d("joinRoom:luckCount: $luckCount luckEnter:$luckEnter")
        // The old state is replaced outright, not merged.
        service.gameProfitState.update {
            LuckCountEnter(luckCount , luckEnter)
        }
        return Unit
    }
}
