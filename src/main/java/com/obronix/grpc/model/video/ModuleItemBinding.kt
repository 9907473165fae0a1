/*
 * Maps a ModuleItem protobuf message, which carries a video, an anchor and a reservation part,
 * into a mutable data object. The companion convert overloads accept a parsed message, a
 * ByteString or a byte array, and all of them end in fromProto.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PbVideoSvr.ModuleItem
import parser.ResponseParser

data class ModuleItemBinding(

    var videoInfo: VideoInfoBinding? = null,

    var anchorInfo: RecAnchorInfoBinding? = null,

    var reservationInfo: ReservationInfoBinding? = null
): ResponseParser<ModuleItemBinding, ModuleItem> {

    override fun parseResponse(message: ModuleItem): ModuleItemBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(pbModuleItem: ModuleItem): ModuleItemBinding {
            return fromProto(pbModuleItem)
        }


        @JvmStatic
        fun convert(raw: ByteString): ModuleItemBinding?{
            // Parse failures are printed and turned into null, while any other exception still
            // propagates.
            return try {
                fromProto(ModuleItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
              e.printStackTrace()
                null
            }
        }


        @JvmStatic
        fun convert(raw: ByteArray): ModuleItemBinding?{
            return try {
                fromProto(ModuleItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
               e.printStackTrace()
                null
            }
        }


        fun fromProto(pb: ModuleItem): ModuleItemBinding {

            return ModuleItemBinding().apply {
                // Protobuf getters return a default instance for unset message fields, so each
                // nested converter runs even when the item lacks that part.
                videoInfo = VideoInfoBinding.fromProto(pb.videoInfo)
                anchorInfo = RecAnchorInfoBinding.fromProto(pb.anchorInfo)
                reservationInfo = ReservationInfoBinding.convert(pb.reservationInfo)
            }
        }
    }

}
