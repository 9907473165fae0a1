package com.lanvalix.gim.sdk.im.group

import com.lanvalix.corelib.mnet.Request
import groupproto.UserGroupListRequest

internal suspend fun buildUserGroupListRequest(
    retryTimes: Int,
    builder: Request.Builder
): Request.Builder {
    // command id of the "get user group list" request
    builder.setCmd(8211)
    // The request body carries no fields; only the command id and retry count vary.
    builder.setBuffer(UserGroupListRequest.newBuilder().build().toByteArray())
    return builder.setRetries(retryTimes)
}
