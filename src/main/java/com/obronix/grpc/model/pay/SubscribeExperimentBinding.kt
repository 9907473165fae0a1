/*
 * Turns an ExperimentInfo protobuf message into a mutable data class, and maps its nested goods
 * item through SubscribeGoodsItemBinding. Every convert overload ends in fromProto; the byte-based
 * ones parse first and yield null on malformed input.
 */
package com.obronix.grpc.model.pay

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ExperimentInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class SubscribeExperimentBinding(

        var experimentType: String = "",
        var originalPriceGoods: SubscribeGoodsItemBinding? = null,
        var limitCountDown: Long = 0,
):
        ResponseParser<SubscribeExperimentBinding, ExperimentInfo> {

    companion object SubscribeExperimentFactory {
        @JvmStatic
        fun convert(raw: ByteString): SubscribeExperimentBinding? {
            try {
                // Only InvalidProtocolBufferException is caught, so other exceptions from parsing
                // or mapping still reach the caller.
                return fromProto(ExperimentInfo.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException) {
                ex.printStackTrace()
            }
            // Reached only after a parse failure, so null here means the bytes were not a valid
            // ExperimentInfo.
            return null
        }

        @JvmStatic
        fun convert(pb: ExperimentInfo): SubscribeExperimentBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): SubscribeExperimentBinding? {
            try {
                return fromProto(ExperimentInfo.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException) {
                ex.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): SubscribeExperimentBinding? {
            try {
                return fromProto(ExperimentInfo.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException) {
                ex.printStackTrace()
            }
            return null
        }

        fun fromProto(pb: ExperimentInfo): SubscribeExperimentBinding {
            // Protobuf getters return a default instance for an unset submessage, so
            // originalPriceGoods is never null from here; an absent field becomes a goods item of
            // empty strings and zeros.
            return SubscribeExperimentBinding(

                    experimentType = pb.experimentType,
                            originalPriceGoods = SubscribeGoodsItemBinding.fromProto(pb.originalPriceGoods),
                            limitCountDown = pb.limitCountDown,
            )
        }
    }

    /**
     * Reads only its argument, so any instance, even a default one, gives the same result for the
     * same message.
     */
    override fun parseResponse(message: ExperimentInfo): SubscribeExperimentBinding {
        return fromProto(message)
    }
}
