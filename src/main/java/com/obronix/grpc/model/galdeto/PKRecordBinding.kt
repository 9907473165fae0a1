/*
 * Turns a PK result protobuf message into a mutable data class holding the id, type, opponent,
 * scores, outcome, end reason and times. The message overload of convert copies the fields. The
 * ByteString, ByteBuffer and ByteArray overloads parse the bytes and pass the message to it, and
 * parseResponse delegates to it too.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PkResultInfo
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.nio.ByteBuffer
import parser.ResponseParser

data class PKRecordBinding (
    var pkId:String="",
    var pkType:Int=0,
    var opponent:AudioUserInfoBinding?=null,
    var myScore:Long=0,
    var opponentScore:Long=0,
    var resultValue:PKWinnerTypeBinding?=null,
    var endTypeValue: PKEndTypeBinding?=null,
    var startTime:Long=0,
    var endTime:Long=0

): ResponseParser<PKRecordBinding, PkResultInfo> {

    /**
     * Reads nothing from the receiver and returns a new object built from the message.
     */
    override fun parseResponse(message: PkResultInfo): PKRecordBinding = convert(message)

    companion object{
        @JvmStatic
        fun convert(pb: PkResultInfo): PKRecordBinding {

            return pb.let {
                PKRecordBinding().apply {
                    pkId = it.pkId
                    pkType = it.pkType
                    // The protobuf getter gives a default message, not null, when the opponent
                    // field is unset.
                    opponent = AudioUserInfoBinding.fromProto(it.opponent)
                    myScore = it.myScore
                    opponentScore = it.opponentScore
                    // A result code outside 0 to 3, for example 7, becomes null rather than
                    // PK_WINNER_TYPE_UNKNOWN.
                    resultValue = PKWinnerTypeBinding.fromValue(it.result)
                    // Code 0 gives the UNKNOWN constant, but 4 or any other unlisted code gives
                    // null, so callers face two kinds of unknown.
                    endTypeValue = when (it.endType) {
                        0 -> PKEndTypeBinding.PK_RECORD_END_TYPE_UNKNOWN
                        1 -> PKEndTypeBinding.PK_RECORD_END_TYPE_NORMAL
                        2 -> PKEndTypeBinding.PK_RECORD_END_TYPE_OPPONENT_CANCEL
                        3 -> PKEndTypeBinding.PK_RECORD_END_TYPE_MY_CANCEL
                        else -> null
                    }
                    startTime = it.startTime
                    endTime = it.endTime

                }
            }

        }

        @JvmStatic
        fun convert(raw: ByteString): PKRecordBinding? {
            // A malformed payload is printed and yields null instead of throwing; the two
            // overloads below behave the same way.
            return try {
                convert(PkResultInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PKRecordBinding? {
            return try {
                convert(PkResultInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PKRecordBinding? {
            return try {
                convert(PkResultInfo.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }


}
