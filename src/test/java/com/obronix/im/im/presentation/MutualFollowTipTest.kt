package com.obronix.im.im.presentation

import com.obronix.im.im.ImStart
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.MeMethods

/**
 * Following back from the chat a user who follows you: the chat shows the "you now follow each
 * other" tip.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.MutualFollowTipTest"],
)
class MutualFollowTipTest {

    @Test
    fun followingBackAFollowerShowsTheMutualFollowTip() {
        val run = ImStart()
        try {
            MeMethods.state(run.backend).follow(6006, run.uid)
            run.receive(6006, "follow me back")
            run.host.press("Main tab")
            run.settleUntil { "follow me back" in run.host.text() }
            run.host.press("follow me back")
            run.settleUntil { "Follow button" in run.host.text() }
            assertTrue(run.host.text().toString(), "Mutual follow tip" !in run.host.text())

            run.host.press("Follow button")
            run.settleUntil { "Mutual follow tip" in run.host.text() }
            assertTrue(run.host.text().toString(), "Mutual follow tip" in run.host.text())
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
