/*
 * Restarts the room heartbeat after a successful join. It ends the helper's previous lifecycle and
 * gives the helper a fresh one in the CREATED state. A repeating timer then runs in that
 * lifecycle's scope and calls the helper's tick. Finally it sends one heartbeat request for the
 * session, using the joined live session id, and logs any failure.
 */
package com.obronix.av.room.service.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.log.LogHub
import com.obronix.av.room.model.RoomSessionEntity
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.timer.Timer
import com.synomex.protobuf.LiveRoomInfo2

@Suppress("unused")
internal class JoinRoomHeartbeatAction(
    private val service: RoomService,
    private val roomSession: RoomSessionEntity,
    private val success: ApiResource.Success<LiveRoomInfo2>,
) {
    suspend operator fun invoke() {
        //开启房间心跳
        val helper = service.helper
        // The old registry is destroyed before it is replaced, so anything bound to it ends first.
        helper.registry?.currentState = Lifecycle.State.DESTROYED
        helper.registry = LifecycleRegistry(helper).also {
            it.currentState = Lifecycle.State.CREATED
        }

        // The scope is taken from the freshly created registry
        val timer = Timer(helper.lifecycleScope)
        timer.setInterval(30_000)
        timer.onTick = { helper.onHeartbeatTick() }
        // The first tick fires at once, and later ticks follow every 30 seconds.
        timer.start(triggerImmediately = true)

        service.roomHeartbeatReq(roomSession.copy(liveSessionId = success.data.liveSessionId))
            .handle(onFailure = { onHeartbeatFailure(it) })
    }

    companion object {
        @JvmStatic
        fun onHeartbeatFailure(failure: ApiResource.Failure) {
            LogHub.network.w("心跳失败：code=${failure.errorCode}, msg=${failure.msg}")
        }
    }
}
