/*
 * Copies a protobuf WatchRecord message field by field into a mutable Kotlin data class, and
 * parses raw bytes into it. The three convert overloads, fromByteString, fromBytes and
 * parseResponse all end in fromProto. The byte-based paths return null instead of throwing when
 * the protobuf parse fails.
 */
package com.synomex.base.grpc.model.video

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.WatchRecord

data class WatchRecordBinding(
    var cid: String = "",
    var vid: Int = 0,
    var title: String = "",
    var coverUrl: String = "",
    var updateProgress: Int = 0,
    var watchProgress: Int = 0
) : ResponseParser<WatchRecordBinding, WatchRecord> {
    companion object {

        @JvmStatic
        fun convert(raw: ByteString): WatchRecordBinding? = fromByteString(raw)

        @JvmStatic
        fun convert(pb: WatchRecord): WatchRecordBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): WatchRecordBinding? = fromBytes(raw)

        fun fromProto(pb: WatchRecord): WatchRecordBinding = WatchRecordBinding().apply {
            this.cid = pb.cid
            this.vid = pb.vid
            this.title = pb.title
            this.coverUrl = pb.coverUrl
            this.updateProgress = pb.updateProgress
            this.watchProgress = pb.watchProgress
        }

        /**
         * Only InvalidProtocolBufferException is caught: its stack trace is printed and null
         * returned, so callers must handle a null binding.
         */
        fun fromByteString(raw: ByteString): WatchRecordBinding? = try {
            fromProto(WatchRecord.parseFrom(raw))
        } catch (exception: InvalidProtocolBufferException) {
            exception.printStackTrace()
            null
        }

        fun fromBytes(raw: ByteArray): WatchRecordBinding? = try {
            fromProto(WatchRecord.parseFrom(raw))
        } catch (exception: InvalidProtocolBufferException) {
            exception.printStackTrace()
            null
        }
    }

    override fun parseResponse(message: WatchRecord): WatchRecordBinding = fromProto(message)
}
