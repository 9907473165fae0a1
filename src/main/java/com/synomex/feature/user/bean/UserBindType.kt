/*
 * Defines the binding flows a user screen can be opened for, as a Parcelable sealed class so the
 * choice can travel inside a Parcel. Two cases are singletons parcelized by the plugin, while
 * SecondVerifyForUser carries three strings and writes its own Parcel code.
 */
package com.synomex.feature.user.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UserBindType : Parcelable {

    @Parcelize
    object MeForUserBind : UserBindType()

    @Parcelize
    object PayForUserBind : UserBindType()

    data class SecondVerifyForUser(
        val phoneNumber: String,
        val showNumber: String,
        val onlyPhone: String,
    ) : UserBindType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SecondVerifyForUser> =
                object : Parcelable.Creator<SecondVerifyForUser> {
                    // Reads the strings in the same order writeToParcel writes them; changing
                    // either order swaps the fields, and a null read throws.
                    override fun createFromParcel(parcel: Parcel) =
                        SecondVerifyForUser(
                            phoneNumber = parcel.readString()!!,
                            showNumber = parcel.readString()!!,
                            onlyPhone = parcel.readString()!!,
                        )

                    override fun newArray(size: Int) = arrayOfNulls<SecondVerifyForUser>(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phoneNumber)
            dest.writeString(showNumber)
            dest.writeString(onlyPhone)
        }
    }
}
