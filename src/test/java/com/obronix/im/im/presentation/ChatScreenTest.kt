package com.obronix.im.im.presentation

import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.obronix.im.im.ImStart
import com.obronix.im.im.presentation.activity.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat opened from the Message tab's row: it shows the conversation's history; a blank line
 * offers no send button; a typed line is sent over the long connection and, once the server
 * acknowledges it, shows as sent with the server's seq.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.ChatScreenTest"],
)
class ChatScreenTest {

    @Test
    fun theRowOpensTheChatWhichSendsATypedLineButNotABlankOne() {
        val run = ImStart()
        try {
            run.receive(4004, "hi from before")
            run.host.press("Main tab")
            run.settleUntil { "hi from before" in run.host.text() }
            run.host.press("hi from before")
            val vm = (run.host.current as ChatActivity).viewModel
            run.settleUntil { "hi from before" in run.host.text() }
            assertTrue(run.host.text().toString(), "hi from before" in run.host.text())

            run.host.type("Input hint", "   ")
            assertFalse("icon send" in run.host.text())
            run.host.type(null, "see you")
            run.host.press("icon send")
            val line = { vm.messages.value.lastOrNull { it.gimMsg.textElement?.text == "   see you" }?.gimMsg }
            run.settleUntil { line()?.messageState == GimMessageState.SEND_SUCCESS }

            val stored = run.backend.state().im.messages(run.uid, 4004)
            assertEquals(listOf("hi from before", "   see you"), stored.map { it.summary })
            assertEquals(GimMessageState.SEND_SUCCESS, line()!!.messageState)
            assertEquals(stored[1].seq, line()!!.chatSeq)
            assertTrue("   see you" in run.host.text().joinToString())
            assertEquals("", vm.inputText.value)
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
