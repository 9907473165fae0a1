package com.lanvalix.gim.sdk.im.group

import response.LeaveGroupResult

/**
 * Leave group response mapper
 *
 * Responsibilities:
 * - Map raw bytes to LeaveGroupResult
 */
internal class LeaveGroupResponseMapper {
    /**
     * Wraps the raw response body as LeaveGroupResult without parsing it here.
     */
    operator fun invoke(bytes: ByteArray): LeaveGroupResult {
        return LeaveGroupResult(bytes)
    }
}
