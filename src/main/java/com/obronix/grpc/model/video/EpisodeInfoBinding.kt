/*
 * Holds one episode's title, vid, status and coinFee, built from an EpisodeInfo protobuf message
 * and passed between Android components as a Parcelable. Every convert overload and parseResponse
 * end in fromProto. The byte forms parse first and return null when the bytes are not a valid
 * message. writeToParcel and CREATOR must use the same field order: title, vid, the status flag
 * and name, then coinFee.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.EpisodeInfo
import parser.ResponseParser

data class EpisodeInfoBinding(
    var title: String = "",
    var vid: Int = 0,
    var statusValue: EpisodeStatusBinding? = null,
    var coinFee: Int = 0
) : Parcelable, ResponseParser<EpisodeInfoBinding, EpisodeInfo> {
    /**
     * Returns a new instance built from message and leaves the receiver's own fields untouched.
     */
    override fun parseResponse(message: EpisodeInfo): EpisodeInfoBinding =
        fromProto(message)
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Status is stored by its enum name, so renaming an EpisodeStatusBinding constant makes
     * valueOf throw when it reads a parcel written under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(vid)
        // A 0/1 flag marks whether a status name follows
        if (statusValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(statusValue!!.name)
        }
        dest.writeInt(coinFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeInfoBinding> = object : Parcelable.Creator<EpisodeInfoBinding> {
            override fun createFromParcel(source: Parcel): EpisodeInfoBinding {
                // Reads must mirror writeToParcel's order exactly, or every later field is read
                // from the wrong offset.
                return EpisodeInfoBinding(
                    title = source.readString()!!,
                    vid = source.readInt(),
                    statusValue = if (source.readInt() == 0) null else EpisodeStatusBinding.valueOf(source.readString()!!),
                    coinFee = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<EpisodeInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(response: EpisodeInfo): EpisodeInfoBinding {
            return fromProto(response)
        }

        @JvmStatic
        fun convert(raw: ByteArray): EpisodeInfoBinding? {
            // Only InvalidProtocolBufferException is caught: it prints the stack trace and gives
            // null instead of throwing.
            return try {
                EpisodeInfo.parseFrom(raw).let { fromProto(it) }
            } catch (error: InvalidProtocolBufferException) {
                error.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): EpisodeInfoBinding? {
            return try {
                EpisodeInfo.parseFrom(raw).let { fromProto(it) }
            } catch (error: InvalidProtocolBufferException) {
                error.printStackTrace()
                null
            }
        }

        fun fromProto(pb: EpisodeInfo): EpisodeInfoBinding = EpisodeInfoBinding().apply {
            title = pb.title
            vid = pb.vid
            // An unknown status number, such as 2, becomes null, which writeToParcel then records
            // as flag 0.
            statusValue = EpisodeStatusBinding.fromValue(pb.statusValue)
            coinFee = pb.coinFee
        }
    }

}
