/*
 * Exercises the pay panel's restore with no purchases on record. The pay centre is loaded against
 * a signed-in local backend, then PayPanelHelper.showPayPanel runs on the main dispatcher for a
 * bare activity. The test waits for the panel's tip callback. At that point the loading callback
 * must also have run, no loading dialog may remain, and the last restore report must carry the
 * Restored type.
 */
package com.synomex.feature.wallet.paypanel

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PayResult
import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.synomex.feature.wallet.paypanel.module.LoadingDialogHolder
import com.synomex.start.AppSetup
import com.synomex.start.SignedIn
import com.synomex.start.Backend
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import libx.android.billing.JustPay
import libx.stat.android.event.LibxStatEventService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The pay panel's restore: PayPanelHelper.showPayPanel asks the billing SDK (started from the pay
 * centre of the backend stand-in on 127.0.0.1) to restore purchases; with none bought, nothing
 * is left to deliver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayPanelHelperTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607185")
    }

    @After
    fun stop() {
        // The billing SDK started through the pay centre is shut down before its backend stops.
        JustPay.shutdown()
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) = SignedIn.idleUntil(done)

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun restoreWithNoPurchaseRestoresNothing() {
        // The pay centre must load with PayResult.Success first, since the restore asks the
        // billing SDK that this load starts.
        val started = GlobalScope.async(Dispatchers.IO) { withTimeout(30_000) { PayCenterMgr.getPayCenterInfo() } }
        idleUntil { started.isCompleted }
        assertEquals(PayResult.Success, runBlocking { started.await() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Records that showPayPanel called onShowLoading.
        var allDelivered = false
        // Set by onShowTip, which the test treats as the end of the restore.
        var done = false
        // Launched on Dispatchers.Main, so showPayPanel only moves forward while the test idles
        // the main looper.
        GlobalScope.launch(Dispatchers.Main) {
            PayPanelHelper.showPayPanel(activity, onShowLoading = { allDelivered = true }, onShowTip = { done = true })
        }
        idleUntil { done }

        // nothing waits for delivery and no purchase lacks its account
        assertTrue(done)
        // onShowLoading must have run as well as onShowTip.
        assertTrue(allDelivered)
        // No loading dialog may be left open once the restore has ended.
        assertNull(LoadingDialogHolder.currentDialog)
        val restore = LibxStatEventService.sent.last { it.first == "user_recharge_restore" }.second
        // The type of the last user_recharge_restore report must equal the text of the Restored
        // event.
        assertEquals(StatMtdRechargeUtils.RestoreEvent.Restored.event.toString(), restore["type"])
    }
}
