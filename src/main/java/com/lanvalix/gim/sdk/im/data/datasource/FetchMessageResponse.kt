package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.gim.sdk.model.group.GroupMsgSegment
import app.gim.result.GroupMsgResponse

/** Wraps the raw message payload of [channel] together with the requested [segments]. */
internal fun toGroupMsgResponse(
    channel: Int,
    segments: List<GroupMsgSegment>,
    bs: ByteArray,
) = GroupMsgResponse(channel, bs, segments)
