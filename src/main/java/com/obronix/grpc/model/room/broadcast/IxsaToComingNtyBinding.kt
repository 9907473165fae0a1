/*
 * Maps a ViewerStats message to a viewer count plus the user info it carries, which is converted
 * by AudioUserInfoBinding.fromProto. Parsed messages go straight to fromProto. ByteArray and
 * ByteString inputs are first parsed with ViewerStats.parseFrom, and an
 * InvalidProtocolBufferException there gives null after its stack trace is printed.
 */
package com.obronix.grpc.model.room.broadcast

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ViewerStats
import parser.ResponseParser

/**
 * userInfo is nullable with a null default, but fromProto passes whatever
 * AudioUserInfoBinding.fromProto returns for pb.userInfo.
 */
data class IxsaToComingNtyBinding(
    var viewerNum: Int = 0,
    var userInfo: AudioUserInfoBinding? = null,
) : ResponseParser<IxsaToComingNtyBinding, ViewerStats> {
    companion object {
        @JvmStatic
        fun convert(pb: ViewerStats): IxsaToComingNtyBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): IxsaToComingNtyBinding? {
            return try {
                fromProto(ViewerStats.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): IxsaToComingNtyBinding? {
            return try {
                fromProto(ViewerStats.parseFrom(raw))
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: ViewerStats): IxsaToComingNtyBinding {
            return IxsaToComingNtyBinding(
                viewerNum = pb.viewerNum,
                userInfo = AudioUserInfoBinding.fromProto(pb.userInfo)
            )
        }
    }

    /**
     * Delegates to fromProto, so the result does not depend on this instance's viewerNum or
     * userInfo.
     */
    override fun parseResponse(message: ViewerStats): IxsaToComingNtyBinding {
        return fromProto(message)
    }
}
