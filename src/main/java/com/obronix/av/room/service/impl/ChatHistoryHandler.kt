/*
 * Casts the callback argument to a Success and hands it with onSuccess to requestHistoryMsgStep on
 * the IO scope, returning Unit before that step runs.
 */
package com.obronix.av.room.service.impl

import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch

class ChatHistoryHandler(private val onSuccess: ()->Any? , private val chatService: ChatService) :    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as ApiResource.Success<*>
        AppDispatchers.ioScope().launch {
            chatService.requestHistoryMsgStep(result, onSuccess)
        }
        return Unit
    }
}
