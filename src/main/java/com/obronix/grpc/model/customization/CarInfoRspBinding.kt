/*
 * Wraps a protobuf CarResponse as a response head plus a car, handing each part to its own
 * binding's fromProto. The convert overloads and parseResponse all end in fromProto, and the
 * ByteString and byte-array overloads yield null on malformed data.
 */
package com.obronix.grpc.model.customization

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CarResponse
import parser.ResponseParser

/**
 * Both properties are nullable for the no-argument constructor; fromProto assigns both.
 */
data class CarInfoRspBinding constructor(
    var rspHead: RspHeadBinding? = null,
    var car: CarInfoBinding? = null
) : ResponseParser<CarInfoRspBinding, CarResponse> {

    companion object {
        @JvmStatic
        fun convert(pb: CarResponse): CarInfoRspBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(string: ByteString): CarInfoRspBinding? {
            return try {
                fromProto(CarResponse.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bytes: ByteArray): CarInfoRspBinding? {
            return try {
                fromProto(CarResponse.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: CarResponse): CarInfoRspBinding {
            return CarInfoRspBinding().also {
                it.rspHead = RspHeadBinding.fromProto(pb.rspHead)
                // A protobuf getter for an unset message field returns its default instance rather
                // than null, so car is filled even when the response carries no car.
                it.car = CarInfoBinding.fromProto(pb.car)
            }
        }
    }

    override fun parseResponse(message: CarResponse): CarInfoRspBinding {
        return fromProto(message)
    }
}
