/*
 * Maps a PushMessage2 protobuf push into this mutable holder. Scalar fields are copied as they
 * are, null entries are dropped from both string lists, and the nested addition is handed to
 * PushAdditionBinding.convert. The ByteString, ByteBuffer and ByteArray overloads parse with
 * PushMessage2.parseFrom and then feed the protobuf overload. For these three, a malformed payload
 * prints its stack trace and returns null instead of throwing. parseResponse reuses the same
 * conversion.
 */
package com.obronix.im.im.model

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser
import app.proto.PushMessage2

/**
 * 富文本推送通知
 */
data class RichTextNotifyBinding(

    /**
     * 推送类型
     */
    var pushType: Int = 0,

    /**
     * 消息标题
     */
    var title: String = "",

    /**
     * 消息内容正文
     */
    var content: String = "",

    /**
     * 跳转链接
     */
    var link: String = "",

    /**
     * 需要特殊高亮显示的文本集合
     */
    var highTextList: List<String> = emptyList(),

    /**
     * 图片列表
     */
    var picsList: List<String> = emptyList(),

    /**
     * 推送扩展字段 (由 PushAdditionBinding 负责转换)
     */
    var addition: PushAdditionBinding? = null

) : ResponseParser<RichTextNotifyBinding, PushMessage2> {

    /**
     * Ignores the receiver's current field values and returns a new binding built only from the
     * message.
     */
    override fun parseResponse(message: PushMessage2): RichTextNotifyBinding = convert(message)

    companion object {

        @JvmStatic
        fun convert(pb: PushMessage2): RichTextNotifyBinding {
            // filterNotNull builds new lists, so later edits to this binding's lists never touch
            // the protobuf message.
            return RichTextNotifyBinding(
                pushType = pb.pushType,
                title = pb.title,
                content = pb.content,
                link = pb.link,
                highTextList = pb.highTextList.filterNotNull(),
                picsList = pb.picsList.filterNotNull(),
                // 嵌套对象交由 PushAdditionBinding 自己转换
                addition = PushAdditionBinding.convert(pb.addition)
            )
        }

        @JvmStatic
        fun convert(raw: ByteString): RichTextNotifyBinding? {
            // Only InvalidProtocolBufferException is caught, so any other exception from parsing
            // or conversion still propagates to the caller.
            return try {
                val pb = PushMessage2.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): RichTextNotifyBinding? {
            return try {
                val pb = PushMessage2.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RichTextNotifyBinding? {
            return try {
                val pb = PushMessage2.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
