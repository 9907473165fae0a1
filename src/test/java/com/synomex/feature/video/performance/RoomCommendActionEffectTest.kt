package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.recommend.AcPushState
import app.recommend.PauseStateBean
import app.recommend.RoomPushState
import kotlin.jvm.internal.Ref
import com.synomex.start.AppSetup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pause recommendation's state (PauseVideoRoomCommend) as the detail page's actions move it:
 * a page change with the play controls hidden shows it at once, with them shown it waits hidden; the
 * answer to the idle room fetch (PushStateObserver) recycles the carousel and leaves idle, hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomCommendActionEffectTest {
    private val state = Ref.ObjectRef<MutableState<RoomPushState>>()
    private val autoClose = Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) }
    private var recycled = 0

    @Before
    fun start() {
        AppSetup.ifNoAppOfItsOwn()
    }

    private fun act(action: AcPushState, from: RoomPushState): RoomPushState = runBlocking {
        state.element = mutableStateOf(from)
        roomCommendActionEffect(
            action, state, autoClose, { recycled++ }, PauseStateBean(false, false), mutableStateOf(state.element)
        )
        state.element.value
    }

    @Test
    fun pageChangeShowsAtOnceOnlyWithTheControlsHidden() {
        assertEquals(RoomPushState.LiveRoomState, act(AcPushState.AcToPageChangeImmeStatus(), RoomPushState.HiddenRoomState))
        assertEquals(RoomPushState.HiddenRoomState, act(AcPushState.AcToPageChangeNoImmeStatus(), RoomPushState.LiveRoomState))
        // Idle (nothing fetched yet) and a notify push are left as they are.
        assertEquals(RoomPushState.IdleRoomState, act(AcPushState.AcToPageChangeImmeStatus(), RoomPushState.IdleRoomState))
        val notify = RoomPushState.NotifyPushState(com.obronix.grpc.model.room.RoomProfileBinding())
        assertEquals(notify, act(AcPushState.AcToPageChangeNoImmeStatus(), notify))
        assertEquals(0, recycled)
    }

    @Test
    fun idleFetchAnswerRecyclesAndLeavesIdle() {
        assertEquals(RoomPushState.HiddenRoomState, act(AcPushState.ErrorState(), RoomPushState.IdleRoomState))
        assertEquals(RoomPushState.HiddenRoomState, act(AcPushState.ReadyState, RoomPushState.IdleRoomState))
        assertEquals(2, recycled)
        assertFalse(autoClose.element.value)
    }
}
