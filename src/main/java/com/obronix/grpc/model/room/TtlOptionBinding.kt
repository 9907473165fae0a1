/*
 * Maps a LabelOption message into a TtlOptionBinding carrying its label, its integer value and its
 * default flag. fromProto copies those three fields one to one. The convert overloads accept a
 * ByteArray, a ByteString, a ByteBuffer or an already parsed LabelOption, and parseResponse serves
 * the ResponseParser interface through the same fromProto call. The parsing overloads print the
 * stack trace and return null when the input is not a valid LabelOption.
 */
package com.obronix.grpc.model.room

import androidx.annotation.Keep
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LabelOption
import parser.ResponseParser
import java.nio.ByteBuffer

/**
 * 销毁时间选项
 *
 * @property label 选项名称
 * @property val  销毁时间
 * @property default 是否默认选项
 */
@Keep
data class TtlOptionBinding(
    //选项名称
    var label: String  = "",
    //销毁时间
    var `val`: Int = 0,
    //是否默认选项
    var default: Boolean = false
) : ResponseParser<TtlOptionBinding, LabelOption> {

    companion object{
        fun fromProto(
            pb: LabelOption
        ) : TtlOptionBinding {
            // Every field is overwritten from the message, so the constructor defaults of "", 0
            // and false never survive into the result.
            return TtlOptionBinding().also { request ->
                request.label = pb.label
                // val is a hard keyword in Kotlin, which is why both the property and the message
                // getter need backticks.
                request.`val` = pb.`val`
                request.default = pb.default
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray) : TtlOptionBinding? {
            return try {
                fromProto(
                    LabelOption.parseFrom(raw)
                )
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString) : TtlOptionBinding? {
            return try {
                fromProto(
                    LabelOption.parseFrom(raw)
                )
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(pb: LabelOption) : TtlOptionBinding {
            return fromProto(
                pb
            )
        }

        /**
         * A malformed buffer gives null, matching the other byte overloads rather than throwing.
         */
        @JvmStatic
        fun convert(raw: ByteBuffer) : TtlOptionBinding? {
            return try {
                fromProto(
                    LabelOption.parseFrom(raw)
                )
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                return null
            }
        }
    }

    override fun parseResponse(message: LabelOption): TtlOptionBinding {
        return fromProto(message)
    }


}
