/*
 * Writes each chat draft into a Parcel as a count followed by uid and text pairs, then rebuilds a
 * new HashMap from them when reading.
 */
package com.synomex.base.databean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard

/** The unsent text of each chat, keyed by the peer's uid as a string (ImChatInfo.chatDraftItem). */
data class ChatDraftBean(
    var chatDraftMap: HashMap<String, String> = hashMapOf()
) : Parcelable, INoProguard {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many pairs to read. The pair
        // order, uid first and text second, must match on both sides.
        parcel.writeInt(chatDraftMap.size)
        chatDraftMap.forEach { (uid, text) ->
            parcel.writeString(uid)
            parcel.writeString(text)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatDraftBean> {
        override fun createFromParcel(parcel: Parcel): ChatDraftBean {
            val map = HashMap<String, String>()
            repeat(parcel.readInt()) {
                // A missing uid or text reads back as empty. If two uids read back equal, the map
                // keeps only the last text.
                val uid = parcel.readString() ?: ""
                map[uid] = parcel.readString() ?: ""
            }
            return ChatDraftBean(map)
        }

        override fun newArray(size: Int): Array<ChatDraftBean?> = arrayOfNulls(size)
    }
}
