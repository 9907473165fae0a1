/*
 * Snapshot of a room to enter or prepare, carried between components as a Parcel. writeToParcel
 * and createFromParcel hand-code the same field order, so a field added to one must go at the same
 * position in the other or every later read shifts. roomMode and otherExtraInfo are var, so they
 * can change after construction, unlike the other fields.
 */
package com.obronix.av.room.presentation.screen.preapred

import android.os.Parcel
import android.os.Parcelable

import com.obronix.av.room.model.RoomOtherExtraInfo
import com.obronix.av.room.model.SeatMode
import com.obronix.stat.mtd.LiveChatroomEnterSource

data class PrepareLiveModel(
    val roomId: Long = 0L,
    var roomMode: RoomMode = RoomMode.AUDIO,
    val seatMode: SeatMode = SeatMode.AUDIO_H0_S2_4,
    val isPrepared: Boolean = false,
    val cover: String = "",
    val title: String = "",
    val notice: String = "",
    val hostStreamId: String = "",
    val hostNickname: String = "",
    val hostCover: String = "",
    val joinRoomSource: LiveChatroomEnterSource = LiveChatroomEnterSource.Default,
    val needUpdateCover: Boolean = false,
    val h5source: Int = 0,
    var otherExtraInfo: RoomOtherExtraInfo = RoomOtherExtraInfo()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(roomId)
        // Enums travel by name. The reader restores them with valueOf, which throws
        // IllegalArgumentException for a name that no constant matches.
        dest.writeString(roomMode.name)
        dest.writeString(seatMode.name)
        // Booleans are stored as 1 or 0 and read back as != 0, so any non-zero int means true.
        dest.writeInt(if (isPrepared) 1 else 0)
        dest.writeString(cover)
        dest.writeString(title)
        dest.writeString(notice)
        dest.writeString(hostStreamId)
        dest.writeString(hostNickname)
        dest.writeString(hostCover)
        dest.writeParcelable(joinRoomSource, flags)
        dest.writeInt(if (needUpdateCover) 1 else 0)
        dest.writeInt(h5source)
        // The nested model writes its fields inline with no class header. The reader therefore
        // calls RoomOtherExtraInfo.CREATOR.createFromParcel directly at this exact position rather
        // than readParcelable.
        otherExtraInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrepareLiveModel> {
        override fun createFromParcel(source: Parcel): PrepareLiveModel {
            // Reads in write order. Each readString()!! relies on the writer only ever writing
            // non-null properties.
            return PrepareLiveModel(
                roomId = source.readLong(),
                roomMode = RoomMode.valueOf(source.readString()!!),
                seatMode = SeatMode.valueOf(source.readString()!!),
                isPrepared = source.readInt() != 0,
                cover = source.readString()!!,
                title = source.readString()!!,
                notice = source.readString()!!,
                hostStreamId = source.readString()!!,
                hostNickname = source.readString()!!,
                hostCover = source.readString()!!,
                joinRoomSource = source.readParcelable(PrepareLiveModel::class.java.classLoader)!!,
                needUpdateCover = source.readInt() != 0,
                h5source = source.readInt(),
                otherExtraInfo = RoomOtherExtraInfo.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<PrepareLiveModel?> = arrayOfNulls(size)
    }
}
