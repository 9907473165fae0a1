/*
 * Holds one customization item to preview (id, icon, name, type code, resource URL) and moves it
 * between Android components as a Parcelable. The type code decides which to*Resource converter
 * builds a binding, and every converter returns null for any other type. writeToParcel and CREATOR
 * must handle the fields in the same order.
 */
package com.obronix.av.room.customization.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.obronix.grpc.model.customization.BubbleInfoBinding
import com.obronix.grpc.model.customization.CarInfoBinding
import com.obronix.grpc.model.customization.EntrySlipInfoBinding

@Keep
data class H5ResourcePreviewParams(
    val id: Long = 0,
    val icon: String = "",
    val name: String = "",
    val type: Int = TYPE_NONE,
    val resourceUrl: String = ""
) : Parcelable {
    // 不包含特殊对象，返回0
    override fun describeContents(): Int {
        return 0
    }

    // 重写此方法以实现将对象写入Parcel中的逻辑
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is id, icon, name, type, resourceUrl, and createFromParcel reads back in
        // exactly this order. Changing the order on only one side shifts every later read.
        dest.writeLong(id)
        dest.writeString(icon)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeString(resourceUrl)
    }

    companion object {

        /**
         * Only TYPE_AVATAR, TYPE_BACKGROUND, TYPE_VEHICLE, TYPE_ENTRY_SLIP and TYPE_BUBBLE have
         * converters below. With any other code, including the default TYPE_NONE, every converter
         * returns null.
         */
        const val TYPE_NONE = 0
        const val TYPE_CART_GIFT = 1
        const val TYPE_AVATAR = 2
        const val TYPE_BACKGROUND = 3
        const val TYPE_VEHICLE = 4
        const val TYPE_LIVE_CART_GIFT = 5
        const val TYPE_GOLD = 6
        const val TYPE_ENTRY_SLIP = 7
        const val TYPE_BUBBLE = 8

        // 定义CREATOR并实现Parcelable.Creator接口
        @JvmField
        val CREATOR: Parcelable.Creator<H5ResourcePreviewParams> =
            object : Parcelable.Creator<H5ResourcePreviewParams> {

                // 实现createFromParcel方法，该方法在接收到一个Parcel对象时被调用
                override fun createFromParcel(parcel: Parcel): H5ResourcePreviewParams {
                    // Each string read is asserted non-null to match the non-null String fields.
                    return H5ResourcePreviewParams(
                        id = parcel.readLong(),
                        icon = parcel.readString()!!,
                        name = parcel.readString()!!,
                        type = parcel.readInt(),
                        resourceUrl = parcel.readString()!!
                    )
                }

                // 实现newArray方法，该方法返回一个指定大小的对象数组
                override fun newArray(size: Int): Array<H5ResourcePreviewParams?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Example: type 2 with id 15 gives an AvatarInfoBinding with avatarId 15, icon as
     * previewPicture and resourceUrl as dynamicPicture.
     */
    fun toAvatarResource(): AvatarInfoBinding? {
        return if (type == TYPE_AVATAR) {
            AvatarInfoBinding(
                avatarId = id,
                avatarName = name,
                previewPicture = icon,
                dynamicPicture = resourceUrl
            )
        } else {
            null
        }
    }

    /**
     * Returns null unless type is TYPE_BUBBLE; icon becomes previewPicture and resourceUrl becomes
     * resource.
     */
    fun toBubbleResource(): BubbleInfoBinding? {
        return if (type == TYPE_BUBBLE) {
            BubbleInfoBinding(
                id = id,
                name = name,
                previewPicture = icon,
                resource = resourceUrl
            )
        } else {
            null
        }
    }

    /**
     * Only for type 7; here resourceUrl becomes androidResource.
     */
    fun toEntranceResource(): EntrySlipInfoBinding? {
        return if (type == TYPE_ENTRY_SLIP) {
            EntrySlipInfoBinding(
                id = id,
                name = name,
                previewPicture = icon,
                androidResource = resourceUrl
            )
        } else {
            null
        }
    }


    /**
     * Only for type 4; it uses the same mapping as the avatar converter, into carId and carName.
     */
    fun toCarResource(): CarInfoBinding? {
        return if (type == TYPE_VEHICLE) {
            CarInfoBinding(
                carId = id,
                carName = name,
                previewPicture = icon,
                dynamicPicture = resourceUrl
            )
        } else {
            null
        }
    }

    /**
     * Only for type 3; unlike the other converters, icon becomes backgroundThumb and resourceUrl
     * becomes backgroundSquare.
     */
    fun toRoomBgResource(): BackgroundInfoBinding? {
        return if (type == TYPE_BACKGROUND) {
            BackgroundInfoBinding(
                id = id,
                backgroundName = name,
                backgroundSquare = resourceUrl,
                backgroundThumb = icon
            )
        } else {
            null
        }
    }

}
