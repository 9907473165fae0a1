/*
 * Wraps a protobuf message record as a system notification, taking its sequence, business code,
 * timestamp, classify label and raw content at construction. Delivery details live in sourceInfo,
 * which the caller replaces afterwards; pushId and isFromPush read it on every access.
 */
package com.lanvalix.gim.sdk.model.notify

import app.chat.group.MessageRecord
import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.dispatcher.PushInfo
import com.lanvalix.gim.sdk.utils.Md5Util

/**
 * 通用系统消息
 */
class SingleSysNotify(pb: MessageRecord) {
    var seq = 0L
    var biz: Int = Biz.UNKNOWN.code
    var timestamp = 0L
    var classify: String = ""
    var content: ByteString? = null
    /**
     * Stays PushInfo() until the caller replaces it; pushId and isFromPush read from it.
     */
    var sourceInfo: PushInfo = PushInfo()
    val notifyId: String get() {
        // Recomputed on every read by hashing the current uid, timestamp and seq, so the result
        // depends on the uid at read time, not at construction.
        return Md5Util.computeMd5(listOf(GimManagerImpl.getCurrentUid(),timestamp.toString(),seq.toString()))
    }
    val pushId: String get() = sourceInfo.pushId
    val isFromPush get() = sourceInfo.isFcm

    init {
        seq = pb.seq
        biz = pb.biz
        timestamp = pb.timestampMs
        classify = pb.classify
        content = pb.content
    }

    override fun toString(): String {
        val seqDesc = seq
        val timestampDesc = timestamp
        val bizDesc = biz
        val classifyDesc = classify
        var contentDesc: String? = null
        content?.let {
            // Content bytes are decoded as UTF-8 only for this log text; null content prints as
            // null.
            contentDesc=it.toStringUtf8()
        }
        // Reads the channel from sourceInfo, so an unreplaced default PushInfo shows its default
        // source.
        val channelDesc = sourceInfo.source.name
        return "收到自定义推送，seq: $seqDesc,\ntimestamp:$timestampDesc,\nbiz:$bizDesc,\nclassify:$classifyDesc,\ncontent:$contentDesc,\n下发通道:$channelDesc"
    }
}
