/*
 * Wraps raw response bytes in ParsedBytes without inspecting them.
 */
package com.lanvalix.gim.sdk.im.group

import p9.ParsedBytes

class GroupMemberInfoResponseMapper {
    operator fun invoke(data: ByteArray): ParsedBytes = ParsedBytes(data)
}
