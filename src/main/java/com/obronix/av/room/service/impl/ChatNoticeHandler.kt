/*
 * Takes a successful bulletin response, logs its notice and bulletin, then runs
 * requestLatestMsgStep with it on the IO scope; invoke returns Unit at once without waiting for
 * that step.
 */
package com.obronix.av.room.service.impl

import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.AppDispatchers
import com.synomex.protobuf.HomeBulletinResponse
import kotlinx.coroutines.launch
import app.log.LogHub
class ChatNoticeHandler(private val chatService: ChatService) :    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val result = p1 as ApiResource.Success<HomeBulletinResponse>
        LogHub.networkLog().i("notice=\$${result.data.notice}, bulletin=${result.data.bulletin}")
        AppDispatchers.ioScope().launch {
            chatService.requestLatestMsgStep(result)
        }
        return Unit
    }
}
