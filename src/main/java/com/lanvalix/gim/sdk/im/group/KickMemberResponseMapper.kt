package com.lanvalix.gim.sdk.im.group

import response.PageState

/**
 * Kick member response mapper
 *
 * Responsibilities:
 * - Map raw bytes to PageState
 */
internal class KickMemberResponseMapper {
    /**
     * Wraps the raw response body as PageState without parsing it here.
     */
    operator fun invoke(bytes: ByteArray): PageState {
        return PageState(bytes)
    }
}
