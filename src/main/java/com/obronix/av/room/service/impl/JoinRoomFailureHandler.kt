package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.RoomSessionEntity
import com.synomex.base.utils.AppDispatchers
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.launch

// joinRoom 失败回调
class JoinRoomFailureHandler(private val onError: (ApiResult, JoinRoomRspBinding?) -> Unit,
    private val service: RoomService,
    private val pwd: String?,
    private val session: RoomSessionEntity) : (Any?) -> Any? {
    /**
     * onError runs synchronously with the failure's code and message and a null binding.
     * emitJoinFailure runs later on the IO scope.
     */
    override fun invoke(p1: Any?): Any? {
        val failure = p1 as ApiResource.Failure
        val errBean = ApiResult(failure.errorCode, failure.msg)
        onError(errBean, null)
        AppDispatchers.ioScope().launch {
            service.emitJoinFailure(failure, pwd, session)
        }
        return Unit
    }
}
