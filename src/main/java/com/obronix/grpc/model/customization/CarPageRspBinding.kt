/*
 * Builds a paged car-list result from a CarListResponse2 message or its serialized form, carrying
 * the response header, the page-context map, the more-pages flag and the CarInfoBinding list.
 * Every entry point routes through fromProto. The raw-byte overloads return null instead of
 * throwing when parsing fails, while the message overload and parseResponse never return null.
 */
package com.obronix.grpc.model.customization

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CarListResponse2
import parser.ResponseParser

data class CarPageRspBinding(
    var rspHead: RspHeadBinding? = null,
    var pageContext: Map<String, String> = emptyMap(),
    var hasMore: Boolean = false,
    var carListList: List<CarInfoBinding> = emptyList(),
) : ResponseParser<CarPageRspBinding, CarListResponse2> {

    companion object {
        fun fromProto(pb: CarListResponse2): CarPageRspBinding {
            val carPageRspBinding = CarPageRspBinding()
            // Generated protobuf getters never return null, so an unset header arrives as the
            // default instance and is still handed to RspHeadBinding.fromProto.
            carPageRspBinding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            carPageRspBinding.hasMore = pb.hasMore
            carPageRspBinding.carListList =
                pb.carListList.map { CarInfoBinding.fromProto(it) }
            carPageRspBinding.pageContext = pb.pageContext
            return carPageRspBinding
        }

        @JvmStatic
        fun convert(message: CarListResponse2): CarPageRspBinding {
            return fromProto(message)
        }

        @JvmStatic
        fun convert(raw: ByteArray): CarPageRspBinding? {
            return try {
                // An InvalidProtocolBufferException from truncated or malformed bytes is printed
                // and turned into null, and the ByteString overload below behaves the same way.
                fromProto(CarListResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CarPageRspBinding? {
            return try {
                fromProto(CarListResponse2.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: CarListResponse2): CarPageRspBinding {
        return fromProto(message)
    }
}
