/*
 * Defines a parcelable share dialog mode with hand-written Parcel code: each subclass writes
 * exactly one int and its CREATOR reads exactly one back, keeping writes and reads in step.
 */
package com.synomex.feature.share

import android.os.Parcelable

sealed class ShareDialogType : Parcelable {

    class Normal() : ShareDialogType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Normal carries no data; the constant 1 is written only so createFromParcel has an
            // int to consume.
            dest.writeInt(1)
        }
        companion object {
            @JvmField
            val CREATOR = NormalCreator()
            class NormalCreator: Parcelable.Creator<Normal> {
                override fun createFromParcel(p: android.os.Parcel): Normal {
                    // The value is read and discarded; without this read the int would stay in the
                    // parcel and shift any later reads.
                    p.readInt()
                    return Normal()
                }
                override fun newArray(size: Int): Array<Normal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ShareDialogForScreenShot(val screenShot: Boolean = false
        ) : ShareDialogType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Encoded as 1 for true and 0 for false; the creator maps any non-zero int back to
            // true.
            dest.writeInt(if (screenShot) 1 else 0)
        }
        companion object {
            @JvmField
            val CREATOR = ScreenShotCreator()
            class ScreenShotCreator: Parcelable.Creator<ShareDialogForScreenShot> {
                override fun createFromParcel(p: android.os.Parcel): ShareDialogForScreenShot {
                    return ShareDialogForScreenShot((p.readInt() != 0))
                }
                override fun newArray(size: Int): Array<ShareDialogForScreenShot?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }
}
