/*
 * Builds a FreeGiftPopUpRspBinding from a RecommendListResponse message, or from its encoding as a
 * ByteString, ByteBuffer or ByteArray. Each raw overload parses with the matching
 * RecommendListResponse factory and returns null on InvalidProtocolBufferException; otherwise it
 * hands the message to the message overload. That overload copies the head, the free gift info,
 * the recommended room profiles and the pop-up flag, and turns the integer status into a
 * PopUpStatusBinding.
 */
package com.obronix.grpc.model.room.gift

import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.RecommendListResponse
import parser.ResponseParser
import java.nio.ByteBuffer

data class FreeGiftPopUpRspBinding(
    var rspHead: RspHeadBinding? = null,
    var freeInfo: GiftInfoBinding? = null,
    var recListList: List<RoomProfileBinding> = listOf<RoomProfileBinding>(),
    var popUp: Int = 0,
    var statusValue: PopUpStatusBinding? = null
) : ResponseParser<FreeGiftPopUpRspBinding, RecommendListResponse> {

    companion object {

        @JvmStatic
        fun convert(raw: ByteString): FreeGiftPopUpRspBinding? {
            return try {
                convert(RecommendListResponse.parseFromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: RecommendListResponse): FreeGiftPopUpRspBinding {
            val binding = FreeGiftPopUpRspBinding()
            binding.rspHead = RspHeadBinding.convert(pb.rspHead)
            binding.freeInfo = GiftInfoBinding.convert(pb.freeInfo)
            binding.recListList = pb.recListList.map { RoomProfileBinding.convert(it) }
            // Copied as a raw Int, with no range check.
            binding.popUp = pb.popUp
            // Status codes 0 to 3 map to UnknownStatus, CanReceived, CanGuide and Expired in that
            // order; any other code, such as 5, leaves statusValue null, so callers must handle
            // null.
            binding.statusValue = when (pb.status) {
                0 -> PopUpStatusBinding.UnknownStatus
                1 -> PopUpStatusBinding.CanReceived
                2 -> PopUpStatusBinding.CanGuide
                3 -> PopUpStatusBinding.Expired
                else -> null
            }
            return binding
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): FreeGiftPopUpRspBinding? {
            return try {
                convert(RecommendListResponse.parseFromBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): FreeGiftPopUpRspBinding? {
            return try {
                convert(RecommendListResponse.parseFromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Lets the generic ResponseParser path reuse the same mapping as the static message overload.
     */
    override fun parseResponse(message: RecommendListResponse): FreeGiftPopUpRspBinding {
        return convert(message)
    }
}
