/*
 * Turns an AvatarPhotoWall protobuf message into a holder with a list of replace counts, a list of
 * photo-wall strings and a gift-gold amount, and parcels that holder. parseResponse and every
 * convert overload go through fromProto. The ByteArray and ByteString overloads print the stack
 * trace and return null when the bytes are not a valid message. The Parcel layout is an int count,
 * then that many ints, then a string list, then a long.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.AvatarPhotoWall
import parser.ResponseParser

data class ExtraCliUserInfoBinding(
    var avatarReplaceCntList: List<Int> = emptyList(), // 头像图片替换次数
    var photoWallList: List<String> = emptyList(), // 头像上墙信息
    var sendGiftGold: Long = 0L, // 送礼金币数
) : ResponseParser<ExtraCliUserInfoBinding, AvatarPhotoWall>, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraCliUserInfoBinding> = ParcelCreator()

        fun fromProto(pb: AvatarPhotoWall): ExtraCliUserInfoBinding {
            return ExtraCliUserInfoBinding().apply {
                // filterNotNull drops any null elements from the protobuf list view, so the
                // resulting Kotlin lists hold only non-null values.
                avatarReplaceCntList = pb.getAvatarReplaceCntList().asSequence().filterNotNull().toList()
                photoWallList = pb.getPhotoWallList().asSequence().filterNotNull().toList()
                sendGiftGold = pb.getSendGiftGold()
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): ExtraCliUserInfoBinding? {
            return try {
                fromProto(AvatarPhotoWall.parseFromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): ExtraCliUserInfoBinding? {
            return try {
                fromProto(AvatarPhotoWall.parseFromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: AvatarPhotoWall): ExtraCliUserInfoBinding {
            return fromProto(raw)
        }
    }

    override fun parseResponse(message: AvatarPhotoWall): ExtraCliUserInfoBinding {
        return fromProto(message)
    }

    class ParcelCreator : Parcelable.Creator<ExtraCliUserInfoBinding> {
        override fun createFromParcel(parcel: Parcel): ExtraCliUserInfoBinding {
            return ExtraCliUserInfoBinding().apply {
                // The size prefix that writeToParcel writes sets the loop count here. For example,
                // the list [2, 5] is stored as 2, 2, 5 and read back as two ints.
                val count = parcel.readInt()
                avatarReplaceCntList = ArrayList<Int>(count).apply {
                    repeat(count) {
                        add(parcel.readInt())
                    }
                }

                // The !! depends on this parcel having been written by writeToParcel, which always
                // passes the non-null photoWallList.
                photoWallList = parcel.createStringArrayList()!!

                sendGiftGold = parcel.readLong()
            }
        }

        override fun newArray(size: Int): Array<ExtraCliUserInfoBinding?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order must match createFromParcel step for step, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(avatarReplaceCntList.size)
        avatarReplaceCntList.forEach { dest.writeInt(it) }

        dest.writeStringList(photoWallList)

        dest.writeLong(sendGiftGold)
    }

    override fun describeContents(): Int {
        return 0
    }
}
