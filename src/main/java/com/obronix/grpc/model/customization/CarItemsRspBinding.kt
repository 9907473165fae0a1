/*
 * Turns a CarListResponse protobuf message, or its serialized bytes, into a mutable binding
 * holding a list of CarInfoBinding entries. Every convert overload and parseResponse funnel into
 * fromProto, so changes to the mapping belong there.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CarListResponse
import parser.ResponseParser

data class CarItemsRspBinding(
    var carListList: List<CarInfoBinding> = emptyList()
) : ResponseParser<CarItemsRspBinding, CarListResponse> {

    companion object {
        fun fromProto(pb: CarListResponse): CarItemsRspBinding {
            val carItemsRspBinding = CarItemsRspBinding()
            // Entries are mapped in their proto order by CarInfoBinding.fromProto, and an empty
            // repeated field gives an empty list, the same as the default.
            carItemsRspBinding.carListList = pb.carListList.map { CarInfoBinding.fromProto(it) }
            return carItemsRspBinding
        }

        @JvmStatic
        fun convert(message: CarListResponse): CarItemsRspBinding = fromProto(message)

        @JvmStatic
        fun convert(raw: ByteArray): CarItemsRspBinding? {
            return try {
                // Malformed bytes make parseFrom throw, in which case the stack trace is printed
                // and null returned, so callers of the byte overloads must handle null.
                fromProto(CarListResponse.parseFrom(raw))
            } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): CarItemsRspBinding? {
            return try {
                fromProto(CarListResponse.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: CarListResponse): CarItemsRspBinding {
        return fromProto(message)
    }
}
