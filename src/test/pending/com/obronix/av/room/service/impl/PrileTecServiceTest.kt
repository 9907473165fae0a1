package com.obronix.av.room.service.impl

import app.priletec.state.PKStageState
import app.priletec.state.PrileTecContext
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.galdeto.OpponentInfoBinding
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKMatchSuccessNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A random PK as the room's PK service sees it: the match broadcast shows the opponent and sets the
 * PK context; the end broadcast clears the context and takes the panel back to "start a PK".
 * Waits in pending for the room loop (AVRoom and its services) to be in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrileTecServiceTest {

    @Test
    fun aRandomMatchShowsTheOpponentAndItsEndGoesBackToIdle() = runBlocking {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))
        val pk = room.getPkService()
        val opponent = AudioUserInfoBinding(uid = 42L)
        val match = PKMatchSuccessNtyBinding(
            pkId = "pk-1",
            opponentInfo = OpponentInfoBinding(streamId = "s42", userInfo = opponent, audioEnabled = true),
            countdown = 3,
            pkType = 1,
        )

        pk.onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_PK_MATCH_SUCCESS_NTY, match))

        val panel = withTimeout(5000) { pk.panelState.first { it is PkState.PkAcceptState } } as PkState.PkAcceptState
        assertEquals(42L, panel.target.uid)
        val context = withTimeout(5000) { pk.pkContext.first { it.pkId == "pk-1" } }
        assertEquals(PKStageState.Matched(3), context.stage)
        assertEquals("s42", context.opponentStreamId)

        pk.onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_PK_END_NTY, PKEndNtyBinding(pkId = "pk-1")))

        withTimeout(5000) { pk.panelState.first { it is PkState.PkPrepareStartState } }
        withTimeout(5000) { pk.pkContext.first { it == PrileTecContext.EMPTY } }
        room.release()
    }
}
