/*
 * Calls PKStateSyncHelper.acceptStageUpdate directly, with a context supplier and an error
 * callback that records each message. The first test changes the supplied context from EMPTY to
 * pk-1 between calls. The second runs on the main dispatcher, so the looper's clock can be moved
 * past the 12 s stage timeout.
 */
package com.obronix.av.room.service.helper

import android.os.Looper
import app.priletec.state.PrileTecContext
import com.synomex.start.AppSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A PK broadcast is applied only when it is about the PK the room is in: one for another PK is
 * refused and the service is told to resync; while no PK is known any PK id is taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PKStateSyncHelperTest {

    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    @Test
    fun aBroadcastOfAnotherPkIsRefusedAndAsksForAResync() {
        val scope = CoroutineScope(Dispatchers.Default)
        // A var read through the lambda, so reassigning it later changes what the helper sees.
        var context = PrileTecContext.EMPTY
        val errors = mutableListOf<String>()
        val helper = PKStateSyncHelper(scope, { context }, { errors.add(it) })
        try {
            // With the EMPTY context, any PK id is accepted.
            assertTrue(helper.acceptStageUpdate("pk-1", null, 10, "Matched"))
            context = context.copy(pkId = "pk-1")

            // pk-2 against the current pk-1 is refused and reported with both ids.
            assertFalse(helper.acceptStageUpdate("pk-2", null, 10, "Prepare"))
            assertEquals(listOf("pkId mismatch: current=pk-1, incoming=pk-2"), errors)

            assertTrue(helper.acceptStageUpdate("pk-1", null, 10, "Prepare"))
            // The matching update adds no second error.
            assertEquals(1, errors.size)
        } finally {
            // Cancelling the scope ends any timer the helper started in it.
            scope.cancel()
        }
    }

    @Test
    fun anUpdateThatAsksForNoTimerStartsNoStageTimeout() {
        // On the main dispatcher, the helper's timer runs on Robolectric's main looper, which
        // idleFor advances.
        val scope = CoroutineScope(Dispatchers.Main)
        val errors = mutableListOf<String>()
        val helper = PKStateSyncHelper(scope, { PrileTecContext.EMPTY }, { errors.add(it) })
        try {
            assertTrue(helper.acceptStageUpdate("pk-1", null, 10, "Matched", startTimer = false))
            // 13 s passes the 12 s timeout; with startTimer = false, nothing is reported.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
            assertEquals(emptyList<String>(), errors)

            assertTrue(helper.acceptStageUpdate("pk-1", null, 10, "Prepare"))
            // The default update arms the timer, and 13 s later the timeout names the Prepare
            // stage.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
            assertEquals(listOf("stage timeout: Prepare -> next stage not received after 12s"), errors)
        } finally {
            scope.cancel()
        }
    }
}
