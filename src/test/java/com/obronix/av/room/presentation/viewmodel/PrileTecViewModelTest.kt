/*
 * Drives the PK view model through its room's PK service with two notify messages, polling the
 * model's state flows until each change lands. The view model is switched to a hidden room before
 * any message arrives. The end-PK tips are opened before the match, so the later end message has
 * an open tips dialog to close.
 */
package com.obronix.av.room.presentation.viewmodel

import android.os.Looper
import app.priletec.state.PrileTecContext
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.PkTipsType
import com.obronix.av.room.model.PrileTecTipsConfirm
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.grpc.model.galdeto.OpponentInfoBinding
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKMatchSuccessNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.start.AppSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room screen's PK view model follows the room's PK service: a match broadcast shows the opponent's
 * panel and context; the end broadcast closes the "end the PK?" tips that were open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrileTecViewModelTest {

    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    /**
     * Polls check, running the main looper's pending work between tries, and fails with the
     * message what once 5 seconds pass without check holding; the 10 ms sleep gives work on other
     * threads time to progress.
     */
    private fun await(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue(what, System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aMatchReachesThePanelAndItsEndClosesTheEndPkTips() {
        val room = AVRoom(hidden = true, roomSession = RoomSessionEntity(roomId = 7L, anchorUid = 9L))
        val viewModel = PrileTecViewModel()
        viewModel.switchRoom(room)
        viewModel.showTipConfirmDialog(PrileTecTipsConfirm(true, PkTipsType.EndPkType.instance))
        val match = PKMatchSuccessNtyBinding(
            pkId = "pk-1",
            opponentInfo = OpponentInfoBinding(streamId = "s42", userInfo = AudioUserInfoBinding(uid = 42L), audioEnabled = true),
            countdown = 3,
            pkType = 1,
        )

        // The match arrives as a TYPE_PK_MATCH_SUCCESS_NTY message; the view model is expected to
        // derive an accept state targeting the opponent uid 42, and a context carrying pk-1.
        room.getPkService().onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_PK_MATCH_SUCCESS_NTY, match))

        await("the match's panel") { (viewModel.pkStateFlow.value as? PkState.PkAcceptState)?.target?.uid == 42L }
        await("the match's context") { viewModel.pkContextFlow.value.pkId == "pk-1" }
        // The match alone leaves the end-PK tips shown; only the end message below should hide
        // them.
        assertTrue(viewModel.pkTipsConfirmState.value.show)

        room.getPkService().onMessage(RoomNotifyMsg(ImNotifyMsgType.TYPE_PK_END_NTY, PKEndNtyBinding(pkId = "pk-1")))

        await("the end closes the tips") { !viewModel.pkTipsConfirmState.value.show }
        await("the end clears the context") { viewModel.pkContextFlow.value == PrileTecContext.EMPTY }
        // After the end, the tips are both hidden and reset to the idle type.
        assertEquals(PkTipsType.IdlePkType.instance, viewModel.pkTipsConfirmState.value.type)
        room.release()
    }
}
