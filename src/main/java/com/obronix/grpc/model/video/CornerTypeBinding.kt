/*
 * Lists corner types, each tied to an integer code, and lets them pass through Android Parcels.
 * fromValue maps codes to constants, while parceling stores the constant's name rather than its
 * code.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable

enum class CornerTypeBinding(val value: Int) : Parcelable {
    NoCorner(0),
    New(1),
    Recommend(2),
    Free(3),
    hot(4),
    following(5),
    Iaa(6);

    override fun describeContents(): Int = 0

    // Only the constant's name is written; it is read back with valueOf.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CornerTypeBinding> = object : Parcelable.Creator<CornerTypeBinding> {
            override fun createFromParcel(parcel: Parcel): CornerTypeBinding {
                // Throws if the string read is null or names no constant, so the reading side
                // needs the same constant names as the writing side.
                return CornerTypeBinding.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CornerTypeBinding?> = arrayOfNulls(size)
        }

        /**
         * For example, 4 yields hot and 7 yields null.
         */
        @JvmStatic
        fun fromValue(value: Int): CornerTypeBinding? {
            return when (value) {
                0 -> NoCorner
                1 -> New
                2 -> Recommend
                3 -> Free
                4 -> hot
                5 -> following
                6 -> Iaa
                else -> null
            }
        }
    }
}
