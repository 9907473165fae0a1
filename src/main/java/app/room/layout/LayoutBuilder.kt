/*
 * Builds a room's LayoutInfo from seat data. buildLayout works out the layout mode, the video flag
 * and the ids, then either maps seats to video blocks itself or passes them to buildAudioBlocks.
 * Both paths turn each AudioSeatInfoBinding into a block through createSeatBlock, preferring the
 * profile held in the accessor's roomProfileFlow. When the real blocks don't fill the mode's
 * capacity, both pad with placeholders and keep a real block wherever one shares a placeholder's
 * seat.
 */
package app.room.layout

import app.comparisons.Comparisons
import app.log.LogHub
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.LayoutInfo.LayoutMode
import com.obronix.av.room.model.createSeatBlock
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.service.impl.LayoutService
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.StreamTypeBinding
import com.google.common.collect.ImmutableList
import com.synomex.base.db.mkv.AccountManager

object LayoutBuilder {

    /**
     * With a null accessor, the video flag and both ids come from profile, and each id falls back
     * to 0 when profile is null too. myUid always comes from AccountManager.
     */
    fun buildLayout(
        accessor: RoomAccessor?,
        profile: RoomProfileBinding?,
        seatMode: SeatMode,
        seats: List<AudioSeatInfoBinding>,
        isOwner: Boolean
    ): LayoutInfo {
        val layoutMode = LayoutMode.fromSeatMode(seatMode)
        var blocks: ImmutableList<LayoutInfo.Block>
        // The accessor's isConnected() result takes precedence over the profile's live type.
        val video = accessor?.isConnected() ?: (profile?.liveTypeValue == LiveTypeBinding.kVideo)
        val self = AccountManager.getUid()
        val roomId = accessor?.getLiveSessionId() ?: (profile?.roomId ?: 0L)
        val hostId = accessor?.getRoomId() ?: (profile?.hostUid ?: 0L)
        if (video) {
            // Prefers the profile currently in the accessor's roomProfileFlow over the argument.
            // It falls back to an empty RoomProfileBinding, so later field reads need no null
            // checks.
            val rawProfile = accessor?.getScope()?.roomProfileFlow?.value ?: profile
            val profile = rawProfile ?: RoomProfileBinding()
            // Seats numbered at or above videoCapacity are dropped before mapping; with a capacity
            // of 4, seat 5 never becomes a block.
            val seats = seats.filter { seat ->
                seat.seatNo < layoutMode.videoCapacity
            }
            // Blocks carry the profile's roomId and hostUid, which can differ from the
            // accessor-derived ids passed to LayoutInfo below.
            val temp = seats.map { seat ->
                val roomId = profile.roomId
                val hostId = profile.hostUid
                // An empty profile cover falls back to the accessor's cover, or to an empty string
                // when there is no accessor.
                val cover = profile.cover.ifEmpty { accessor?.getCover() ?: "" }
                val isNoHost = profile.status == RoomStatusBinding.kNoHost.value
                val micStatus = seat.micStatus
                var seatType: SeatType
                // A seat counts as occupied only when it has a userInfo with a non-zero uid. Empty
                // seats become UNKNOWN.
                val hasUser = seat.userInfo != null && seat.userInfo!!.uid != 0L
                seatType = if (!hasUser) {
                    SeatType.UNKNOWN
                } else {
                    // An occupied seat 0 is always VIDEO. Other seats are AUDIO only in LIVE_V6
                    // with a null or audio stream type. Any other stream type there throws
                    // NoWhenBranchMatchedException out of buildLayout.
                    if (seat.seatNo == 0) {
                        SeatType.VIDEO
                    } else {
                        when (layoutMode) {
                            LayoutMode.LIVE_V6 -> {
                                if (seat.streamTypeValue == null || seat.streamTypeValue == StreamTypeBinding.kStreamTypeAudio) {
                                    SeatType.AUDIO
                                } else if (seat.streamTypeValue == StreamTypeBinding.kStreamTypeVideo) {
                                    SeatType.VIDEO
                                } else {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            LayoutMode.PK_V2 -> {
                                SeatType.VIDEO
                            }
                            else -> {
                                SeatType.VIDEO
                            }
                        }
                    }
                }
                // Uses the same case split as seatType, so in every case videoOnStage is true
                // exactly when seatType is VIDEO.
                var videoOnStage: Boolean
                videoOnStage = if (!hasUser) {
                    false
                } else {
                    if (seat.seatNo == 0) {
                        true
                    } else {
                        when (layoutMode) {
                            LayoutMode.LIVE_V6 -> {
                                if (seat.streamTypeValue == null || seat.streamTypeValue == StreamTypeBinding.kStreamTypeAudio) {
                                    false
                                } else if (seat.streamTypeValue == StreamTypeBinding.kStreamTypeVideo) {
                                    true
                                } else {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            else -> {
                                true
                            }
                        }
                    }
                }
                // The last argument is false where buildAudioBlocks passes isOwner, so video
                // blocks ignore the isOwner argument.
                seat.createSeatBlock(
                    roomId, hostId, cover, isNoHost, micStatus, seatType,
                    videoOnStage,
                    false
                )
            }
            val mutableList = mutableListOf<LayoutInfo.Block>()
            temp.forEach {
                mutableList += it
            }
            blocks = ImmutableList.copyOf(mutableList.sortedWith(BlockSeatComparator()))

            // Runs when seats are missing or duplicated. The result has one entry per EMPTY_BLOCKS
            // block whose seat lies in 0 until videoCapacity. The first real block with that seat
            // replaces it; otherwise an UNKNOWN copy is used. With capacity 4, real seats 0 and 2,
            // and EMPTY_BLOCKS covering 0–3, seats 1 and 3 come out UNKNOWN.
            if (blocks.size != layoutMode.videoCapacity) {
                blocks = LayoutService.EMPTY_BLOCKS.filter { kk ->
                    kk.seat in 0..<layoutMode.videoCapacity
                }.map { sb ->
                    blocks.firstOrNull { fit ->
                        fit.seat == sb.seat
                    } ?: (sb.copy(seatType = SeatType.UNKNOWN))
                }.let {
                    val mutableList = mutableListOf<LayoutInfo.Block>()
                    it.forEach {
                        mutableList += it
                    }
                    // SwitchingComparator(0) also compares by seat, so both outcomes leave the
                    // blocks in seat order.
                    ImmutableList.copyOf(mutableList.sortedWith(SwitchingComparator(0)))
                }
            }
        } else {
            blocks = buildAudioBlocks(accessor, profile, layoutMode, seats, isOwner);
        }
        return LayoutInfo(
            myUid = self,
            roomId = roomId,
            hostUid = hostId,
            layoutMode = layoutMode,
            blocks = blocks
        )
    }

    /**
     * Every real block is built as AUDIO. It gets false where buildLayout passes videoOnStage, and
     * it gets the caller's isOwner.
     */
    fun buildAudioBlocks(
        accessor: RoomAccessor?,
        profile: RoomProfileBinding?,
        layoutMode: LayoutMode,
        seats: List<AudioSeatInfoBinding>,
        isOwner: Boolean
    ): ImmutableList<LayoutInfo.Block> {
        LogHub.mainLog.d("audioBlocks: $layoutMode")
        val origin: ImmutableList<LayoutInfo.Block>
        // Fallback host id for seats whose profile hostUid is 0: the accessor's getRoomId(), else
        // the passed profile's hostUid, else 0.
        val hostId = accessor?.getRoomId() ?: (profile?.hostUid ?: 0L)
        val rawProfile = accessor?.getScope()?.roomProfileFlow?.value ?: profile
        val profile = rawProfile ?: RoomProfileBinding()
        origin = seats.map { seat ->
            val roomId = profile.roomId
            val hostId = if (profile.hostUid == 0L) hostId else profile.hostUid
            // Unlike the video path, an empty cover is kept as is, with no fallback to the
            // accessor.
            val cover = profile.cover
            val isNoHost = profile.status == RoomStatusBinding.kNoHost.value
            seat.createSeatBlock(
                roomId, hostId, cover, isNoHost, seat.micStatus,
                SeatType.AUDIO,
                false,
                isOwner
            )
        }.let {
            val mutableList = mutableListOf<LayoutInfo.Block>()
            it.forEach {
                mutableList += it
            }
            mutableList
        }.filter {
            layoutMode.capacity(it.seat)
        }.let {
            val mutableList = mutableListOf<LayoutInfo.Block>()
            it.forEach {
                mutableList += it
            }
            ImmutableList.copyOf(mutableList.sortedWith { o1, o2 ->
                Comparisons.compareNullsFirst(o1.seat, o2.seat)
            })
        }
        // A list that already holds audioCapacity blocks is returned without padding, even if its
        // seat numbers repeat or leave gaps.
        if (origin.size == layoutMode.audioCapacity) {
            return origin
        }
        // 座位不全时，用空座位补齐
        return when (layoutMode) {
            // The when has no else, so a new LayoutMode needs its own branch here. PK_V2,
            // FULL_SCREEN and LIVE_V6 size their placeholders by videoCapacity, the others by
            // audioCapacity.
            LayoutMode.PK_V2 -> {
                Array(layoutMode.videoCapacity) { it ->
                    LayoutInfo.Block(
                        blockId = -1L,
                        roomId = -1L,
                        seatType = SeatType.VIDEO,
                        seat = it
                    )
                }
            }

            LayoutMode.FULL_SCREEN -> {
                Array(layoutMode.videoCapacity) { index ->
                    LayoutInfo.Block(
                        blockId = -1L,
                        roomId = -1L,
                        seatType = SeatType.AUDIO,
                        seat = index
                    )
                }
            }

            LayoutMode.AUDIO_H0_S2_4 -> {
                Array(layoutMode.audioCapacity) { index ->
                    LayoutInfo.Block(
                        blockId = -1L,
                        roomId = -1L,
                        seatType = SeatType.AUDIO,
                        seat = index
                    )
                }
            }

            LayoutMode.LIVE_V6 -> {
                Array(layoutMode.videoCapacity) { index ->
                    LayoutInfo.Block(
                        blockId = -1L,
                        roomId = -1L,
                        seatType = SeatType.AUDIO,
                        seat = index
                    )
                }
            }

            // These three modes number placeholders from 1, so an audioCapacity of 5 gives seats 1
            // to 5.
            LayoutMode.AUDIO_S3_5,
            LayoutMode.AUDIO_S4_5,
            LayoutMode.AUDIO_S1_2_S2_5 -> {
                Array(layoutMode.audioCapacity) { index ->
                    LayoutInfo.Block(
                        blockId = -1L,
                        roomId = -1L,
                        seatType = SeatType.AUDIO,
                        seat = index + 1
                    )
                }
            }
        }
            .let mutableList@{
                val mutableList = mutableListOf<LayoutInfo.Block>()
                it.forEach {
                    mutableList += it
                }
                return@mutableList mutableList
            }
            .let filter@{
                // Placeholders pass the same capacity test as the real blocks.
                return@filter it.filter {
                    layoutMode.capacity(it.seat)
                }
            }
            .let map@{
                // Each placeholder is replaced by the first real block with the same seat. Real
                // blocks with no matching placeholder seat are dropped. Unmatched placeholders
                // become AUDIO, which also turns PK_V2's VIDEO placeholders into AUDIO.
                return@map it.map { sb ->
                    origin.firstOrNull { fit ->
                        fit.seat == sb.seat
                    } ?: (sb.copy(seatType = SeatType.AUDIO))
                }
            }
            .let sorted@{
                // Seat order is restored at the end, so either return yields a seat-sorted
                // ImmutableList.
                return@sorted ImmutableList.copyOf(it.sortedWith { o1, o2 ->
                    Comparisons.compareNullsFirst(o1.seat, o2.seat)
                })
            }
    }
}
