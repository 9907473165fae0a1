package com.synomex.feature.wallet.subscribed

import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The subscription centre from its link in the running app: the backend's plans, the privileges,
 * the rules and the agreement line; subscribing orders the plan at the pay platform, whose pay
 * page takes no payment, so the user stays without VIP. Made VIP by the test, the user sees the
 * VIP state and is told instead of ordering again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.sandbox"])
class SubscriptionCentreTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aPlanIsOrderedUnpaidAndAVipIsToldInstead() {
        host.launch()
        host.signInAsGuest()
        val backend = AppStartHost.backend!!.server as BackendServer
        DeeplinkRouter.dispatch("videoweb://subscribeList", DeeplinkSource.Other())
        // the plans come after the store's precheck, which waits on the billing service (unavailable here): up to two minutes under load
        repeat(12) { host.settleUntil { host.current is SubscriptionActivity && "7 days VIP" in host.text() } }
        val state = (host.current as? SubscriptionActivity)?.viewModel?.uiState?.value
        assertTrue("the centre lists the plan: ${host.current} ${host.text()} page ${state?.pageState} channels " +
            "${state?.subscriptionGoodsList?.map { "${it.name}:${it.products.size}:${it.selected.value}" }} pay ${JustPay.initialized} " +
            "toast ${ShadowToast.getTextOfLatestToast()}", "7 days VIP" in host.text())
        assertTrue(host.text().toString(), host.text().containsAll(listOf("Vip buy vip", "How subscript title 3", "Subscript privilege no ad", "Hint kiwi agree")))

        host.press("7 days VIP")
        host.settleUntil { backend.payOrderStates().isNotEmpty() }
        assertEquals("one order at the platform, unpaid: ${host.text()} toast ${ShadowToast.getTextOfLatestToast()}",
            listOf("created"), backend.payOrderStates().values.toList())
        assertFalse("not VIP", AccountManager.vipInfo.isVip)

        backend.state().grantVip(AccountManager.getUid(), 1893456000L)
        LoginHelper.fetchUserInfo() // the app's own refresh of the signed-in user
        host.settleUntil { "Vip expires on: 2030-01-01" in host.text() }
        assertTrue(host.text().toString(), "Vip expires on: 2030-01-01" in host.text())
        Thread.sleep(600) // the plan card takes no second tap within 500 ms on the real clock (throttleClick)
        host.press("7 days VIP")
        host.settleUntil { "Pay subscript vip2vip" in host.text() }
        assertTrue("told: ${host.text()}", "Pay subscript vip2vip" in host.text())
        assertEquals("nothing more ordered", 1, backend.payOrderStates().size)
    }
}
