/*
 * Decodes the reply to a delete request as UidAckRsp and copies its response head into a
 * GroupRenameResponse.
 */
package com.lanvalix.gim.sdk.im.conversation

import net.lorlelix.fromResponse
import im.proto.UidAckRsp
import app.gim.result.GroupRenameResponse

internal suspend fun parseSendDeleteGroupRoamingMsgResponse(
    data: ByteArray
): GroupRenameResponse {
    val response = GroupRenameResponse()
    // Bytes that fail to parse are swallowed, and result is left unset.
    runCatching { UidAckRsp.parseFrom(data) }.getOrNull()?.also {
        response.result = it.rspHead.fromResponse()
    }
    return response
}
