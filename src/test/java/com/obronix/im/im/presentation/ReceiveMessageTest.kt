package com.obronix.im.im.presentation

import android.app.Notification
import android.app.NotificationManager
import com.obronix.im.im.ImStart
import com.obronix.im.im.presentation.activity.ChatActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A message from another user, sent by the server over the long connection: it shows in the open
 * chat at once (no notification while the app is in front), and as a notification once the app is
 * in the background (titled with the sender's name).
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.ReceiveMessageTest"],
)
class ReceiveMessageTest {

    @Test
    fun aMessageShowsInTheOpenChatAndAsANotificationWhenTheAppIsAway() {
        val run = ImStart()
        try {
            val notifications = shadowOf(run.host.app.getSystemService(NotificationManager::class.java))
            run.receive(10002, "knock knock")
            run.host.press("Main tab")
            run.settleUntil { "knock knock" in run.host.text() }
            run.host.press("knock knock")
            val vm = (run.host.current as ChatActivity).viewModel

            run.receive(10002, "are you up")
            run.settleUntil { vm.messages.value.any { it.gimMsg.abstract == "are you up" } && "are you up" in run.host.text() }
            assertTrue(run.host.text().toString(), "are you up" in run.host.text())
            assertEquals(0, notifications.allNotifications.size)

            run.home()
            run.receive(10002, "call me")
            run.settleUntil { notifications.allNotifications.isNotEmpty() }
            val shown = notifications.allNotifications.single()
            assertEquals("call me", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // titled with the peer's name, as the Message tab's profile fetch keeps it in the conversation
            assertEquals("Tomas Reyes", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
