package com.obronix.av.room.service.impl

import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.PkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 加入房间成功时的初始化动作
 * 根据后端返回的 PK 状态初始化本地状态流
 */
internal object OnJoinRoomSuccessAction {

    /**
     * 执行初始化动作
     *
     * @param service PK 服务实例
     * @param joinRoomInfo 加入房间响应数据（包含 PK 信息）
     */
    suspend fun run(
        service: PrileTecService,
        joinRoomInfo: JoinRoomRspBinding
    ) {
        // Both debug lines print before the branch, so even a null pkInfo is logged.
        debugLog.d("onJoinRoomSuccess: ${joinRoomInfo.pkInfo}")

        debugLog.d("onJoinRoomSuccess: ${joinRoomInfo.pkInfo == null}")

        // 根据 PK 信息初始化状态
        val pkInfo = joinRoomInfo.pkInfo
        // Only a null pkInfo resets to the prepare state; otherwise every state is rebuilt from
        // pkInfo.
        if (pkInfo != null) {
            mainLog.i("onJoinRoomSuccess:${joinRoomInfo.pkInfo} ")
            updateAllStateFromPkInfo(service, pkInfo)
        } else {
            mainLog.i("onJoinRoomSuccess: pkInfo is null")
            // 没有进行中的 PK，设置为准备状态
            service.changePanelState(PkState.PkPrepareStartState(
                MutableStateFlow(service.inviteAllowed))
            )

            // 重置 PK 状态同步助手状态
            service.pkStateSyncHelper.reset()
            networkLog.i("PKStateSyncHelper reset")

            // 重置 PK 上下文
            service.pkScope.launch {
                // Launched in pkScope, so run returns before this context reset finishes.
                resetPKContext(service)
            }
        }

        // 获取 PK 设置
        val entity = service.avRoom.getSession()
        // Runs on both branches without waiting; the setting fetch may finish before or after the
        // reset above.
        service.pkScope.launch {
            fetchPkSetting(entity, service)
        }
    }
}
