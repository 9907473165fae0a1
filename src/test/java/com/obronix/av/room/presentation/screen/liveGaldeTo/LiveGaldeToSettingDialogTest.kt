/*
 * Shows DialogContentX in a bare ComponentActivity with a PK state held in Compose state, and
 * waits until the invite list's title appears. It then switches the state to the settle stage. It
 * checks that nothing was thrown on the main thread and that the title is still shown. A handler
 * collects uncaught exceptions while this runs, and the previous handler is put back afterwards.
 * shows() polls for up to five seconds of wall time, taking a screenshot on each pass and idling
 * the main looper for 100 ms between passes.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.PrileTecStateDialog
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.start.AppHost
import com.synomex.start.AppSetup
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The PK invite dialog's content (DialogContentX) shows the invite list, the one page its graph holds; a PK
 * state whose page the graph lacks (the settle) leaves the list on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi")
class LiveGaldeToSettingDialogTest {

    @Before
    fun setUp() = AppSetup.ifNoAppOfItsOwn()

    @Test
    fun aPkStateWithoutAPageInTheGraphKeepsTheInviteList() {
        val host = AppHost()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // what the main thread would end the app with on a device (the default handler only prints it)
        val uncaught = mutableListOf<Throwable>()
        // The old handler is kept so it can be restored before the assertions below.
        val before = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        // pk.value is read inside setContent, so assigning it later recomposes the dialog with the
        // new state.
        val pk = mutableStateOf<PkState>(PkState.PkPrepareStartState())
        activity.setContent {
            DialogContentX(true, AudioUserInfoBinding(), PrileTecStateDialog(pk.value), GetInvitableListRespBinding(),
                {}, {}, {}, {}, {}, {}, {}, {}, {})
        }
        val title = activity.getString(com.synomex.R.string.pk_parent_dialog_title)
        fun shows(): Boolean {
            val deadline = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < deadline) {
                host.screenshot(File.createTempFile("pkinvite", ".png").apply { deleteOnExit() }, activity)
                if (title in host.text(activity)) return true
                // Moves Robolectric's main looper clock forward by 100 ms, so pending frames and
                // posted tasks run before the next check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            return false
        }
        assertTrue(host.text(activity).toString(), shows())

        pk.value = PkState.PkSettleState()
        // 500 ms of looper time lets the recomposition for the settle state run before any
        // collected errors are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The handler is restored before the assertion, so a failed assert doesn't leave the
        // collecting handler in place.
        Thread.currentThread().uncaughtExceptionHandler = before
        assertEquals(listOf<Throwable>(), uncaught)
        assertTrue(host.text(activity).toString(), shows())
    }
}
