/*
 * Turns a RichTextNotify protobuf message, given already parsed, as a ByteString or as a byte
 * array, into this mutable data class. Each convert overload hands off to parse, parseBytes or
 * fromProto, and both byte paths end in fromProto, which fills every field of the binding.
 * Malformed bytes print a stack trace and give null instead of throwing. parseResponse offers the
 * same mapping to ResponseParser callers.
 */
package com.synomex.base.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import proto.RichTextNotify
import parser.ResponseParser

data class RichTextNotifyBinding(
    var pushType: Int = 0,
    var title: String = "",
    var content: String = "",
    var link: String = "",
    var highTextList: List<String> = listOf(),
    var picsList: List<String> = listOf()
) : ResponseParser<RichTextNotifyBinding, RichTextNotify> {
    companion object {
        @JvmStatic
        fun convert(pb: RichTextNotify): RichTextNotifyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(bs: ByteString): RichTextNotifyBinding? {
            return parse(bs)
        }
        @JvmStatic
        fun convert(bs: ByteArray): RichTextNotifyBinding? {
            return parseBytes(bs)
        }

        /**
         * Only InvalidProtocolBufferException is caught here, so any other exception from parsing
         * or mapping still reaches the caller.
         */
        fun parse(raw: ByteString): RichTextNotifyBinding? {
            try {
                val pb = RichTextNotify.parseFrom(raw)
                return fromProto(pb!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null;
        }

        fun parseBytes(raw: ByteArray): RichTextNotifyBinding? {
            try {
                val pb = RichTextNotify.parseFrom(raw)
                return fromProto(pb!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null;
        }

        fun fromProto(pb: RichTextNotify): RichTextNotifyBinding {
            return RichTextNotifyBinding().apply {
                pushType = pb.pushType
                title = pb.title
                content = pb.content
                link = pb.link
                // filterNotNull copies into a new list, so highTextList and picsList do not share
                // the message's own lists, and an empty repeated field gives an empty list.
                highTextList = pb.highTextList.filterNotNull()
                picsList = pb.picsList.filterNotNull()
            }
        }
    }

    override fun parseResponse(message: RichTextNotify): RichTextNotifyBinding {
        return fromProto(message)
    }
}
