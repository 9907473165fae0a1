/*
 * Builds a GroupMemberListResponse by passing the raw reply bytes to its constructor.
 */
package com.lanvalix.gim.sdk.im.group

import groupresponse.GroupMemberListResponse

internal suspend fun parseGroupMemberListResponse(bs: ByteArray): GroupMemberListResponse {
    return GroupMemberListResponse(bs)
}
