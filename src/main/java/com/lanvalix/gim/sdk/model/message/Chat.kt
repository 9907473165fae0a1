/*
 * Carries one session's sync position and builds a MessageSyncRequest from it, sending sessionId
 * as the request's fromUid field.
 */
package com.lanvalix.gim.sdk.model.message

import im.proto.MessageSyncRequest

//会话聊天模型
data class Chat(
    val sessionId: String,//会话id
    val localSeq: Long,//本地序列号
    val limit: Long = 0,//每次消息同步时，最大多少条数
    val excludeSeq: List<Long> = emptyList(), //不需要同步的消息
){
    fun toPb(): MessageSyncRequest {
        return MessageSyncRequest.newBuilder().apply {
            setFromUid(sessionId)
            // this@Chat is needed because inside apply the builder's own localSeq, limit and
            // excludeSeq accessors would shadow these properties.
            setLocalSeq(this@Chat.localSeq)
            setLimit(this@Chat.limit)
            addAllExcludeSeq(this@Chat.excludeSeq)
        }.build()
    }

    override fun toString(): String {
        return "chat sessionId:$sessionId, localSeq:$localSeq, limit:$limit, excludeSeq:$excludeSeq"
    }
}
