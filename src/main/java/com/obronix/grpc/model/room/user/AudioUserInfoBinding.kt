/*
 * Holds one user's profile as a mutable value object that is filled from a UserProfile3 protobuf
 * message and passed between Android components as a Parcelable. The companion's convert overloads
 * parse raw bytes into UserProfile3 and all end in fromProto. parseResponse takes the same path
 * for a message that is already parsed. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order and encoding, because the parcel carries no field names.
 */
package com.obronix.grpc.model.room.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserProfile3
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * Every property has a default, so the no-argument instance is an empty profile that fromProto
 * then overwrites field by field.
 */
data class AudioUserInfoBinding(
    /** 用户ID */
    var uid: Long = 0,

    /**用户头像 */
    var avatar: String = "",

    /**用户昵称 */
    var nickname: String = "",

    /**用户性别 */
    var gender: Int = 0,

    /**用户出生日期*/
    var birthday: Long = 0,

    /**用户所在国家*/
    var country: String = "",

    /**是否为VIP会员*/
    var isVip: Boolean = false,

    /**财富等级*/
    var wealthLevel: Int = 0,

    /**魅力等级*/
    var glamourLevel: Int = 0,

    /**是否为管理员*/
    var isAdmin: Boolean = false,

    /**装饰列表*/
    var ornamentsList: List<OrnamentInfoBinding> = emptyList(),

    /**用户展示ID*/
    var showId: String = "",

    /**关系状态*/
    var relateStatus: Int = 0,

    /**用户标签列表*/
    var userTagList: List<Int> = emptyList(),
): Parcelable, ResponseParser<AudioUserInfoBinding, UserProfile3> {
    override fun parseResponse(message: UserProfile3): AudioUserInfoBinding = convert(message)

    /**
     * Writes fields in a fixed order that createFromParcel reads back. Booleans go out as 1 or 0,
     * and each list goes out as its size followed by its elements, so tags [3, 7] become 2, 3, 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeInt(gender)
        dest.writeLong(birthday)
        dest.writeString(country)
        dest.writeInt(if (isVip) 1 else 0)
        dest.writeInt(wealthLevel)
        dest.writeInt(glamourLevel)
        dest.writeInt(if (isAdmin) 1 else 0)

        dest.writeInt(ornamentsList.size)
        for (item in ornamentsList) {
            // Each ornament writes itself inline, so OrnamentInfoBinding.CREATOR must read exactly
            // what its writeToParcel wrote, or showId and every later field are read from the
            // wrong position.
            item.writeToParcel(dest, flags)
        }

        dest.writeString(showId)
        dest.writeInt(relateStatus)
        dest.writeInt(userTagList.size)
        for (tag in userTagList) {
            dest.writeInt(tag)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =  object : Parcelable.Creator<AudioUserInfoBinding> {

            override fun createFromParcel(parcel: Parcel): AudioUserInfoBinding {
                // 读取基本字段
                val uid = parcel.readLong()
                // The !! throws if the parcel holds a null string; writeToParcel here only writes
                // non-null String properties.
                val avatar = parcel.readString()!!
                val nickname = parcel.readString()!!
                val gender = parcel.readInt()
                val birthday = parcel.readLong()
                val country = parcel.readString()!!
                // Any nonzero int reads as true, which covers the 1 written for true.
                val isVip = parcel.readInt() != 0
                val wealthLevel = parcel.readInt()
                val glamourLevel = parcel.readInt()
                val isAdmin = parcel.readInt() != 0

                // 读取 ornamentsList
                val ornamentsSize = parcel.readInt()
                // List(n) runs the lambda n times in order, so ornaments come back in their
                // written order; a negative size throws instead of yielding an empty list.
                val ornamentsList = List(ornamentsSize) {
                    OrnamentInfoBinding.CREATOR.createFromParcel(parcel)
                }

                val showId = parcel.readString()!!
                val relateStatus = parcel.readInt()

                // 读取 userTagList
                val userTagSize = parcel.readInt()
                val userTagList = List(userTagSize) {
                    parcel.readInt()
                }

                return AudioUserInfoBinding(
                    uid = uid,
                    avatar = avatar,
                    nickname = nickname,
                    gender = gender,
                    birthday = birthday,
                    country = country,
                    isVip = isVip,
                    wealthLevel = wealthLevel,
                    glamourLevel = glamourLevel,
                    isAdmin = isAdmin,
                    ornamentsList = ornamentsList,
                    showId = showId,
                    relateStatus = relateStatus,
                    userTagList = userTagList
                )
            }

            override fun newArray(size: Int): Array<AudioUserInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): AudioUserInfoBinding?{
            // Only InvalidProtocolBufferException is caught: its stack trace is printed and null
            // is returned. Any other exception reaches the caller.
            try {
                return fromProto(UserProfile3.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException){
                ex.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): AudioUserInfoBinding?{
            // Same handling as the ByteBuffer overload, applied to a byte array.
            try {
                return fromProto(UserProfile3.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException){
                ex.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteString): AudioUserInfoBinding?{
            // Same handling again, for a protobuf ByteString.
            try {
                return fromProto(UserProfile3.parseFrom(raw))
            } catch (ex: InvalidProtocolBufferException){
                ex.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(pb: UserProfile3) = fromProto(pb)

        /**
         * Reads every field straight from the message, so unset proto fields arrive as protobuf
         * defaults such as 0 or an empty string, not null.
         */
        fun fromProto(pb: UserProfile3): AudioUserInfoBinding {
            return AudioUserInfoBinding().apply {
                uid = pb.uid
                avatar = pb.avatar
                nickname = pb.nickname
                gender = pb.gender
                birthday = pb.birthday
                country = pb.country
                isVip = pb.isVip
                wealthLevel = pb.wealthLevel
                glamourLevel = pb.glamourLevel
                isAdmin = pb.isAdmin
                // Each ornament message is converted by OrnamentInfoBinding.convert, keeping the
                // message's order.
                ornamentsList = pb.ornamentsList.map {
                    OrnamentInfoBinding.convert(it)
                }
                this.showId = pb.showId
                relateStatus = pb.relateStatus
                // filterNotNull turns the Java list of boxed integers into a Kotlin List<Int>,
                // dropping any null element.
                userTagList = pb.userTagList.filterNotNull()
            }
        }
    }
}
