package com.obronix.im.im

import android.content.Intent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A message sent while the device is offline (screen off: the long connection closed) comes in the
 * offline pull when it reconnects and lists its conversation; opening the chat reports the peer's
 * messages read to the server.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.ReliabilityTest"],
)
class ReliabilityTest {

    @Test
    fun aMessageSentWhileOfflineComesOnReconnectAndOpeningItsChatReadsIt() {
        val run = ImStart()
        try {
            run.host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            run.settleUntil { !run.backend.state().im.isOnline(run.uid) }
            val sent = run.receive(9009, "while you were out")
            run.host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
            run.host.press("Main tab")
            run.settleUntil { "while you were out" in run.host.text() }
            assertTrue(run.host.text().toString(), "while you were out" in run.host.text())

            run.host.press("while you were out")
            run.settleUntil { run.backend.state().im.readSeq(run.uid, 9009) == sent.seq }
            assertEquals(sent.seq, run.backend.state().im.readSeq(run.uid, 9009))
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
