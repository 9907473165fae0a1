/*
 * Turns a protobuf UserProfile into a mutable room-host holder that can also be passed between
 * Android components as a Parcelable. Every path from proto data goes through fromProto. The
 * ByteString, ByteArray and ByteBuffer overloads of convert parse first, and parseResponse exposes
 * the same mapping through ResponseParser. writeToParcel and ParcelCreator.createFromParcel must
 * use the same field order: six single values, then a tag count and that many ints.
 */
package com.obronix.grpc.model.room

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserProfile
import java.nio.ByteBuffer
import parser.ResponseParser

data class RoomHostInfoBinding (

    // 用户昵称
    var nickname: String = "",
    // 用户头像
    var avatar: String = "",
    // 用户性别
    var gender: Int = 0,
    // 用户生日
    var birthday: Long = 0,
    // 国家
    var country: String = "",
    // 展示id
    var hostShowId: String = "",
    // 用户标签列表
    var userTagList: List<Int> = emptyList(),


    ) : ResponseParser<RoomHostInfoBinding, UserProfile>, Parcelable {

    /**
     * Ignores the receiver's own fields and builds a new instance from the message.
     */
    override fun parseResponse(message: UserProfile): RoomHostInfoBinding {
        return RoomHostInfoBinding.convert(message)
    }

    /**
     * The write order here must match what createFromParcel reads. If a field is added or moved,
     * both places have to change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nickname)
        dest.writeString(this.avatar)
        dest.writeInt(this.gender)
        dest.writeLong(this.birthday)
        dest.writeString(this.country)
        dest.writeString(this.hostShowId)
        // The tag list is written as a length prefix followed by each element, so tags [3, 7] go
        // out as 2, 3, 7.
        dest.writeInt(this.userTagList.size)
        for (item in this.userTagList) {
            dest.writeInt(item)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        private class ParcelCreator : Parcelable.Creator<RoomHostInfoBinding> {
            override fun createFromParcel(parcel: Parcel): RoomHostInfoBinding {
                // These non-null assertions hold for parcels written by writeToParcel, because it
                // writes only non-null property strings. A parcel with a null string at any of
                // these positions throws NullPointerException.
                val nickname: String = parcel.readString()!!
                val avatar: String = parcel.readString()!!
                val gender: Int = parcel.readInt()!!
                val birthday: Long = parcel.readLong()!!
                val country: String = parcel.readString()!!
                val hostShowId: String = parcel.readString()!!
                // The prefix sets the list capacity and the loop bound. A count of 0 gives an
                // empty list.
                val userTagListSize: Int = parcel.readInt()!!
                val userTagListList: MutableList<Int> = ArrayList(
                    userTagListSize
                )
                for (_item in 0 until userTagListSize) {
                    userTagListList.add(parcel.readInt()!!)
                }
                return RoomHostInfoBinding(
                    nickname,
                    avatar,
                    gender,
                    birthday,
                    country,
                    hostShowId,
                    userTagListList
                )
            }

            override fun newArray(size: Int): Array<RoomHostInfoBinding?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RoomHostInfoBinding> = ParcelCreator()

        @JvmStatic
        fun convert(pb: UserProfile): RoomHostInfoBinding =
            RoomHostInfoBinding.fromProto(pb)

        /**
         * A parse failure is printed and becomes null, so callers of the byte-based overloads must
         * handle null. The overload that takes a UserProfile never returns null.
         */
        @JvmStatic
        fun convert(string: ByteString): RoomHostInfoBinding? =
            try {
                RoomHostInfoBinding.convert(
                    UserProfile.parseFrom(string)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(bs: ByteArray): RoomHostInfoBinding? =
            try {
                RoomHostInfoBinding.convert(
                    UserProfile.parseFrom(bs)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        @JvmStatic
        fun convert(buffer: ByteBuffer): RoomHostInfoBinding? =
            try {
                RoomHostInfoBinding.convert(
                    UserProfile.parseFrom(buffer)
                )
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        /**
         * Each property is copied directly from the message. The tags are copied into a new list
         * with any null entries dropped.
         */
        @JvmStatic
        fun fromProto(pb: UserProfile): RoomHostInfoBinding = RoomHostInfoBinding(
            nickname = pb.nickname,
            avatar = pb.avatar,
            gender = pb.gender,
            birthday = pb.birthday,
            country = pb.country,
            hostShowId = pb.hostShowId,
            userTagList = pb.userTagList.filterNotNull()
        )

    }
}
