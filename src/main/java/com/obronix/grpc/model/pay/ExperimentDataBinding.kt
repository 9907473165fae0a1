/*
 * Turns an ExperimentConfig protobuf message into a mutable Kotlin data holder; the message can be
 * already parsed or given as raw ByteString, ByteArray or ByteBuffer bytes. Every entry point ends
 * in fromProto, which copies the experiment type, the countdown and each goods group. The byte
 * overloads return null when the bytes do not parse as an ExperimentConfig.
 */
package com.obronix.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ExperimentConfig
import parser.ResponseParser
import java.nio.ByteBuffer

data class ExperimentDataBinding(
    var experimentType: String = "",
    var originalPriceGoodsList: List<GoodsGroupInfoBinding> = listOf(),
    var limitCountDown: Long = 0L
) : ResponseParser<ExperimentDataBinding, ExperimentConfig> {
    companion object {
        @JvmStatic
        fun convert(proto: ExperimentConfig): ExperimentDataBinding = fromProto(proto)

        @JvmStatic
        fun convert(raw: ByteString): ExperimentDataBinding? = try {
            fromProto(ExperimentConfig.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): ExperimentDataBinding? = try {
            fromProto(ExperimentConfig.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): ExperimentDataBinding? = try {
            fromProto(ExperimentConfig.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: ExperimentConfig): ExperimentDataBinding =
            ExperimentDataBinding().apply {
                experimentType = pb.experimentType
                // Order is kept: goods group n of the message becomes element n of this list.
                originalPriceGoodsList = pb.originalPriceGoodsList.map {
                    GoodsGroupInfoBinding.convert(it)
                }
                limitCountDown = pb.limitCountDown
            }
    }

    override fun parseResponse(message: ExperimentConfig): ExperimentDataBinding = fromProto(message)
}
