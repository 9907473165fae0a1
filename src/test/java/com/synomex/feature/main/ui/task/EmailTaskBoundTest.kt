package com.synomex.feature.main.ui.task

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.email.EmailBoundActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.closeOnboarding
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.AccountBindMethods
import stubs.backend.BackendServer

/**
 * Binding an email from the H5 task's link (videoweb://emailBoundTask): the task page's email row
 * opens the email page; the backend's code binds the email, the guest's onboarding opens (its
 * into_set_page), and the task page shows the bound email.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.task.sandbox"])
class EmailTaskBoundTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host.
     */
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theTaskPageBindsAnEmail() {
        host.openLink("videoweb://emailBoundTask")
        assertTrue(host.text().toString(), host.settleUntil { host.current is EmailTaskBoundActivity && "Com obronix account bind email title" in host.text() })
        // The uid is awaited apart from the page, since the guest sign-in can finish after the
        // page shows; the value is taken only once it is nonzero.
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L })
        val uid = AccountManager.getUid()
        host.press("Com obronix account bind title")
        assertTrue(host.text().toString(), host.settleUntil { host.current is EmailBoundActivity })
        // The !! fails if no backend was started; the cast expects the BackendServer stub.
        val binds = AccountBindMethods.state(AppStartHost.backend!!.server as BackendServer)
        host.type("Email bound page 2", "mia@example.com")
        host.press("Email bound page")
        // A code exists only after the send press reaches the backend, so the test waits for it
        // before reading it.
        assertTrue(host.text().toString(), host.settleUntil { binds.code("mia@example.com") != null })
        host.type("Email bound page 3", binds.code("mia@example.com")!!)
        host.press("Email bound page text")
        // The binding is checked at the backend, under the uid recorded before it.
        assertTrue(host.settleUntil { binds.bound(uid) == listOf("mia@example.com") })
        host.closeOnboarding()
        // Back on the task page, the success title and the bound email both have to show.
        assertTrue(host.text().toString(), host.settleUntil { host.current is EmailTaskBoundActivity && "Com obronix account bind success title" in host.text() && "mia@example.com" in host.text() })
        // Binding an email keeps the account: the uid is unchanged.
        assertEquals(uid, AccountManager.getUid())
    }
}
