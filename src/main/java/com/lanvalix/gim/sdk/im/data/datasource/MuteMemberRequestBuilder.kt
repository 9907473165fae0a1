/*
 * Fills a caller-supplied Request.Builder with a mute-member frame by setting the command, then
 * attaching a serialized GroupMuteUser built from the constructor values.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import im.proto.GroupMuteUser

/**
 * 构建群成员禁言请求帧（CMD 8215）。
 */
internal class MuteMemberRequestBuilder(private val groupId: String, private val muteUid: String, private val muteTimeMs: Long, private val bizTransfer: ByteArray?) {
    suspend operator fun invoke(clientRequest: Request.Builder): Request.Builder {
        clientRequest.setCmd(8215)
        val requestBuilder = GroupMuteUser.newBuilder()
        requestBuilder.setGroupId(groupId)
        requestBuilder.setMuteUid(muteUid)
        // muteTimeMs is passed through unchanged with no range check here, so zero or negative
        // values go out exactly as given.
        requestBuilder.setMuteTimeMs(muteTimeMs)
        bizTransfer?.let {
            requestBuilder.setBizTransfer(ByteString.copyFrom(it))
        }
        return clientRequest.setBuffer(requestBuilder.build().toByteArray())
    }
}
