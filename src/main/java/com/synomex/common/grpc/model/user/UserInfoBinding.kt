/*
 * Maps a UserInfo protobuf message to the mutable UserInfoBinding and makes that binding
 * Parcelable. Decoding runs one way: ByteString or byte array, then the generated parser, then
 * parseFromProto, which copies each field across. The Parcelable side runs both ways:
 * writeToParcel and ParcelCreator.createFromParcel must handle the same fields in the same order.
 * Because of this, any change to one of them must be made in the other as well.
 */
package com.synomex.common.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfo

data class UserInfoBinding(
    var uid: Long = 0L,
    var nickname: String = "",
    var avatar: String = "",
    var vipInfo: VipInfoBinding? = null,
    var region: String = "",
    var country: String = "",
    var balance: Int = 0,
) : ResponseParser<UserInfoBinding, UserInfo>,
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is uid, nickname, avatar, vipInfo flag plus body, region, country, balance;
     * createFromParcel reads the values back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(nickname)
        dest.writeString(avatar)
        // presence flag for the optional vipInfo
        if (vipInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // VipInfoBinding writes its own fields inline here, so its CREATOR must consume
            // exactly those bytes before region is read.
            vipInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(region)
        dest.writeString(country)
        dest.writeInt(balance)
    }

    class ParcelCreator : Parcelable.Creator<UserInfoBinding> {
        /**
         * Arguments are read positionally, matching the constructor order. For example, when the
         * flag read is 0, vipInfo becomes null and the next readString is region. The !! calls
         * rely on writeToParcel always writing non-null strings, which holds because those
         * properties have non-null types.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoBinding =
            UserInfoBinding(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else VipInfoBinding.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<UserInfoBinding?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBinding> = ParcelCreator()

        @JvmStatic
        fun convert(raw: ByteString): UserInfoBinding? = parseFromByteString(raw)

        @JvmStatic
        fun convert(raw: UserInfo) = parseFromProto(raw)

        @JvmStatic
        fun convert(raw: ByteArray): UserInfoBinding? = parseFromBytes(raw)

        /**
         * vipInfo is built from the message's vipInfo through VipInfoBinding.fromProto; the other
         * fields are copied as plain values.
         */
        fun parseFromProto(raw: UserInfo): UserInfoBinding =
            UserInfoBinding().apply {
                uid = raw.uid
                nickname = raw.nickname
                avatar = raw.avatar
                vipInfo = VipInfoBinding.fromProto(raw.vipInfo)
                region = raw.region
                country = raw.country
                balance = raw.balance
            }

        fun parseFromByteString(raw: ByteString): UserInfoBinding? =
            try {
                val pbProto = UserInfo.parseFrom(raw)!!
                parseFromProto(pbProto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }

        /**
         * A malformed byte array prints the InvalidProtocolBufferException and yields null rather
         * than throwing.
         */
        fun parseFromBytes(raw: ByteArray): UserInfoBinding? =
            try {
                val pbProto = UserInfo.parseFrom(raw)!!
                parseFromProto(pbProto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
    }

    override fun parseResponse(message: UserInfo): UserInfoBinding =
        parseFromProto(message)
}
