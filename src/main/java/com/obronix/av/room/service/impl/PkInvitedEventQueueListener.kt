package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import kotlinx.coroutines.launch

/**
 * PK 邀请事件队列监听器
 * 处理 PK 邀请事件
 *
 * @param room AVRoom 实例
 * @param service PK 服务实例
 */
class PkInvitedEventQueueListener(
    private val room : AVRoom,
    private val service: PrileTecService
) : PkInvitedListener {
    override fun onPkInvited(nty: PKInvitationNtyBinding) {
        // Only the host handles invitations; other users drop them without launching anything.
        if (!room.isHost()) return
        service.scope.launch {
            // 执行邀请事件处理动作
            PkInvitedEventHandleAction.run(service,nty)
        }
    }
}
