/*
 * Sealed payload for page-list entries, each carrying a cid and a vid in the base. The recommend
 * entry is a singleton with empty cid and vid 0. The live-room and ad entries are Parcelable and
 * write and read their fields in one fixed order. The episode entry holds only cid and vid.
 */
package com.synomex.feature.video.data

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.room.RecPlotPageRoomRspBinding

sealed class PageListDataExtend(val cid: String, val vid: Int) {

    /**
     * The private constructor forces use of the shared instance, built with cid "" and vid 0.
     */
    class PageListRecommendData private constructor() : PageListDataExtend("", 0) {

        companion object {
            val instance = PageListRecommendData()
        }

        // All instances are equal and share one fixed hash
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PageListRecommendData
        }

        override fun hashCode(): Int = 831105694

        override fun toString(): String {
            return "PageListRecommendData"
        }
    }

    /**
     * Data-class equality and copy cover recLive, _cid and _vid; the base cid and vid get the same
     * values.
     */
    data class RecLivePageItemData(
        val recLive: RecPlotPageRoomRspBinding,
        val _cid: String,
        val _vid: Int
    ) : PageListDataExtend(_cid, _vid), Parcelable {

        /**
         * Fields are written in this order, and createFromParcel must read them back in the same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(recLive, flags)
            parcel.writeString(_cid)
            parcel.writeInt(_vid)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RecLivePageItemData> {
            override fun createFromParcel(parcel: Parcel): RecLivePageItemData {
                // readParcelable uses this class's loader; if a null was written, the !! throws
                // NullPointerException.
                return RecLivePageItemData(
                    parcel.readParcelable<RecPlotPageRoomRspBinding>(RecLivePageItemData::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecLivePageItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AdItemData(
        val adId: String,
        val likeCount: Int,
        val hasLike: Boolean,
        val _cid: String,
        val _vid: Int
    ) : PageListDataExtend(_cid, _vid), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
            parcel.writeInt(likeCount)
            // The Boolean travels as an Int, 1 or 0, because no Boolean field is written directly.
            parcel.writeInt(if (hasLike) 1 else 0)
            parcel.writeString(_cid)
            parcel.writeInt(_vid)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AdItemData> {
            override fun createFromParcel(parcel: Parcel): AdItemData {
                // The reads follow the write order exactly; any nonzero Int read for hasLike
                // becomes true.
                return AdItemData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the two Parcelable siblings, this entry holds only the base cid and vid.
     */
    data class PageListEpisodeData(
        val _cid: String,
        val _vid: Int
    ) : PageListDataExtend(_cid, _vid) {
        /**
         * The no-argument form gives cid "" and vid 0, the same as the recommend singleton.
         */
        constructor() : this("", 0)
    }
}
