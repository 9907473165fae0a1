package com.obronix.im.information

import app.proto.PushMessage
import com.google.protobuf.CodedOutputStream
import com.obronix.im.im.ImStart
import com.sobot.chat.ZCSobotApi
import java.io.ByteArrayOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.ShellMethods

/**
 * The official notifications (conversation 101): a notice the server sends (an image notice, 3001)
 * puts the official row on the Message tab; the row opens the notifications page, which lists it;
 * its customer-service button opens the Sobot chat.
 */
// A sandbox of its own (its own name among the instrumented packages): the app's process-wide
// state (the IM set-up, the lifecycle helper, the shell's tab) stays from one start to the next.
@RunWith(RobolectricTestRunner::class)
@Config(
    qualifiers = "w375dp-h812dp-xhdpi",
    shadows = [com.synomex.start.StartInstrumentation::class],
    instrumentedPackages = ["stubs.backend", "com.obronix.im.information.OfficialNotificationsTest"],
)
class OfficialNotificationsTest {

    @Test
    fun theOfficialRowOpensThePageThatListsTheNotices() {
        val run = ImStart()
        try {
            val bytes = ByteArrayOutputStream()
            CodedOutputStream.newInstance(bytes).apply {
                writeString(PushMessage.TITLE_FIELD_NUMBER, "Weekend bonus")
                writeString(PushMessage.CONTENT_FIELD_NUMBER, "Double coins on Sunday")
                flush()
            }
            run.backend.state().im.sendMessage(101, run.uid, 3001, bytes.toByteArray(), "Weekend bonus")
            run.host.press("Main tab")
            run.settleUntil { "Information title" in run.host.text() }
            run.host.press("Information title")
            run.settleUntil { run.host.current is InformationPageActivity && "Double coins on Sunday" in run.host.text() }

            assertTrue(run.host.current.toString(), run.host.current is InformationPageActivity)
            val text = run.host.text()
            assertTrue(text.toString(), "Weekend bonus" in text && "Double coins on Sunday" in text)

            // The page's customer-service button opens the Sobot chat (its stand-in) for the user, with the operator's config.
            ShellMethods.setConfig(run.backend, "sobot_config", """{"api_host":"http://127.0.0.1:1","app_key":"key-1","group_id":"group-1"}""")
            run.host.press("Service button text")
            run.settleUntil { ZCSobotApi.opened != null }
            assertEquals("obronix_${run.uid}", ZCSobotApi.opened?.partnerid)
        } finally {
            run.stop()
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun signedInBefore() = ImStart.signedIn(true)

        @AfterClass @JvmStatic fun noMore() = ImStart.signedIn(false)
    }
}
