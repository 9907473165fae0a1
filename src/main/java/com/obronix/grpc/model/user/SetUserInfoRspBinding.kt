/*
 * Turns a UserInfoExtResponse protobuf into a mutable, parcelable model that holds a response
 * header, user info and extra user info. Each of these three is built by its own binding's
 * fromProto. Every convert overload ends in fromProto, and the byte overloads return null on
 * malformed input. The Parcel form writes each field as a presence int followed by its content,
 * and CREATOR reads them back in that same order.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.UserInfoExtResponse

import parser.ResponseParser

data class SetUserInfoRspBinding(
    // 服务器返回信息
    var rspHead: RspHeadBinding? = null,
    var userInfo: UserInfoBinding? = null,
    var extraUserInfo: ExtraCliUserInfoBinding? = null
) : Parcelable, ResponseParser<SetUserInfoRspBinding, UserInfoExtResponse> {
    companion object ProtoMapper {
        @JvmStatic
        fun convert (proto: UserInfoExtResponse): SetUserInfoRspBinding {
            return fromProto(proto)
        }

        @JvmStatic
        fun convert (raw: ByteString): SetUserInfoRspBinding? {
            // An empty array or ByteString is valid protobuf input and yields a binding built from
            // default values; only malformed bytes reach the catch and give null.
            try {
                val proto = UserInfoExtResponse.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert (raw: ByteArray): SetUserInfoRspBinding? {
            try {
                val proto = UserInfoExtResponse.parseFrom(raw)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Protobuf message getters return a default instance for an unset field, so each nested
         * fromProto gets a non-null message and all three properties are filled even when the
         * server sent nothing for them.
         */
        fun fromProto (pb: UserInfoExtResponse): SetUserInfoRspBinding {
            val signInResponse = SetUserInfoRspBinding()
            val protoRspHead = pb.rspHead
            signInResponse.rspHead = RspHeadBinding.fromProto(protoRspHead)
            val protoUserInfo = pb.userInfo
            signInResponse.userInfo = UserInfoBinding.fromProto(protoUserInfo)
            val protoUserPhoto = pb.extraUserInfo
            signInResponse.extraUserInfo = ExtraCliUserInfoBinding.fromProto(protoUserPhoto)
            return signInResponse
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SetUserInfoRspBinding> {
            // 逻辑需要与 writeToParcel 按声明顺序对应
            override fun createFromParcel(parcel: Parcel) = SetUserInfoRspBinding().apply {
                // A leading 0 means null and nothing else was written for this field; any other
                // value means the nested binding's parcel data follows, so null, present, null
                // reads back as 0, then 1 plus userInfo's data, then 0.
                rspHead = if(parcel.readInt() == 0) null else
                    RspHeadBinding.CREATOR.createFromParcel(parcel)
                userInfo = if(parcel.readInt() == 0) null else
                    UserInfoBinding.CREATOR.createFromParcel(parcel)
                extraUserInfo = if(parcel.readInt() == 0) null else
                    ExtraCliUserInfoBinding.CREATOR.createFromParcel(parcel)
            }

            override fun newArray(size: Int) = arrayOfNulls<SetUserInfoRspBinding>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * The ?. calls run only in the non-null branch, so every 1 written is followed by that
     * object's data, which CREATOR relies on when it reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(rspHead == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            rspHead?.writeToParcel(dest, flags)
        }
        if(userInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            userInfo?.writeToParcel(dest, flags)
        }
        if(extraUserInfo == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            extraUserInfo?.writeToParcel(dest, flags)
        }
    }

    override fun parseResponse(message: UserInfoExtResponse): SetUserInfoRspBinding {
        return ProtoMapper.convert(message)
    }
}
