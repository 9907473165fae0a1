/*
 * Converts a server-to-client system notification protobuf into a data class, handing each nested
 * part to its own binding. List entries go to SingleSysNotifyBinding, flags to
 * ServiceInnerFlagBinding and the addition to PushMsgAdditionBinding. Byte input is parsed first
 * and gives null when invalid, while fromProto, convert and parseResponse return a populated
 * instance.
 */
package com.synomex.common.grpc.model.sysnotify

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import r5.S2CSysNotifyProto

data class S2CSysNotifyBinding(
    var notifyListList: List<SingleSysNotifyBinding>  = emptyList(),
    var flags: ServiceInnerFlagBinding? = null,
    var unloginShow: Boolean = false,
    var addition: PushMsgAdditionBinding? = null
): ResponseParser<S2CSysNotifyBinding, S2CSysNotifyProto> {
    companion object {
        fun fromByteString(raw: ByteString): S2CSysNotifyBinding? {
            return try {
                val v = S2CSysNotifyProto.parseFrom(raw)
                fromProto(v)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: S2CSysNotifyProto): S2CSysNotifyBinding {
            return S2CSysNotifyBinding().apply {
                // mapNotNull drops any entry whose conversion yields null and keeps the order of
                // the rest. For example, three protos where one converts to null become a
                // two-element list.
                notifyListList = pb.getNotifyListList().mapNotNull { SingleSysNotifyBinding.Companion.fromProto(it) }
                flags = ServiceInnerFlagBinding.Companion.convert(pb.getFlags())
                unloginShow = pb.getUnloginShow()
                // addition is never null after this line, because PushMsgAdditionBinding.fromProto
                // always builds an instance, even though the property defaults to null.
                addition = PushMsgAdditionBinding.Companion.fromProto(pb.getAddition())
            }


        }

        fun fromBytes(raw: ByteArray): S2CSysNotifyBinding? {
            return try {
                val v = S2CSysNotifyProto.parseFrom(raw)
                fromProto(v)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): S2CSysNotifyBinding? = fromByteString(raw)

        @JvmStatic
        fun convert(pb: S2CSysNotifyProto): S2CSysNotifyBinding = fromProto(pb)

        @JvmStatic
        fun convert(raw: ByteArray): S2CSysNotifyBinding? = fromBytes(raw)

    }

    override fun parseResponse(message: S2CSysNotifyProto): S2CSysNotifyBinding {
        return Companion.fromProto(message)
    }

}
