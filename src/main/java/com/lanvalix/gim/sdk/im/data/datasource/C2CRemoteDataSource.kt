/*
 * Sends one-to-one chat requests over the SSO TCP connection and turns the replies into response
 * objects. Each method builds a suspend lambda that sets a command number and a serialized
 * protobuf body on the Request.Builder it is given. It passes that lambda to
 * SsoConnectionManagerImpl together with a parser that wraps the reply bytes, so the builder is
 * filled only when the manager invokes it. The object keeps no state of its own, and only
 * batchSendMessage reads shared state, the ClientSeqGenerator counter.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import app.chat.group.ChatMessage
import converter.MessageConverter
import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.im.message.ClientSeqGenerator
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.model.message.ReportMsgReadInfo
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import im.proto.BatchMsgResponse
import im.proto.ChatUidPair
import im.proto.GroupInfoList
import im.proto.MessageRef
import im.proto.PushMessage
import im.proto.SendMessageRequest
import im.proto.UserChats
import net.lorlelix.Outcome
import net.lorlelix.fromResponse
import net.sydalor.ChatListResponse
import net.sydalor.ConnectionResponse
import net.sydalor.HeadOnlyResponse
import net.sydalor.HeadResponse
import net.sydalor.MessageSyncResponse
import net.sydalor.PullChatMsgResponse

/**
 * C2C 远程消息数据类
 */
internal object C2CRemoteDataSource {
    /**
     * 发送消息请求
     */
    suspend fun sendMessage(gimMsg: GimMessage): Outcome<MessageSyncResponse> {
        // 封装发送请求
        val function: suspend (buffer: Request.Builder) -> Request.Builder = { buffer ->
            buildSendBuffer(buffer, gimMsg)
        }

        // The trailing lambda is the reply parser: it receives the raw reply bytes and wraps them
        // unchanged in MessageSyncResponse.
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
            buildRequest = function
        ) { bytes ->
            MessageSyncResponse(bytes)
        }
    }

    /**
     * 发送撤回请求
     */
    suspend fun sendWithdrawRequest(withdrawCmdPayload: GimMessage): Outcome<MessageSyncResponse> {
        // A withdraw command is packed exactly like a normal message, through buildSendBuffer with
        // cmd 769, so only the contents of the GimMessage set it apart from a send.
        val packFunction: suspend (buffer: Request.Builder) -> Request.Builder = { buffer ->
            buildSendBuffer(buffer, withdrawCmdPayload)
        }

        // Uses the same reply type as sendMessage, so withdraw results are read with the same
        // MessageSyncResponse handling.
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
            buildRequest = packFunction
        ) { bytes ->
            MessageSyncResponse(bytes)
        }
    }

    /**
     * 全量拉取消息
     *
     * @param uid 用户 uid
     * @param chatInfos 对话信息
     */
    suspend fun fetchOfflineMessage(
        uid: String,
        chatInfos: List<Chat>,
    ): Outcome<PullChatMsgResponse> {
        // Wraps the uid and every chat, each converted with toPb, into one UserChats body under
        // cmd 2306; an empty chat list still sends a request that carries only the uid.
        val function: suspend (Request.Builder) -> Request.Builder = { builder ->
            builder.setCmd(2306)
            builder.setBuffer(
                UserChats
                    .newBuilder()
                    .setUid(uid)
                    .addAllChats(chatInfos.map { it.toPb() })
                    .build()
                    .toByteArray()
            )
        }

        // The reply is wrapped as PullChatMsgResponse, the same type that the cmd 2339 pulls
        // return.
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
            buildRequest = function
        ) { bytes ->
            PullChatMsgResponse(bytes)
        }
    }

    /**
     * 拉取多端未读消息
     *
     * @param uid 用户 uid
     * @param chatInfos 对话信息
     */
    suspend fun fetchMultiDeviceUnreadMessage(
        uid: String,
        chatInfos: List<Chat>,
    ): Outcome<PullChatMsgResponse> {
        // Builds the same UserChats body as fetchOfflineMessage and differs only in the command
        // number, 2339 instead of 2306.
        val function: suspend (Request.Builder) -> Request.Builder = { builder ->
            builder.setCmd(2339)
            builder.setBuffer(
                UserChats
                    .newBuilder()
                    .setUid(uid)
                    .addAllChats(chatInfos.map { it.toPb() })
                    .build()
                    .toByteArray()
            )
        }

        // Wrapped as PullChatMsgResponse, so offline and multi-device pulls share one reply
        // handling path.
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
            buildRequest = function
        ) { bytes ->
            PullChatMsgResponse(bytes)
        }
    }

    /**
     * 上报消息已读情况
     * [cmd],当前 cmd
     * [seq]当前消息的 seq 值
     * [targetId] 会话对方的 id
     */
    suspend fun reportMessageReadReq(
        cmd: Int,
        seq: Long,
        targetId: String,
    ): Outcome<HeadOnlyResponse> {
        // The command number comes from the caller rather than being fixed here, and the body is a
        // MessageRef whose fromUid field carries the conversation partner's id together with the
        // message seq.
        val function: suspend (Request.Builder) -> Request.Builder = { buffer ->
            buffer.setCmd(cmd).setBuffer(
                MessageRef
                    .newBuilder()
                    .setFromUid(targetId)
                    .setSeq(seq)
                    .build()
                    .toByteArray()
            )
        }
        // 发送上报消息
        return SsoConnectionManagerImpl.reqTcp(buildRequest = function) { bytes ->
            HeadOnlyResponse(bytes)
        }
    }


    /**
     * 拉取对方最新已读消息序号
     *
     * @param fromUid 消息来源标识
     * @param targetId 会话对方用户标识
     */
    suspend fun pullMessageRead(
        fromUid: String,
        targetId: String,
    ): Outcome<ConnectionResponse> {
        // Sends cmd 2324 with a ChatUidPair that puts fromUid and targetId into the fromUid and
        // toUid fields, in that order.
        val function: suspend (Request.Builder) -> Request.Builder = { buffer ->
            buffer.setCmd(2324).setBuffer(
                ChatUidPair
                    .newBuilder()
                    .setFromUid(fromUid)
                    .setToUid(targetId)
                    .build()
                    .toByteArray()
            )
        }
        // 拉取已读消息序号
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(buildRequest = function) { bytes ->
            ConnectionResponse(bytes)
        }
    }

    /**
     * 批量发送消息
     *
     * @param messageData 消息实体
     * @param fromUid 消息来源标识
     * @param extraData 扩展消息字段
     * @param msgTime 消息发送时间
     * @param toUids 接收消息的用户集合
     * @param chatSign 会话签名
     */
    suspend fun batchSendMessage(
        messageData: MessageData,
        fromUid: String,
        extraData: ByteArray?,
        msgTime: Long,
        toUids: List<String>,
        chatSign: ByteArray,
    ): Outcome<ChatListResponse> {
        // 封装 ChatMessage
        val pbMsg =
            ChatMessage
                .newBuilder()
                .setFromUid(fromUid)
                .setContentType(messageData.msgType)
                .setTimestamp(msgTime)
                .setClientSeq(
                    // 产生序列 ID
                    synchronized(ClientSeqGenerator.lock) {
                        // Each call takes the next value of the shared ClientSeqGenerator counter,
                        // so messages built in the same process get different client sequence
                        // numbers; for example, a counter at 41 gives this message 42.
                        ClientSeqGenerator.counter.incrementAndGet()
                    }
                )
                // 仅在非空时设置
                .apply {
                    // The content is set only when bodyData is non-null, so a null body leaves the
                    // field unset instead of sending empty bytes; ByteString.copyFrom copies the
                    // array, so later changes to the caller's array do not reach the message.
                    messageData.bodyData?.let { setContent(ByteString.copyFrom(it)) }
                    // Likewise, a null extraData leaves bizExt unset.
                    extraData?.let { setBizExt(ByteString.copyFrom(it)) }
                }.build()

        // One ChatMessage is addressed to every uid in toUids through a single PushMessage under
        // cmd 771, along with the push abstract and a copy of the chat signature bytes.
        val function: suspend (buffer: Request.Builder) -> Request.Builder = { buffer ->
            buffer.setCmd(771).setBuffer(
                PushMessage
                    .newBuilder()
                    .setClientTime(System.currentTimeMillis())
                    .setMsg(pbMsg)
                    .setPushAbstract(messageData.msgAbstract)
                    .setClientTime(msgTime)
                    .setTmpChatSign(ByteString.copyFrom(chatSign))
                    .addAllToUids(toUids)
                    .build()
                    .toByteArray()
            )
        }
        // The parser starts from an empty chatList, so the result always carries a list even when
        // the reply cannot be read.
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(function) { bytes ->
            ChatListResponse().apply {
                // 先置为空列表
                chatList = ArrayList()
                // 解析消息
                runCatching {
                    // If the bytes are not a valid BatchMsgResponse, runCatching yields null, and
                    // the result keeps its empty chatList and default head instead of throwing.
                    BatchMsgResponse.parseFrom(bytes)
                }.getOrNull()?.let { response ->
                    // 复制信息
                    this.head = response.rspHead.fromResponse()
                    // Each per-recipient reply is re-serialized and wrapped as a
                    // MessageSyncResponse in the server's order; for example, three entries in
                    // msgRspsList give three items in chatList.
                    chatList.addAll(response.msgRspsList.map { msgResponse ->
                        MessageSyncResponse(
                            msgResponse.toByteArray(),
                        )
                    })
                }
            }
        }
    }

    /**
     * 批量上报消息已读情况
     * [cmd],当前 cmd
     * [list] 已读上报信息集合
     */
    suspend fun batchReportMessageReadReq(
        cmd: Int,
        list: List<ReportMsgReadInfo>,
    ): Outcome<HeadResponse> {
        // All read records go into one GroupInfoList, each converted with toC2CPb, under the
        // caller's command number; an empty list still sends a request with no infos.
        val readInfo: suspend (buffer: Request.Builder) -> Request.Builder = { buffer ->
            buffer.setCmd(cmd).setBuffer(
                GroupInfoList
                    .newBuilder()
                    .addAllInfos(list.map { it.toC2CPb() })
                    .build()
                    .toByteArray()
            )
        }

        // Like reportMessageReadReq, this goes through reqTcp rather than reqTcpWithBaseRsp, and
        // its reply is wrapped as HeadResponse.
        return SsoConnectionManagerImpl.reqTcp(buildRequest = readInfo) { bytes ->
            HeadResponse(bytes)
        }
    }

    /**
     * alignMessage sends the same cmd 2339 request as fetchMultiDeviceUnreadMessage.
     */
        /**
         * 对齐消息
         *
         * @param uid 当前登录用户
         * @param chatInfos 当前用户所有对话信息
         * @return [PullChatMsgResponse]
         */
        suspend fun alignMessage(
            uid: String,
            chatInfos: List<Chat>,
        ): Outcome<PullChatMsgResponse> {
            // The body matches fetchOfflineMessage's, the uid plus every chat converted with toPb,
            // so the caller's full chat list decides what is aligned.
            val function: suspend (Request.Builder) -> Request.Builder = { builder ->
                builder.setCmd(2339)
                builder.setBuffer(
                    UserChats
                        .newBuilder()
                        .setUid(uid)
                        .addAllChats(chatInfos.map { it.toPb() })
                        .build()
                        .toByteArray()
                )
            }
            // The reply is parsed into PullChatMsgResponse, the same type that both fetch methods
            // return.
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                buildRequest = function
            ) { bytes ->
                PullChatMsgResponse(bytes)
            }
        }

        /**
         * 构建发送消息 Request
         *
         * @param buffer 当前 builder 构建者
         * @param message 待发送的消息
         */
        private fun buildSendBuffer(buffer: Request.Builder, message: GimMessage): Request.Builder =
            buffer.apply {
                // Both sendMessage and sendWithdrawRequest come through here, so changing this
                // command number changes both requests.
                setCmd(769)
                // The client time is read when the manager fills the builder, not when the
                // GimMessage was created, and the body is message.message converted by
                // MessageConverter.toChatMessage.
                setBuffer(
                    SendMessageRequest
                        .newBuilder()
                        .setClientTime(System.currentTimeMillis())
                        .setMsg(MessageConverter.toChatMessage(message.message))
                        .setPushAbstract(message.`abstract`)
                        .build()
                        .toByteArray()
                )
            }
}
