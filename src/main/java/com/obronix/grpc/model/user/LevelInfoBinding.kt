/*
 * Holds a level number with current and next-level experience values, filled from a LevelExpInfo
 * protobuf message and passable between Android components as a Parcelable. Bytes go through
 * parseFrom, then convert, then fromProto. On the parcel path, writeToParcel writes the three
 * fields and CREATOR rebuilds them by position.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.LevelExpInfo
import parser.ResponseParser

data class LevelInfoBinding(
    var level: Int = 0,
    var exp: Long = 0,
    var nextLevelExp: Long = 0
) : ResponseParser<LevelInfoBinding?, LevelExpInfo>, Parcelable {

    override fun parseResponse(message: LevelExpInfo): LevelInfoBinding {
        return convert(message)
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order int, long, long must match the read order in createFromParcel exactly;
     * reordering or adding a field on one side only would misalign every value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeLong(exp)
        dest.writeLong(nextLevelExp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelInfoBinding> = object : Parcelable.Creator<LevelInfoBinding> {
            override fun createFromParcel(parcel: Parcel): LevelInfoBinding {
                // Arguments are positional, so the first readInt fills level, then the two
                // readLong calls fill exp and nextLevelExp in that order.
                return LevelInfoBinding(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LevelInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): LevelInfoBinding? {
            return try {
                val pb = LevelExpInfo.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: LevelExpInfo): LevelInfoBinding {
            return fromProto(pb)
        }

        @JvmStatic
        fun convert(raw: ByteArray): LevelInfoBinding? {
            return try {
                val pb = LevelExpInfo.parseFrom(raw)
                convert(pb)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        fun fromProto(pb: LevelExpInfo): LevelInfoBinding {
            return LevelInfoBinding().apply {
                level=pb.level
                exp=pb.exp
                nextLevelExp=pb.nextLevelExp
            }
        }
    }
}
