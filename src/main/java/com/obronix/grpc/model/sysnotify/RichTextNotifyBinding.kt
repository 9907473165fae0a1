/*
 * Turns a PushMessage2 protobuf message into a plain mutable data class holding its push type,
 * title, content, link and two string lists. The message can arrive as raw bytes, as a ByteString
 * or already parsed. The byte and ByteString entry points parse first and then hand off to the
 * object overload, which copies the fields. The parseResponse override goes through that same
 * overload.
 */
package com.obronix.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import app.proto.PushMessage2
import parser.ResponseParser

/**
 *<pre>
 * 富文本汇总消息(应用消息)
 * </pre>
 */
data class RichTextNotifyBinding(
    var pushType : Int = 0,
    var title : String = "",
    var content : String = "",
    var link : String = "",
    var highTextList : List<String> = listOf(),// 高亮文本
    var picsList : List<String> = listOf(),//包含高亮的 跳转H5 地址
) : ResponseParser<RichTextNotifyBinding, PushMessage2> {

    override fun parseResponse(message: PushMessage2): RichTextNotifyBinding {
        return convert(message)
    }

    companion object {

        /**
         * Returns null instead of throwing when the bytes are not a valid PushMessage2; the parse
         * error is only printed.
         */
        @JvmStatic
        fun convert(raw: ByteArray):RichTextNotifyBinding? {
            try {
                val lb: PushMessage2? = PushMessage2.parseFrom(raw)
                return convert(pb = lb!!)
            } catch (e: InvalidProtocolBufferException) {
                 e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString):RichTextNotifyBinding? {
            try {
                val lb: PushMessage2? = PushMessage2.parseFrom(raw)
                return convert(pb = lb!!)
            } catch (e: InvalidProtocolBufferException) {
                 e.printStackTrace()
            }
            return null
        }

        /**
         * This is the one place that copies fields: both byte overloads and parseResponse end
         * here.
         */
        @JvmStatic
        fun convert(pb: PushMessage2):RichTextNotifyBinding {
            return RichTextNotifyBinding(
                pushType = pb.pushType,
                title = pb.title, 
                content = pb.content, 
                link = pb.link,
                // null entries of the protobuf string lists are skipped
                highTextList = pb.highTextList.filterNotNull(), 
                picsList = pb.picsList.filterNotNull(), 
            )
        }

    }
}
