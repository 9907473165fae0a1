/*
 * Copies a BannerInfo protobuf message, field by field, into a mutable binding for a banner's
 * image URL, action URL, type and id. Raw ByteString or byte array input is parsed first. A parse
 * failure prints the stack trace and yields null instead of throwing. parseResponse lets the class
 * act as a ResponseParser and sends the message to the same fromProto.
 */
package com.obronix.grpc.model.room

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.BannerInfo
import parser.ResponseParser

data class RecBannerItemBinding(
    var imgUrl: String = "",
    var actionUrl: String = "",
    var bannerType: Int = 0,
    var bannerId: Int = 0,
) : ResponseParser<RecBannerItemBinding, BannerInfo> {

    companion object {

        @JvmStatic
        fun convert(raw: BannerInfo): RecBannerItemBinding {
            return fromProto(raw)
        }

        @JvmStatic
        fun convert(raw: ByteString): RecBannerItemBinding? {
            return try {
                fromProto(BannerInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // Swallowing the exception here means malformed banner bytes reach the caller only
                // as null.
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): RecBannerItemBinding? {
            return try {
                fromProto(BannerInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: BannerInfo): RecBannerItemBinding {
            // Protobuf scalar getters return "" or 0 for unset fields, so absent values match the
            // constructor defaults.
            return RecBannerItemBinding().apply {
                imgUrl = pb.imgUrl
                actionUrl = pb.actionUrl
                bannerType = pb.bannerType
                bannerId = pb.bannerId
            }
        }
    }

    override fun parseResponse(message: BannerInfo): RecBannerItemBinding {
        return Companion.fromProto(message)
    }
}
