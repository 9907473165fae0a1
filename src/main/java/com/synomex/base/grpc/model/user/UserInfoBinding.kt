/*
 * Carries a user's profile between the protobuf UserInfo message and Android code. The companion
 * builds a binding from a parsed message, a byte array or a ByteString, and parseResponse lets an
 * instance act as a ResponseParser. The class is also Parcelable: writeToParcel writes it into a
 * Parcel and CREATOR rebuilds it. Both sides walk the fields in the same fixed order, with an int
 * flag before the optional VIP info. Malformed bytes produce null instead of an exception.
 */
package com.synomex.base.grpc.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfo

import parser.ResponseParser

/**
 * 职责：用户信息
 */
data class UserInfoBinding(
    var uid: Long = 0,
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
    var lang: String = ""
) : Parcelable,
    ResponseParser<UserInfoBinding, UserInfo> {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position.
     * Any field that is added, removed or reordered here must be changed there too, or every later
     * field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        // A nested object cannot be written as null here, so an int flag comes first. A 0 means no
        // VIP info; a 1 is followed by the VIP info's own fields.
        if (vipInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(region)
        parcel.writeString(country)
        parcel.writeInt(balance)
        parcel.writeInt(gender)
        parcel.writeLong(birthday)
        parcel.writeInt(userStatus)
        parcel.writeLong(createTime)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBinding> = object : Parcelable.Creator<UserInfoBinding> {
            // The non-null assertions hold for parcels from writeToParcel, because every string
            // property is a non-null String; a parcel written any other way could throw here.
            override fun createFromParcel(parcel: Parcel): UserInfoBinding {
                return UserInfoBinding(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // A leading 0 marks a missing VIP info
                    if (parcel.readInt() == 0) null else VipInfoBinding.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserInfoBinding?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * All three converters appear to Java callers under the single name convert and are told
         * apart by parameter type. This one copies each field of the message straight across,
         * including the VIP info through VipInfoBinding.fromProto.
         */
        @JvmStatic
        @JvmName("convert")
        fun fromProto(pb: UserInfo): UserInfoBinding {
            val binding = UserInfoBinding()
            binding.uid = pb.uid
            binding.nickname = pb.nickname
            binding.avatar = pb.avatar
            binding.vipInfo = VipInfoBinding.fromProto(pb.vipInfo)
            binding.region = pb.region
            binding.country = pb.country
            binding.balance = pb.balance
            binding.gender = pb.gender
            binding.birthday = pb.birthday
            binding.userStatus = pb.userStatus
            binding.createTime = pb.createTime
            binding.lang = pb.lang
            return binding
        }

        /**
         * Prints the stack trace and returns null when the bytes are not a valid UserInfo message,
         * so callers must handle the null.
         */
        @JvmStatic
        @JvmName("convert")
        fun fromBytes(raw: ByteArray): UserInfoBinding? {
            return try {
                val info = UserInfo.parseFrom(raw)
                fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        @JvmName("convert")
        fun fromByteString(raw: ByteString): UserInfoBinding? {
            return try {
                val info = UserInfo.parseFrom(raw)
                fromProto(info)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Ignores the receiver's own fields and returns a new binding built from the message.
     */
    override fun parseResponse(message: UserInfo): UserInfoBinding {
        return fromProto(message)
    }
}
