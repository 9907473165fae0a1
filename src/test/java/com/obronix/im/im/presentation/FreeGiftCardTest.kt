package com.obronix.im.im.presentation

import com.google.protobuf.CodedOutputStream
import com.obronix.im.im.ImStart
import com.obronix.im.im.element.FreeGiftMsgElement
import com.obronix.im.im.presentation.activity.ChatActivity
import com.synomex.protobuf.GiftInfo
import com.synomex.protobuf.GiftMessage
import java.io.ByteArrayOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A free gift from another user (3015) shows in the chat as the gift's card with a thanks button;
 * the thanks is kept with the message: the reopened chat offers it no more.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.im.presentation.FreeGiftCardTest"],
)
class FreeGiftCardTest {

    @Test
    fun aFreeGiftShowsItsCardAndTheThanksIsKept() {
        val run = ImStart()
        try {
            run.backend.state().im.sendMessage(6116, run.uid, 3015, freeGift(6116, run.uid, "Lucky rose"), "free gift")
            run.host.press("Main tab")
            run.settleUntil { ROW in run.host.text() }
            run.host.press(ROW)
            run.settleUntil { "Lucky rose" in run.host.text() && "Say thanks" in run.host.text() }
            assertTrue(run.host.text().toString(), "Lucky rose" in run.host.text())

            run.host.press("Say thanks")
            run.host.back()
            run.host.press(ROW)
            val vm = (run.host.current as ChatActivity).viewModel
            run.settleUntil { vm.messages.value.any { it.gimMsg.customElement is FreeGiftMsgElement } }
            val element = vm.messages.value.mapNotNull { it.gimMsg.customElement as? FreeGiftMsgElement }.single()
            assertEquals(false, element.freeGiftBizExtData?.sayThanksEnable)
        } finally {
            run.stop()
        }
    }

    companion object {
        /** The Message tab's line for a free gift (GimConversationMapper's 3015 summary). */
        const val ROW = "Gim conversation mapper summary 2"

        /** A GiftMessage (1 id, 2 sender, 3 receiver, 4 GiftInfo: 1 id, 2 name), as the sender's client writes it. */
        fun freeGift(from: Long, to: Long, name: String): ByteArray {
            fun message(write: CodedOutputStream.() -> Unit) = ByteArrayOutputStream().also { out ->
                CodedOutputStream.newInstance(out).apply { write(); flush() }
            }.toByteArray()
            val gift = message { writeInt32(GiftInfo.ID_FIELD_NUMBER, 7); writeString(GiftInfo.NAME_FIELD_NUMBER, name) }
            return message {
                writeString(GiftMessage.ID_FIELD_NUMBER, "fg-1")
                writeInt64(GiftMessage.SENDER_UID_FIELD_NUMBER, from)
                writeInt64(GiftMessage.RECEIVER_UID_FIELD_NUMBER, to)
                writeByteArray(GiftMessage.GIFT_FIELD_NUMBER, gift)
            }
        }

        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
