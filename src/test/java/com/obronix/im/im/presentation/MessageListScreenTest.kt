package com.obronix.im.im.presentation

import androidx.lifecycle.ViewModelProvider
import com.obronix.im.im.ImStart
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.synomex.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Message tab from the app's start: messages the server pushes put their conversations on the
 * list, the newest on top, each with its last message and unread count, and the tab's count
 * (MainPageScreen's badge, MessageListViewModel.unreadCount) adds them up and shows it.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.MessageListScreenTest"],
)
class MessageListScreenTest {

    @Test
    fun pushedMessagesPutTheirConversationsOnTopWithTheirUnreadCounts() {
        val run = ImStart()
        try {
            run.host.press("Main tab")
            val vm = ViewModelProvider(run.host.current as MainActivity)[MessageListViewModel::class.java]
            run.receive(2002, "first hello")
            Thread.sleep(2) // the server stamps each message with its millisecond: two in one would tie
            run.receive(2002, "are you there")
            run.settleUntil { vm.conversationsFlow.value.size == 1 && vm.unreadCount.value == 2 }
            run.receive(3003, "newest news")
            // Until the newest row is on top on screen too: the list told as 3003's session was made (no time yet, last) shows it below first.
            run.settleUntil {
                val shown = run.host.text()
                vm.conversationsFlow.value.size == 2 && vm.unreadCount.value == 3 && shown.indexOf("newest news") in 0 until shown.indexOf("are you there")
            }

            val list = vm.conversationsFlow.value
            assertEquals(listOf("3003", "2002"), list.map { it.convUid })
            assertEquals(listOf(1, 2), list.map { it.unreadCount })
            assertEquals(3, vm.unreadCount.value)
            val text = run.host.text()
            assertTrue(text.toString(), text.indexOf("newest news") in 0 until text.indexOf("are you there"))
            assertTrue(text.toString(), "3" in text) // the tab's badge

            // A row keeps its time (today's HH:mm) once the sessions are read again: the chat opened, back, the tab resumed.
            val times = list.map { it.convTime }
            assertTrue(times.toString(), times.all { Regex("\\d\\d:\\d\\d").matches(it) })
            run.host.press("newest news")
            run.settleUntil { run.host.current !is MainActivity && "newest news" in run.host.text() }
            run.host.back()
            run.settleUntil { run.host.current is MainActivity && vm.conversationsFlow.value.any { it.convUid == "3003" && it.unreadCount == 0 } }
            assertEquals(times, vm.conversationsFlow.value.map { it.convTime })
            assertTrue(run.host.text().toString(), times.all { it in run.host.text() })
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
