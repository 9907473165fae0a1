/*
 * Holds wealth and glamour LevelInfoBinding values converted from a WealthAndGlamour message, and
 * lets them travel through an Android Parcel. fromProto converts both parts through
 * LevelInfoBinding.convert, and the byte-based overloads decode first and return null on
 * InvalidProtocolBufferException. writeToParcel and ParcelCreator share one layout: for wealth,
 * then glamour, an int flag (0 absent, 1 present) followed by the nested LevelInfoBinding data
 * only when present. Any change to one side must be mirrored on the other, or later fields are
 * read from the wrong position.
 */
package com.obronix.grpc.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.WealthAndGlamour
import parser.ResponseParser

data class UserLevelInfoBinding(var wealth : LevelInfoBinding? = null, var glamour : LevelInfoBinding? = null):ResponseParser<UserLevelInfoBinding,WealthAndGlamour>,Parcelable{

    override fun parseResponse(message: WealthAndGlamour): UserLevelInfoBinding {
        return fromProto(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with wealth set and glamour null this writes 1, then wealth's data, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (wealth==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            wealth!!.writeToParcel(dest,flags)
        }
        if (glamour==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            glamour!!.writeToParcel(dest,flags)
        }
    }

    companion object UserLevelInfoBindingMapper {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLevelInfoBinding> = ParcelCreator()

        fun fromProto(pb: WealthAndGlamour):UserLevelInfoBinding {
            val response = UserLevelInfoBinding().apply {
                this.wealth = LevelInfoBinding.convert(pb.wealth)
                this.glamour = LevelInfoBinding.convert(pb.glamour)
            }
            return response
        }

        @JvmStatic
        fun convert(message: WealthAndGlamour): UserLevelInfoBinding {
            return UserLevelInfoBindingMapper.fromProto(message)
        }


        @JvmStatic
        fun convert(messageBytes: ByteArray): UserLevelInfoBinding? {
            var proto: WealthAndGlamour? = null
            try {
                proto = WealthAndGlamour.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(messageBytes: ByteString): UserLevelInfoBinding? {
            var proto: WealthAndGlamour? = null
            try {
                proto = WealthAndGlamour.parseFrom(messageBytes)
                return fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }

    class ParcelCreator : Parcelable.Creator<UserLevelInfoBinding> {
        /**
         * Kotlin evaluates the arguments left to right, so the first flag and body are read into
         * wealth and the second into glamour, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): UserLevelInfoBinding = UserLevelInfoBinding(
            if (parcel.readInt()==0) null else LevelInfoBinding.CREATOR.createFromParcel(parcel),
            if (parcel.readInt()==0) null else LevelInfoBinding.CREATOR.createFromParcel(parcel)
        )

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<UserLevelInfoBinding?> = arrayOfNulls(size)
    }
}
