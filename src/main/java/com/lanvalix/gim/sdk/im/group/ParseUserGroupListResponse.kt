/*
 * Builds a UserGroupListResponse by passing the raw reply bytes to its constructor.
 */
package com.lanvalix.gim.sdk.im.group

import groupresponse.UserGroupListResponse

internal suspend fun parseUserGroupListResponse(bs: ByteArray): UserGroupListResponse {
    return UserGroupListResponse(bs)
}
