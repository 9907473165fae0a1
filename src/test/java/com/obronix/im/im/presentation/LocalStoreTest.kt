package com.obronix.im.im.presentation

import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.obronix.im.im.ImStart
import com.obronix.im.im.presentation.activity.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The IM's local store from the Message tab: a line typed and left unsent is kept as that
 * conversation's draft (shown on its row, back in the field when the chat opens again); the delete
 * bar of a held row deletes that conversation and its messages from the store.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.LocalStoreTest"],
)
class LocalStoreTest {

    @Test
    fun aDraftIsKeptPerConversationAndADeletedConversationLeavesTheStore() {
        val run = ImStart()
        try {
            run.receive(7007, "seven here")
            run.receive(8008, "eight here")
            run.host.press("Main tab")
            run.settleUntil { "seven here" in run.host.text() && "eight here" in run.host.text() }
            run.host.press("seven here")
            run.host.type("Input hint", "half a thought")
            run.host.back()
            run.settleUntil { "[Draft] half a thought" in run.host.text() }
            assertTrue(run.host.text().toString(), "[Draft] half a thought" in run.host.text())
            assertTrue("eight here" in run.host.text())
            run.host.press("[Draft] half a thought")
            assertEquals("half a thought", (run.host.current as ChatActivity).viewModel.inputText.value)
            run.host.back()

            run.longPress("eight here")
            run.host.press("icon trash")
            run.settleUntil { "eight here" !in run.host.text() }
            assertFalse(run.host.text().toString(), "eight here" in run.host.text())
            assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { DbRepository().loadHistoryMessageFromDb(10, 0L, "8008") })
            assertEquals(1, runBlocking(Dispatchers.IO) { DbRepository().loadHistoryMessageFromDb(10, 0L, "7007") }.size)
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
