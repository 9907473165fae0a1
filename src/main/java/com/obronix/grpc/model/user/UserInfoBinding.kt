/*
 * Converts a protobuf UserInfo message into a mutable Kotlin model and carries that model across
 * Android Parcels. Every convert overload and parseResponse delegate to fromProto, and the
 * byte-based overloads parse first and return null on malformed input. writeToParcel and
 * ParcelCreator.createFromParcel must keep exactly the same field order, with a 0/1 flag before
 * each nullable nested object and a count before each list, so a new field has to go in at the
 * same position in both.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.room.user.OrnamentInfoBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfo
import parser.ResponseParser

data class UserInfoBinding(
    var uid:Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var vipInfo: VipInfoBinding? = null,
    var region: String = "",
    var country: String = "",
    var balance: Int = 0,
    var gender: Int = 0,
    var birthday: Long = 0,
    var userStatus: Int = 0,
    var createTime: Long = 0,
    var lang: String = "",
    var levelInfo: UserLevelInfoBinding? = null,
    var roomId:Long = 0,
    var balanceInfo: BalanceInfoBinding? = null,
    var ornamentsList: List<OrnamentInfoBinding> = listOf(),
    var showId: String = "",
    var userTagList: List<Int> = listOf()
) : ResponseParser<UserInfoBinding, UserInfo>, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBinding> = ParcelCreator()

        /**
         * Scalars are copied straight across, nested messages go through their own binding
         * converters, and null entries in the tag list are dropped by filterNotNull.
         */
        fun fromProto(pb: UserInfo): UserInfoBinding {
            return UserInfoBinding(
                uid = pb.uid,
                nickname = pb.nickname,
                avatar = pb.avatar,
                vipInfo = VipInfoBinding.fromProto(pb.vipInfo),
                region = pb.region,
                country = pb.country,
                balance = pb.balance,
                gender = pb.gender,
                birthday = pb.birthday,
                userStatus = pb.userStatus,
                createTime = pb.createTime,
                lang = pb.lang,
                levelInfo = UserLevelInfoBinding.fromProto(pb.levelInfo),
                roomId = pb.roomId,
                balanceInfo = BalanceInfoBinding.convert(pb.balanceInfo),
                ornamentsList = pb.ornamentsList.map { OrnamentInfoBinding.fromProto(it) }.toList(),
                showId = pb.showId,
                userTagList = pb.userTagList.filterNotNull().toList()
            )
        }

        @JvmStatic
        fun convert(message: UserInfo): UserInfoBinding {
            return fromProto(message)
        }

        // Returns null when the bytes are not a valid UserInfo message.
        @JvmStatic
        fun convert(raw: ByteArray): UserInfoBinding? {
            return try {
                UserInfo.parseFrom(raw).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                // The parse error is printed and swallowed, so the caller only sees the null
                // result.
                e.printStackTrace()
                null
            }
        }

        // Returns null when the bytes are not a valid UserInfo message.
        @JvmStatic
        fun convert(raw: ByteString):UserInfoBinding? {
            return try {
                UserInfo.parseFrom(raw).let { fromProto(it) }
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun parseResponse(message: UserInfo): UserInfoBinding {
        return fromProto(message)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(nickname)
        dest.writeString(avatar)
        // A 0 marks a null nested object, and a 1 means its fields follow; createFromParcel reads
        // this int to decide whether to call VipInfoBinding.CREATOR.
        if (vipInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vipInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(region)
        dest.writeString(country)
        dest.writeInt(balance)
        dest.writeInt(gender)
        dest.writeLong(birthday)
        dest.writeInt(userStatus)
        dest.writeLong(createTime)
        dest.writeString(lang)
        if (levelInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            levelInfo!!.writeToParcel(dest, flags)
        }
        dest.writeLong(roomId)
        if (balanceInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balanceInfo!!.writeToParcel(dest, flags)
        }
        // The size goes first so the reader can rebuild the list with MutableList(size); for two
        // ornaments the parcel gets 2 followed by each ornament's own fields in list order.
        dest.writeInt(ornamentsList.size)
        ornamentsList.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(showId)
        dest.writeInt(userTagList.size)
        // Each tag is written as a plain int after the count, matching the readInt calls in
        // createFromParcel.
        userTagList.forEach { dest.writeInt(it.toInt()) }
    }

    class ParcelCreator : Parcelable.Creator<UserInfoBinding> {
        override fun createFromParcel(parcel: Parcel): UserInfoBinding {
            return UserInfoBinding(
                uid = parcel.readLong(),
                nickname = parcel.readString()!!,
                avatar = parcel.readString()!!,
                vipInfo = if (parcel.readInt() == 0) null else VipInfoBinding.CREATOR.createFromParcel(parcel),
                region = parcel.readString()!!,
                country = parcel.readString()!!,
                balance = parcel.readInt(),
                gender = parcel.readInt(),
                birthday = parcel.readLong(),
                userStatus = parcel.readInt(),
                createTime = parcel.readLong(),
                lang = parcel.readString()!!,
                levelInfo = if (parcel.readInt() == 0) null else UserLevelInfoBinding.CREATOR.createFromParcel(parcel),
                roomId = parcel.readLong(),
                balanceInfo = if (parcel.readInt() == 0) null else BalanceInfoBinding.CREATOR.createFromParcel(parcel),
                ornamentsList = MutableList(parcel.readInt()) { OrnamentInfoBinding.CREATOR.createFromParcel(parcel) },
                showId = parcel.readString()!!,
                userTagList = MutableList(parcel.readInt()) { parcel.readInt() })
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel uses when it reads arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<UserInfoBinding?> {
            return arrayOfNulls(size)
        }
    }
}
