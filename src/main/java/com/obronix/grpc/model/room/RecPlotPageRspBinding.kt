/*
 * Builds a list-page result from a protobuf RoomListRsp. Raw bytes are parsed first, and a parse
 * failure gives null; the parsed message goes to a single converter. That converter copies the
 * header, maps the integer type code to an enum, and converts the rooms and game items in order.
 * Unlike the single-room response, this type does not implement Parcelable.
 */
package com.obronix.grpc.model.room

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RoomListRsp
import parser.ResponseParser

data class RecPlotPageRspBinding(
    var rspHead: RspHeadBinding? = null,
    var typeValue: RecTypeBinding? = null,
    var roomsList: List<RecVideoRoomBinding> = emptyList(),
    var recDesc: String = "",
    var gameListList: List<RecGameItemBinding> = emptyList(),
) : ResponseParser<RecPlotPageRspBinding, RoomListRsp> {

    override fun parseResponse(message: RoomListRsp): RecPlotPageRspBinding {
        return convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): RecPlotPageRspBinding? {
            // A parse failure is printed and becomes null, so callers must handle a missing
            // result.
            return try {
                convert(RoomListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecPlotPageRspBinding? {
            return try {
                convert(RoomListRsp.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RoomListRsp): RecPlotPageRspBinding {
            return RecPlotPageRspBinding(
                rspHead = RspHeadBinding.fromProto(pb.rspHead),
                typeValue = when (pb.typeValue) {
                    0 -> RecTypeBinding.TVideoRoom
                    1 -> RecTypeBinding.TGame
                    2 -> RecTypeBinding.TAudio
                    else -> null
                },
                roomsList = pb.roomsList.map { RecVideoRoomBinding.fromProto(it) },
                recDesc = pb.recDesc,
                gameListList = pb.gameListList.map { RecGameItemBinding.fromProto(it) },
            )
        }
    }
}
