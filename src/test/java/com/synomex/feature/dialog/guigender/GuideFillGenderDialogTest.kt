package com.synomex.feature.dialog.guigender

import com.lanvalix.cake.core.ApiResource
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking

/**
 * The gender guide for a guest with no gender: the Live tab asks once no free-gift pop-up is
 * to show (this guest has received the free gift: a test's own call, before the Live tab first
 * comes up and asks the pop-up), and the gender picked in it is saved at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.dialog.guigender.sandbox"])
class GuideFillGenderDialogTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    /** The account's gender as the backend keeps it. */
    private fun gender(): Int = runBlocking {
        (GrpcManager.getUserService().getUserInfo(0L).execute() as ApiResource.Success).data.userInfo?.gender ?: -1
    }

    @Test
    fun aGuestOnTheLiveTabIsAskedForAGenderAndThePickIsSaved() {
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() != 0L && host.current is MainActivity })
        (AppStartHost.backend!!.server as BackendServer).gifts().freeGiftReceived.add(AccountManager.getUid())
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue(host.text().toString(), host.settleUntil { "What is ur gender" in host.text() })
        host.press("Female")
        host.press("Confirm")
        assertTrue(host.text().toString(), host.settleUntil { gender() == 2 && "What is ur gender" !in host.text() })
    }
}
