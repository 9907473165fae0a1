/*
 * Wraps the group chat commands sent over the SSO TCP connection. Each method hands
 * SsoConnectionManagerImpl two lambdas: one builds the request by setting a command number and a
 * protobuf-encoded body, and the other turns the reply bytes into an SDK response object. Most
 * methods live in the companion object and need no instance, while sendMessage needs a
 * C2GRemoteDataSource instance. The parsers written inline wrap protobuf parsing in runCatching,
 * so a malformed reply yields a response whose result stays at its default instead of throwing.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import app.chat.group.PullMessagesRequest
import app.gim.result.GroupInfoSyncResponse
import app.gim.result.GroupMsgResponse
import app.gim.result.GroupSettingResponse
import app.gim.result.PagedListResponse
import app.gim.result.ItemListResponse
import app.gim.result.TimestampedResponse
import com.lanvalix.gim.sdk.model.group.GroupMsgSegment
import com.lanvalix.gim.sdk.model.group.SimpleUserGroupInfo
import com.lanvalix.gim.sdk.model.group.UserGroupInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import im.proto.EmptyMessage
import im.proto.GroupMessageSeq
import im.proto.GroupMsgSeq
import im.proto.MsgSeqResponse
import im.proto.MsgWithClientTime
import im.proto.SegmentSyncRequest
import im.proto.StatusRsp
import im.proto.UserGroupsResponse
import net.lorlelix.Outcome
import net.lorlelix.fromResponse
import net.sydalor.TimeResponse
import converter.MessageConverter

/**
 * Holds no fields, so calls share no state; the wrappers differ only in command number, body
 * message and reply parser.
 */
class C2GRemoteDataSource {
    companion object {

        /**
         * 更新群组信息
         */
        suspend fun updateGroupInfo(): Outcome<GroupInfoSyncResponse> {
            // The builder is called with an empty string, nulls and an empty map, so no caller
            // data reaches this request.
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                { buildUpdateGroupInfoRequest(this, "", null, null, emptyMap(), null) },
                { parseGroupInfoSyncResponse(it) }
            )
        }

        /**
         * 获取群组信息 v2
         */
        suspend fun getGroupInfoV2(): Outcome<PagedListResponse<UserGroupInfo>> {
            // The request is built from an empty list, so this call takes no caller input.
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                { buildGroupInfoRequest(emptyList(), this) },
                { parseUserGroupInfosResponse(it) }
            )
        }

        /**
         * 获取用户群组列表 v2(协议：8241)
         * @param retryTimes 超时重试次数
         */
        suspend fun getUserGroupListV2(retryTimes: Int): Outcome<ItemListResponse<SimpleUserGroupInfo>> {
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                {
                    setCmd(8241)
                    setBuffer(EmptyMessage.newBuilder().build().toByteArray())
                    // retryTimes is forwarded unchanged; the doc comment describes it as the
                    // number of retries on timeout.
                    setRetries(retryTimes)
                },
                {
                    // A parse failure is swallowed here: result becomes null, and the caller gets
                    // an empty items list with result left untouched.
                    val result = runCatching {
                        UserGroupsResponse.parseFrom(it)
                    }.getOrNull()
                    val response = ItemListResponse<SimpleUserGroupInfo>()
                    // Assigned before the null check so that items is an empty list rather than
                    // unset when the body cannot be parsed.
                    response.items = ArrayList()
                    if (result != null) {
                        response.result = result.rspHead.fromResponse()
                        val list = result.userGroupInfosList
                        // The protobuf list order is kept, so three entries in userGroupInfosList
                        // give three SimpleUserGroupInfo items.
                        response.items = list.map {
                            SimpleUserGroupInfo.parseFrom(it)
                        }
                    }
                    response
                }
            )
        }

        /**
         * 上报消息序列号，消息已读未读(协议：8249)
         *
         * @param groupId   群组id
         * @param msgSeq    消息序列号
         */
        suspend fun reportReadSeq(groupId: String, msgSeq: Long): Outcome<TimestampedResponse> {
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                {
                    setCmd(8249)
                    setBuffer(GroupMsgSeq.newBuilder().apply {
                            setGroupId(groupId)
                        setMsgSeq(msgSeq)
                    }.build().toByteArray())
                },
                {
                    val response = TimestampedResponse()
                    // As in the other parsers, a body that fails to parse leaves both result and
                    // timestamp at their defaults.
                    val result = runCatching {
                        MsgSeqResponse.parseFrom(it)
                    }.getOrNull()
                    if (result != null) {
                        response.result = result.rspHead.fromResponse()
                        // The msgSeq returned by the server is stored in the timestamp field, so
                        // callers read the returned sequence from there.
                        response.timestamp = result.msgSeq
                    }
                    response
                }
            )
        }

        /**
         * 拉取群消息接口，拉取群聊中的聊天消息。(协议：8223，channel 为 1 时 8225)
         *
         * @param segments 消息序列号段
         */
        suspend fun fetchMessage(
            segments: List<GroupMsgSegment>,
            loginFetch: Boolean,
            channel: Int
        ): Outcome<GroupMsgResponse> {
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                {
                    // A channel of 1 selects 8225, and any other value, such as 0 or 2, falls back
                    // to 8223.
                    setCmd(
                        when (channel) {
                            1 -> 8225

                            else -> 8223
                        }
                    )
                    setBuffer(SegmentSyncRequest.newBuilder().apply {
                        setLoginFetch(loginFetch)
                        // Each GroupMsgSegment becomes one PullMessagesRequest in the same order,
                        // copying its group id, seq range, reverse flag and seq.
                        this.addAllSegments(segments.mapTo(ArrayList()) {
                            PullMessagesRequest.newBuilder()
                                .setGroupId(it.groupId)
                                .setMinSeqNo(it.minSeqNo)
                                .setMaxSeqNo(it.maxSeqNo)
                                .setReverse(it.reverse)
                                .setSeq(it.seq)
                                .build()
                        })
                    }.build().toByteArray())
                },
                {
                    // The parser receives the channel and the original segments along with the
                    // reply bytes.
                    toGroupMsgResponse(channel, segments, it)
                }
            )
        }

        /**
         * 撤回消息(协议:8231)
         */
        suspend fun withdrawMessage(message: GimMessage): Outcome<GroupSettingResponse> {
            return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
                {
                    setCmd(8231)
                    // The message is identified by the convId, chatSeq and timestamp of the given
                    // GimMessage.
                    setBuffer(GroupMessageSeq.newBuilder().apply {
                        setGroupId(message.convId)
                        setMsgSeq(message.chatSeq)
                        setMsgTime(message.timestamp)
                    }.build().toByteArray())
                },
                {
                    val response = GroupSettingResponse()
                    // If StatusRsp cannot be parsed, an empty GroupSettingResponse is returned
                    // with its result unset.
                    val result = runCatching {
                        StatusRsp.parseFrom(it)
                    }.getOrNull()
                    if (result != null) {
                        response.result = result.rspHead.fromResponse()
                    }
                    response
                }
            )
        }

        /**
         * 上报漏消息
         *
         * @param channel 消息渠道
         * @param groupId 群组id
         * @param minSeq 最小chatSeq
         * @param maxSeq 最大chatSeq
         */
        suspend fun reportLostMessage(channel: Int, groupId: String, minSeq: Long, maxSeq: Long) {
            // This uses reqTcp rather than reqTcpWithBaseRsp, and the function returns Unit, so
            // callers see no outcome. maxSeq is passed as bitmap and minSeq as msgSeq.
            SsoConnectionManagerImpl.reqTcp(
                { ReportLostMessageRequestBuilder(channel, groupId, bitmap = maxSeq, msgSeq = minSeq)(this) },
                { ReportLostMessageAckHandler()(it) }
            )
        }
    }

    /**
     * 发送消息(协议：8219)
     */
    suspend fun sendMessage(message: GimMessage): Outcome<TimeResponse> {
        return SsoConnectionManagerImpl.reqTcpWithBaseRsp(
            {
                setCmd(8219)
                setBuffer(MsgWithClientTime.newBuilder().apply {
                    // Client time is read inside the builder lambda, at the moment the request
                    // body is built.
                    setClientTime(System.currentTimeMillis())
                    setMsg(MessageConverter.toChatMessage(message.message))
                }.build().toByteArray())
                // Unlike the other builders, this one ends by returning the builder itself.
                this
            },
            { SendMessageResponseParser()(it) }
        )
    }
}
