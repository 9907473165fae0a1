/*
 * Holds an immutable snapshot of a room's seat layout: the viewer, room and host ids, a layout
 * mode, and a list of blocks, each describing one seat. The layout mode fixes how many video or
 * audio seats a mode has, and which seat indexes are valid for it. Each block carries the seated
 * user, mic and video flags, stream state and score data. Block and SeatUser write their fields to
 * a Parcel by hand, and their creators must read the fields back in exactly the same order. The
 * lookup helpers scan the blocks in list order and return the first match, so duplicate seats or
 * uids resolve to the earliest block.
 */
package com.obronix.av.room.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.google.common.collect.ImmutableList
import kotlinx.parcelize.parcelableCreator

@Stable
data class LayoutInfo(
    val myUid: Long = 0L,
    val roomId: Long = 0L,
    val hostUid: Long = 0L,
    val layoutMode: LayoutMode = LayoutMode.FULL_SCREEN,
    val blocks: ImmutableList<Block> = ImmutableList.of(),
    val timestamp : Long = 0L
){
    /**
     * Video modes set only videoCapacity, and audio modes set only audioCapacity, so each mode's
     * limit comes from one of the two fields.
     */
    enum class LayoutMode(val videoCapacity: Int, val audioCapacity: Int) {
        FULL_SCREEN(videoCapacity = 1, audioCapacity = 0),
        LIVE_V6(videoCapacity = 6, audioCapacity = 0),
        PK_V2(videoCapacity = 2, audioCapacity = 0),
        AUDIO_H0_S2_4(videoCapacity = 0, audioCapacity = 9),
        AUDIO_S1_2_S2_5(videoCapacity = 0, audioCapacity = 12),
        AUDIO_S3_5(videoCapacity = 0, audioCapacity = 15),
        AUDIO_S4_5(videoCapacity = 0, audioCapacity = 20);


        /**
         * Video modes and AUDIO_H0_S2_4 accept indexes counted from 0. For example, LIVE_V6
         * accepts 0 to 5 and rejects 6, while AUDIO_S3_5 rejects 0 and accepts 1 to 15.
         */
        fun capacity(timesIndex: Int): Boolean = when (this) {
            LIVE_V6, PK_V2, FULL_SCREEN -> timesIndex in 0..<videoCapacity
            AUDIO_H0_S2_4 -> timesIndex in 0..<audioCapacity
            // the remaining audio modes count seats from 1 up to and including audioCapacity
            else -> timesIndex in 1..audioCapacity
        }

        companion object {
            /**
             * 将业务模式转换为布局模式。
             */
            fun fromSeatMode(mode: SeatMode): LayoutMode {
                // The when has no else branch, so it must cover every SeatMode, and a new SeatMode
                // value will not compile until it is mapped here.
                return when (mode) {
                    SeatMode.LIVE -> FULL_SCREEN
                    SeatMode.PK_V2 -> PK_V2
                    SeatMode.PARTY_V5_A5 -> LIVE_V6
                    SeatMode.AUDIO_H0_S2_4 -> AUDIO_H0_S2_4
                    SeatMode.AUDIO_S1_2_S2_5 -> AUDIO_S1_2_S2_5
                    SeatMode.AUDIO_S3_5 -> AUDIO_S3_5
                    SeatMode.AUDIO_S4_5 -> AUDIO_S4_5
                    // Unsupported modes fall back to the 9-seat audio layout rather than failing.
                    SeatMode.UNSUPPORTED -> AUDIO_H0_S2_4
                }
            }
        }
    }

    @Stable
    data class Block(
        val blockId: Long,
        val roomId: Long,
        val seatUser: SeatUser? = null,
        val seatType: SeatType,
        val seat: Int = 0,
        val isSpeaking: Boolean = false,
        val streamId: String = "",
        val isMicOn: Boolean = true,
        val isVideoOn: Boolean = true,
        val videoStreamStatus: VideoStreamStatus = VideoStreamStatus.INIT,
        val cover : String = "",
        val isPinned : Boolean = false,
        val score : Float = 0f,
        val scoreLayoutBean: ScoreLayoutBean = ScoreLayoutBean(),
    ) : Parcelable {

        /**
         * True only for PAUSED, PlAY_END, PLAY_FAILED and RETRY_PLAY_FAIL; every other status
         * counts as not stopped.
         */
        fun isPlaybackStopped(): Boolean {
            return VideoStreamStatus.PAUSED == videoStreamStatus
                    || VideoStreamStatus.PlAY_END == videoStreamStatus
                    || VideoStreamStatus.PLAY_FAILED == videoStreamStatus
                    || VideoStreamStatus.RETRY_PLAY_FAIL == videoStreamStatus
        }

        override fun describeContents(): Int = 0

        override fun toString(): String {
            return "Block(seat=$seat, uid=${seatUser?.seatUserInfo?.userInfo?.uid}, seatType=$seatType, isMicOn=$isMicOn, isVideoOn=$isVideoOn, streamId=$streamId, videoStreamStatus=$videoStreamStatus)"
        }

        /**
         * The write order here is the read order in BlockCreator.createFromParcel, so reordering,
         * adding or removing a field needs the same change in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(blockId)
            parcel.writeLong(roomId)
            // An int flag marks whether a SeatUser follows: 0 means none, and any other value
            // means its fields come next.
            if (seatUser == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                seatUser!!.writeToParcel(parcel, flags)
            }
            // Enums are stored by name and read back with valueOf, so renaming a constant makes
            // older parcels throw IllegalArgumentException on read.
            parcel.writeString(seatType.name)
            parcel.writeInt(seat)
            parcel.writeInt(if (isSpeaking) 1 else 0)
            parcel.writeString(streamId)
            parcel.writeInt(if (isMicOn) 1 else 0)
            parcel.writeInt(if (isVideoOn) 1 else 0)
            parcel.writeString(videoStreamStatus.name)
            parcel.writeString(cover)
            parcel.writeInt(if (isPinned) 1 else 0)
            parcel.writeFloat(score)
            // ScoreLayoutBean is written last and read last, through its own Parcelable creator.
            scoreLayoutBean.writeToParcel(parcel, flags)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcel
             * machinery looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Block> = BlockCreator()
            /**
             * EMPTY is a placeholder block with ids of -1, an AUDIO seat type and seat 0.
             */
            val EMPTY = Block(-1,-1, seatType = SeatType.AUDIO)
        }

        class BlockCreator : Parcelable.Creator<Block> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): Block {
                // The arguments are positional and read in the writeToParcel order. The !! on
                // strings holds because streamId and cover are non-null when written.
                return Block(
                    parcel.readLong(),
                    parcel.readLong(),
                    when (parcel.readInt()) {
                        // A 0 flag yields no user; for any other value, SeatUser's creator reads
                        // the next fields.
                        0 -> null
                        else -> SeatUser.CREATOR.createFromParcel(parcel)
                    },
                    SeatType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    VideoStreamStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readFloat(),
                    parcelableCreator<ScoreLayoutBean>().createFromParcel(parcel)
                )
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<out Block?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SeatUser is a plain class, not a data class, so equals and hashCode below are written by
     * hand and cover only seatUserInfo and seatTimestamp.
     */
    class SeatUser(
        val seatUserInfo: AudioSeatInfoBinding,
        val seatTimestamp: Long
    ) : Parcelable{
        /**
         * Returns a new SeatUser with the given binding, keeping this user's seatTimestamp.
         */
        fun withBinding(
            seatUserInfo: AudioSeatInfoBinding,
        ): SeatUser = SeatUser(
            seatUserInfo = seatUserInfo,
            seatTimestamp = seatTimestamp,
        )

        /**
         * Returns an empty string when the user info, the avatar, or a blank avatar leaves nothing
         * to show.
         */
        val safeAvatar : String
            get() = seatUserInfo.userInfo?.avatar?.takeIf { it.isNotBlank() } ?: ""

        override fun toString(): String = "SeatUser(uid=${seatUserInfo.userInfo?.uid}, nickname=${seatUserInfo.userInfo?.nickname?.takeIf { it.isNotBlank() } ?: ""})"

        override fun describeContents(): Int = 0

        /**
         * Two SeatUsers are equal only when both the binding and the timestamp are equal; the
         * binding's own equals decides the first part.
         */
        override fun equals(other: Any?): Boolean =
            if (this === other) true
            else when (other){
                !is SeatUser -> false
                else -> this.seatUserInfo == other.seatUserInfo && this.seatTimestamp == other.seatTimestamp
            }

        /**
         * Combines the two fields with the usual 31 multiplier, matching the fields that equals
         * compares.
         */
        override fun hashCode(): Int {
            var result = seatUserInfo.hashCode()
            result = 31 * result + seatTimestamp.hashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The binding is written as a nested Parcelable, and the timestamp follows it, in the
            // order SeatUserCreator reads them.
            parcel.writeParcelable(seatUserInfo, flags)
            parcel.writeLong(seatTimestamp)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeatUser> = SeatUserCreator()
        }

        class SeatUserCreator : Parcelable.Creator<SeatUser> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): SeatUser {
                // The binding is loaded with SeatUser's class loader. The !! makes a missing
                // binding throw instead of producing a SeatUser without one.
                return SeatUser(
                    parcel.readParcelable<AudioSeatInfoBinding>(SeatUser::class.java.classLoader)!!,
                    parcel.readLong()
                )
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<out SeatUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 直播间视频流状态
     */
    enum class VideoStreamStatus(val status : Int, var codeDesc : String = "") {
        /**
         * 初始化
         */
        INIT(0),

        /**
         * 拉流中
         */
        PLAY_START(1),

        /**
         * 拉流成功
         */
        PLAY_SUCCESS_FRAME(2),

        /**
         * 拉流失败
         */
        PLAY_FAILED(3),

        /**
         * 首帧渲染
         */
        FIRST_FRAME(4),

        /**
         * 暂停
         */
        PAUSED(5),

        /**
         * 恢复播放
         */
        RESUME(6),

        /**
         * 播放停止
         */
        STOP(7),

        /**
         * 播放结束
         */
        PlAY_END(8),

        /**
         * 播放成功
         */
        PLAY_SUCCESS(9),

        /**
         * 重试拉流失败
         */
        RETRY_PLAY_FAIL(10),
    }

    /**
     * 根据座位位置查找对应的[Block]。
     *
     * @param seat 目标座位索引（对应 [Block.seat]）。
     * @return 找到对应座位则返回 [Block]，否则返回 `null`。
     */
    fun findBlockBySeat(seat: Int): Block? = blocks.find { it.seat == seat }

    /**
     * 根据用户 UID 查找对应的[Block]。
     *
     * @param uid 用户的唯一标识符。
     * @return 找到对应用户的房间位则返回 [Block]，否则返回 `null`。
     */
    fun findBlockByUid(uid: Long): Block? =
        blocks.find { it.seatUser?.seatUserInfo?.userInfo?.uid == uid }

    /**
     * Returns the first block at seat 0, the same result as findBlockBySeat(0).
     */
    fun findBlockOfSeatZero(): Block?{
        return blocks.firstOrNull { it.seat == 0 }
    }

    /**
     * Prints only the block count, not the blocks, which keeps log lines short for large layouts.
     */
    override fun toString(): String {
        return "LayoutInfo(" +
                "myUid=$myUid, " +
                "roomId=$roomId, " +
                "hostUid=$hostUid, " +
                "layoutMode=$layoutMode, " +
                "blocks.size=${blocks.size}, " +
                "timestamp=$timestamp" +
                ")"
    }
}
