/*
 * Holds one popup entry, builds it from a PopupInfo protobuf message or its serialized bytes, and
 * flattens it into an Android Parcel and back. fromProto does the mapping, and parseResponse and
 * every convert overload route through it. The byte-based overloads parse first and return null
 * when parsing fails. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, with each nullable enum preceded by an int flag and the map preceded by its entry
 * count.
 */
package com.obronix.grpc.model.sysnotify

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.PopupInfo
import parser.ResponseParser
import java.nio.ByteBuffer

data class PopUpItemBinding(
    var id: String = "",
    var imgUrl: String = "",
    var actionUrl: String = "",
    var conditionValue: PopUpConditionBinding? = null,
    var button: String = "",
    var popTypeValue: PopTypeBinding? = null,
    var cid: String = "",
    var floatText: String = "",
    var countDown: Int = 0,
    var dataMap: Map<String, String> = mapOf()
) : Parcelable, ResponseParser<PopUpItemBinding, PopupInfo> {

    /**
     * Ignores this instance's own fields and returns a new instance built from the message by
     * fromProto.
     */
    override fun parseResponse(message: PopupInfo): PopUpItemBinding {
        return fromProto(message)
    }

    override fun describeContents(): Int = 0

    /**
     * This write order is the format that createFromParcel replays. Adding, removing or reordering
     * a field must be mirrored there, or every later read shifts and misreads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imgUrl)
        dest.writeString(actionUrl)
        // Nullable enums are written as a presence flag followed by the constant name
        val conditionValue = this.conditionValue
        if (conditionValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(conditionValue.name)
        }
        dest.writeString(button)
        val popTypeValue = this.popTypeValue
        if (popTypeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(popTypeValue.name)
        }
        dest.writeString(cid)
        dest.writeString(floatText)
        dest.writeInt(countDown)
        // The map is written as its size followed by alternating key and value strings, so {a=1,
        // b=2} becomes 2, a, 1, b, 2.
        dest.writeInt(dataMap.size)
        dataMap.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopUpItemBinding> = object : Parcelable.Creator<PopUpItemBinding> {
            // Reads in the order writeToParcel wrote. The !! on strings holds because
            // writeToParcel only writes non-null String fields. valueOf needs the stored constant
            // name to still exist in the enum.
            override fun createFromParcel(parcel: Parcel): PopUpItemBinding {
                return PopUpItemBinding(
                    id = parcel.readString()!!,
                    imgUrl = parcel.readString()!!,
                    actionUrl = parcel.readString()!!,
                    conditionValue = if (parcel.readInt() == 0) null else PopUpConditionBinding.valueOf(parcel.readString()!!),
                    button = parcel.readString()!!,
                    popTypeValue = if (parcel.readInt() == 0) null else PopTypeBinding.valueOf(parcel.readString()!!),
                    cid = parcel.readString()!!,
                    floatText = parcel.readString()!!,
                    countDown = parcel.readInt(),
                    dataMap = run {
                        // Reads the entry count first, then that many key/value pairs.
                        // LinkedHashMap keeps the written order, and a count of 0 gives an empty
                        // map.
                        val size = parcel.readInt()
                        val map = LinkedHashMap<String?, String?>(size)
                        var i = 0
                        while (i != size) {
                            map[parcel.readString()] = parcel.readString()
                            i++
                        }
                        @Suppress("UNCHECKED_CAST")
                        (map as Map<String, String>)
                    }
                )
            }

            override fun newArray(size: Int): Array<PopUpItemBinding?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies each field from the message. Strings and countDown pass straight through,
         * popTypeValue is delegated to PopTypeBinding.fromValue, and dataMap becomes a new map
         * with the same entries.
         */
        fun fromProto(pb: PopupInfo): PopUpItemBinding {
            return PopUpItemBinding(
                id = pb.id,
                imgUrl = pb.imgUrl,
                actionUrl = pb.actionUrl,
                conditionValue = when (pb.conditionValue) {
                    // The integer condition is mapped by hand: 0, 1, 2 and 4 select a constant,
                    // while any other number, such as 3 or 5, becomes null rather than throwing.
                    0 -> PopUpConditionBinding.kUnknown
                    1 -> PopUpConditionBinding.kAlways
                    2 -> PopUpConditionBinding.kOnce
                    4 -> PopUpConditionBinding.kDay
                    else -> null
                },
                button = pb.button,
                popTypeValue = PopTypeBinding.fromValue(pb.popTypeValue),
                cid = pb.cid,
                floatText = pb.floatText,
                countDown = pb.countDown,
                dataMap = pb.dataMap.mapValues { it.value }
            )
        }

        @JvmStatic
        fun convert(popupInfo: PopupInfo) = fromProto(popupInfo)

        /**
         * If parsing throws InvalidProtocolBufferException, the stack trace is printed and null is
         * returned; other exceptions propagate. The ByteBuffer and ByteArray overloads below
         * follow the same pattern.
         */
        @JvmStatic
        fun convert(raw: ByteString): PopUpItemBinding? {
            return try {
                PopUpItemBinding.fromProto(PopupInfo.fromByteString(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): PopUpItemBinding? {
            return try {
                PopUpItemBinding.fromProto(PopupInfo.fromByteBuffer(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): PopUpItemBinding? {
            return try {
                PopUpItemBinding.fromProto(PopupInfo.fromBytes(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
    }
}
