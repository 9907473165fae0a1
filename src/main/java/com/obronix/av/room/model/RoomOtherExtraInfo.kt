/*
 * Carries the list of audio seat infos a room starts with and lets it travel through a Parcel:
 * writeToParcel writes the count and then each item, and ParcelCreator reads them back in that
 * same order. equals and hashCode both depend only on that list, so two instances with equal lists
 * are treated as equal.
 */
package com.obronix.av.room.model

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

class RoomOtherExtraInfo(val initSeatInfoList: MutableList<AudioSeatInfoBinding>  = mutableListOf()) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomOtherExtraInfo) return false
        if (initSeatInfoList != other.initSeatInfoList) return false
        return true
    }

    override fun hashCode(): Int {
        return initSeatInfoList.hashCode()
    }

    override fun toString(): String = "RoomOtherExtraInfo(initSeatInfoList=$initSeatInfoList)"


    override fun describeContents(): Int {
         return 0
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
         // size first, then each seat info
         dest.writeInt(initSeatInfoList.size)
         for (item in initSeatInfoList) {
             dest.writeParcelable(item, flags)
         }
     }

     companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<RoomOtherExtraInfo> = ParcelCreator()
     }

     class ParcelCreator : Parcelable.Creator<RoomOtherExtraInfo> {
         /**
          * Reads must mirror writeToParcel exactly, count first and then that many items; for
          * example, a written size of 2 leads to two readParcelable calls.
          */
         override fun createFromParcel(parcel: Parcel): RoomOtherExtraInfo {
             val size = parcel.readInt()
             // readParcelable can return null, so the list is built as nullable and then cast
             // without a check; any null entry stays in the resulting list.
             val list = ArrayList<AudioSeatInfoBinding?>(size)
             for (i in 0 until size) {
                 list.add(parcel.readParcelable(RoomOtherExtraInfo::class.java.classLoader))
             }
             @Suppress("UNCHECKED_CAST")
             return RoomOtherExtraInfo(list as MutableList<AudioSeatInfoBinding>)
         }

         override fun newArray(size: Int): Array<RoomOtherExtraInfo?> {
             return arrayOfNulls(size)
         }
     }

 }
