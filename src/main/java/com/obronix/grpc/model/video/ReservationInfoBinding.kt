/*
 * Copies every field of a ContentDetail protobuf into a mutable ReservationInfoBinding. The
 * ByteArray, ByteString and ByteBuffer overloads parse raw input into the message and pass it to
 * the message overload. When parsing fails, they return null.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ContentDetail
import parser.ResponseParser
import java.nio.ByteBuffer

data class ReservationInfoBinding(
    var cid: String = "",
    var cover: String = "",
    var isReserved: Boolean = false,
    var onlineTime: String = "",
    var labelListList: List<String> = emptyList(),
    var desc: String = "",
    var title: String = "",
) : ResponseParser<ReservationInfoBinding, ContentDetail> {

    /**
     * The receiver's fields are neither read nor changed; the result is a fresh binding built from
     * the message.
     */
    override fun parseResponse(message: ContentDetail): ReservationInfoBinding =
        ReservationInfoBinding.convert(message)

    companion object {
        @JvmStatic
        fun convert(pb: ContentDetail): ReservationInfoBinding {
            // Construction starts from all-default values, and each of the seven fields is then
            // overwritten, so no default survives the copy.
            val dest = ReservationInfoBinding()
            dest.cid = pb.cid
            dest.cover = pb.cover
            dest.isReserved = pb.isReserved
            dest.onlineTime = pb.onlineTime
            // filterNotNull copies the repeated label list into a new Kotlin list, so the binding
            // does not hold the protobuf's own list object.
            dest.labelListList = pb.labelListList.filterNotNull()
            dest.desc = pb.desc
            dest.title = pb.title
            return dest
        }

        @JvmStatic
        fun convert(raw: ByteArray): ReservationInfoBinding? {
            return try {
                ReservationInfoBinding.convert(ContentDetail.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                // Only InvalidProtocolBufferException is caught here, so a null result means the
                // bytes could not be parsed as a ContentDetail.
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ReservationInfoBinding? {
            return try {
                ReservationInfoBinding.convert(ContentDetail.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ReservationInfoBinding? {
            return try {
                ReservationInfoBinding.convert(ContentDetail.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

    }
}
