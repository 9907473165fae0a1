package com.lanvalix.gim.sdk.im.group

import response.PageData

/**
 * Join group response mapper
 *
 * Responsibilities:
 * - Map raw bytes to PageData
 */
internal class JoinGroupResponseMapper {
    /**
     * Wraps the whole response body as PageData without parsing it here.
     */
    operator fun invoke(bytes: ByteArray): PageData {
        return PageData(bytes)
    }
}
