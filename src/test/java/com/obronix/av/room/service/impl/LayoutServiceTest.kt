/*
 * Checks how the room's layout service turns seat data and stream events into one tile per seat.
 * Each test builds a hidden AVRoom through room(), pushes a change through the seat manager or the
 * AV service, and then polls with awaitBlock until the tile for a seat reaches the expected state.
 * setUp makes sure an app is set up before each test. signOut sets the account uid back to 0
 * afterwards, because the third test signs in as uid 100. Each test releases its room at the end.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.av.room.RoomExtra
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The room's tiles as LayoutService lays them out from the seats and the streams' states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutServiceTest {

    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    @After
    fun signOut() = AccountManager.setUid(0L)

    /**
     * The session and the extra both use room 7 and host uid 9, and hostStreamId "s9" matches the
     * host seat in the third test. onReset is called so the layout is built from initSeatInfoList
     * before any test reads it.
     */
    private fun room(mode: RoomMode, seatMode: SeatMode, seats: List<AudioSeatInfoBinding>) = AVRoom(
        hidden = true,
        roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L),
        roomExtra = RoomExtra(
            hostUid = 9L, roomId = 7L, roomMode = mode, seatMode = seatMode, hostStreamId = "s9",
            initSeatInfoList = seats.toMutableList()
        )
    ).also { it.getLayoutService().onReset() }

    /** Runs the main looper until the layout's block at [seat] passes [ok]. */
    private fun awaitBlock(room: AVRoom, seat: Int, ok: (LayoutInfo.Block) -> Boolean): LayoutInfo.Block {
        // Polls for up to 5 s. Each pass first runs the tasks posted to the main looper and then
        // checks the block. The 10 ms sleep gives work on other threads time to post its result.
        // On timeout, check throws with the last block seen, which may be null.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            ShadowLooper.idleMainLooper()
            val block = room.getLayoutService().getLayoutInfo().findBlockBySeat(seat)
            if (block != null && ok(block)) return block
            check(System.currentTimeMillis() < end) { "timed out; block at $seat: $block" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aSeatTakenInAnAudioRoomShowsInItsTileAmongTheEmptyOnes() {
        val room = room(RoomMode.AUDIO, SeatMode.AUDIO_H0_S2_4, emptyList())
        val guest = AudioSeatInfoBinding(seatNo = 3, streamId = "s42", userInfo = AudioUserInfoBinding(uid = 42L))

        // The copy replaces the seat list with just the guest on seat 3. The tile only reflects
        // this later, so awaitBlock waits for it rather than the test asserting at once.
        room.getSeatService().seatManager.updateSeatData("sit down") { it.copy(seats = listOf(guest)) }

        val tile = awaitBlock(room, 3) { it.seatUser?.seatUserInfo?.userInfo?.uid == 42L }
        assertEquals(SeatType.AUDIO, tile.seatType)
        // With AUDIO_H0_S2_4 the layout holds nine blocks, for seats 0 to 8 in order, even though
        // only seat 3 is taken. The other eight remain as empty tiles.
        assertEquals((0..8).toList(), room.getLayoutService().getLayoutInfo().blocks.map { it.seat })
        room.release()
    }

    @Test
    fun aSeatUserWithoutUidIsFilledFromTheKnownUserInfo() {
        val room = room(RoomMode.AUDIO, SeatMode.AUDIO_H0_S2_4, emptyList())
        // The guest below has a user info built without a uid. The test keys the map at 0L, the
        // uid it relies on such a binding carrying, and expects the tile to take its nickname from
        // here.
        room.getLayoutService().userInfoMap[0L] = AudioUserInfoBinding(nickname = "Mira Vale")
        val guest = AudioSeatInfoBinding(seatNo = 3, streamId = "s42", userInfo = AudioUserInfoBinding())

        room.getSeatService().seatManager.updateSeatData("sit down") { it.copy(seats = listOf(guest)) }

        val tile = awaitBlock(room, 3) { it.seatUser?.seatUserInfo?.userInfo?.nickname == "Mira Vale" }
        // The stream id still comes from the seat data, while the nickname comes from the map.
        assertEquals("s42", tile.seatUser?.seatUserInfo?.streamId)
        room.release()
    }

    @Test
    fun aViewerSeesTheHostStreamEndAndALaterPlayFailureDoesNotHideIt() {
        // Uid 100 is neither the host (9) nor on any seat, so this account is a viewer.
        AccountManager.setUid(100L)
        val host = AudioSeatInfoBinding(seatNo = 0, streamId = "s9", userInfo = AudioUserInfoBinding(uid = 9L))
        val room = room(RoomMode.LIVE, SeatMode.LIVE, listOf(host))
        // Waits for the host's tile first, so the stream events below act on a block that already
        // exists.
        awaitBlock(room, 0) { it.seatUser?.seatUserInfo?.userInfo?.uid == 9L }

        room.getAvService().onStreamPlayEnd(9L, "s9")
        awaitBlock(room, 0) { it.videoStreamStatus == LayoutInfo.VideoStreamStatus.PlAY_END }

        room.getAvService().onStreamPlayFail(9L, "s9")
        // There is no state change to wait for, because the test checks that nothing changes. It
        // therefore runs a fixed 20 passes of about 10 ms each.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        val tile = room.getLayoutService().getLayoutInfo().findBlockBySeat(0)!!
        // The earlier PlAY_END survives the later play failure for the same stream.
        assertEquals(LayoutInfo.VideoStreamStatus.PlAY_END, tile.videoStreamStatus)
        room.release()
    }
}
