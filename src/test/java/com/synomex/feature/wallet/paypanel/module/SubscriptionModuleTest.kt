/*
 * Checks the rule in SubscriptionModule.subscribeGoods for a user already marked VIP who asks for
 * a VIP plan on a third-party channel. Instead of subscribing, it shows a SimpleDialog with the
 * vip-to-vip text, opens no loading dialog and never calls back. The second test rebuilds the
 * activity and expects the tip to be gone. Each test points the app at a fresh local backend and
 * stops it afterwards.
 */
package com.synomex.feature.wallet.paypanel.module

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.dialog.simpleDialog.SimpleDialog
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The subscription rules: a VIP can't take a second VIP subscription on a third-party channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionModuleTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        AppSetup.ifNoAppOfItsOwn()
        // Port 0 lets the server take any free port; port() then reports the one it got, and
        // pointAppAt hands it to the app.
        backend = BackendServer.start(0)
        Backend.pointAppAt("127.0.0.1", backend.port())
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aVipIsToldInsteadOfSubscribingAgain() {
        // The VIP flag together with a plan of type ProductDetailsSelfType.Vip is the pair that
        // leads to the tip.
        AccountManager.getUserInfoMkv().isVip = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Stays null unless subscribeGoods calls back, so null at the end shows that no
        // subscription result was produced.
        var result: Boolean? = null
        runBlocking {
            SubscriptionModule.subscribeGoods(
                activity,
                SubscribeMethod.ThirdPartSubscriptMethod("vip_month", "vip", "7", "card", productDetailsSelfType = ProductDetailsSelfType.Vip),
                PayLoad(),
                null,
                "test",
                { result = it },
                {}
            )
        }
        // Five rounds of 100 ms on the main looper let the dialog fragment be added before the
        // fragment list is read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // single() fails if no tip was shown or if more than one was.
        val told = activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().single()
        // The tip's text is read from the SimpleDialog.Builder parcel stored under "info" in its
        // arguments.
        assertEquals(activity.getString(R.string.pay_subscript_vip2vip), told.requireArguments().getParcelable<SimpleDialog.Builder>("info")!!.topString)
        // nothing was started: no loading, no result
        assertNull(LoadingDialogHolder.currentDialog)
        assertNull(result)
    }

    @Test
    fun theVipTipClosesWhenItsScreenIsRebuilt() {
        AccountManager.getUserInfoMkv().isVip = true
        // The controller is kept rather than just the activity, so that the screen can be
        // recreated below.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        runBlocking {
            SubscriptionModule.subscribeGoods(
                screen.get(),
                SubscribeMethod.ThirdPartSubscriptMethod("vip_month", "vip", "7", "card", productDetailsSelfType = ProductDetailsSelfType.Vip),
                PayLoad(),
                null,
                "test",
                {},
                {}
            )
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Exactly one tip exists before the rebuild, so an empty list afterwards comes from the
        // recreate.
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<SimpleDialog>().size)

        // rebuilt from saved state (a rotation), the tip has lost its caller's action: it closes
        screen.recreate()
        // Idling lets the recreated fragments run, and the restored tip closes itself during that
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<SimpleDialog>(), screen.get().supportFragmentManager.fragments.filterIsInstance<SimpleDialog>())
    }
}
