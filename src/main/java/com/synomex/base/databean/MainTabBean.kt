/*
 * Carries a tab's type, icon strings, jump type and two optional integer icons across Android
 * Parcels. writeToParcel writes the fields in declaration order, and each nullable Int is written
 * as a 0/1 presence flag followed by the value only when present. CREATOR.createFromParcel reads
 * them back in that same order, so the two methods must change together.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard

data class MainTabBean(
    val type: String, var icon: String = "", var jumpType: Int = 0,
    var bgIcon: String = "",
    var selectIcon: Int? = null,
    var unSelectIcon: Int? = null
) : Parcelable, INoProguard {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainTabBean> {
            override fun createFromParcel(parcel: Parcel): MainTabBean {
                return MainTabBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
            }

            override fun newArray(size: Int): Array<MainTabBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(icon)
        parcel.writeInt(jumpType)
        parcel.writeString(bgIcon)
        // A null icon writes only the 0 flag. For example, selectIcon = 5 writes 1 then 5, and the
        // reader's takeIf turns any nonzero flag back into a read of 5.
        if (selectIcon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(selectIcon!!)
        }
        if (unSelectIcon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(unSelectIcon!!)
        }
    }
}
