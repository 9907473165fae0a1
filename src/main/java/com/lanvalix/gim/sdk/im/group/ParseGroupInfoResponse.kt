/*
 * Builds a GroupInfoResponse by passing the raw reply bytes to its constructor.
 */
package com.lanvalix.gim.sdk.im.group

import groupresponse.GroupInfoResponse

internal suspend fun parseGroupInfoResponse(bs: ByteArray): GroupInfoResponse {
    return GroupInfoResponse(bs)
}
