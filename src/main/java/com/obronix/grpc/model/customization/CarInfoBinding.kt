/*
 * Copies a protobuf CarInfo field by field into a mutable data class, parsing it first when given
 * a ByteString or byte array. Every convert overload and parseResponse route through fromProto,
 * and the byte overloads return null when the data cannot be parsed.
 */
package com.obronix.grpc.model.customization

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.CarInfo
import parser.ResponseParser

/**
 * Every property has a zero, empty or false default, which lets fromProto start from the
 * no-argument constructor.
 */
data class CarInfoBinding constructor(
    var carId: Long = 0,
    var carName: String = "", // 车的名字
    var previewPicture: String = "", // 车预览图
    var dynamicPicture: String = "", // 动效预览图
    var carPrice: Int = 0, // 价格
    var deadline: Long = 0, // 到期时间
    var useStatus: Int = 0, // 使用状态
    var newGoods: Boolean = false // 是否新品
) : ResponseParser<CarInfoBinding, CarInfo> {
    companion object {
        @JvmStatic
        fun convert(pb: CarInfo): CarInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(string: ByteString): CarInfoBinding? {
            // Only InvalidProtocolBufferException is caught and turned into null after printing
            // its trace; other exceptions reach the caller.
            return try {
                fromProto(CarInfo.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(bytes: ByteArray): CarInfoBinding? {
            return try {
                fromProto(CarInfo.parseFrom(bytes))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: CarInfo): CarInfoBinding {
            // Starting from a blank instance and assigning all eight properties means nothing
            // keeps its constructor default; a field the message leaves unset takes whatever value
            // its protobuf getter returns.
            return CarInfoBinding().also {
                it.carId = pb.carId
                it.carName = pb.carName
                it.previewPicture = pb.previewPicture
                it.dynamicPicture = pb.dynamicPicture
                it.carPrice = pb.carPrice
                it.deadline = pb.deadline
                it.useStatus = pb.useStatus
                it.newGoods = pb.newGoods
            }
        }
    }

    override fun parseResponse(message: CarInfo): CarInfoBinding {
        return fromProto(message)
    }
}
