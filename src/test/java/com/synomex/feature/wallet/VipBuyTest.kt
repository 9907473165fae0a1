/*
 * Buys VIP with coins from the Me page against the started backend, first with a guest's zero
 * coins and then with 350 coins. buyFromTheOffer runs the same steps both times. It opens the
 * offer, checks both 500 and 300 are shown, presses buy, and confirms the tip naming 300. The
 * first run must end in the recharge path and open the wallet, with no coins taken. The second
 * must leave 50 coins and show the VIP expiry.
 */
package com.synomex.feature.wallet

import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import libx.android.billing.JustPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Buying VIP with coins: the Me page's VIP card opens the server's offer (GetPreferentialDialog,
 * BuyVipConfirmDiscountDialog); with too few coins the buy offers recharge (the wallet) and nothing is
 * taken; with the coins a test's own call gave, the backend takes the offer's price and the VIP shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The wallet tests' own sandbox (see WalletTaskGoldTest).
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.sandbox"])
class VipBuyTest {
    /**
     * Each test instance gets its own host; stop() shuts billing, the host and the backend.
     */
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    /**
     * This needs the Me page on screen, because it starts by pressing its VIP card.
     */
    private fun buyFromTheOffer() {
        host.press("App vip")
        assertTrue("the offer: ${host.text()}", host.settleUntil { "Buy VIP with coins" in host.text() })
        // Both prices must be on screen: the confirm tip below names 300, the price that is
        // charged.
        assertTrue("was 500, now 300: ${host.text()}", "500" in host.text() && "300" in host.text())
        host.press("Buy VIP with coins")
        assertTrue("the confirm tip: ${host.text()}", host.settleUntil { "Buy vip confirm tips: 300" in host.text() })
        host.press("Confirm")
    }

    @Test
    fun aVipIsBoughtWithCoinsAndTooFewOfferRecharge() {
        host.launch()
        host.signInAsGuest()
        host.press("Drm personal me")
        assertTrue("the Me page: ${host.text()}", host.settleUntil { "App vip" in host.text() })
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AccountManager.getUid()

        buyFromTheOffer()
        // A new guest has no coins, so the buy ends in the not-enough prompt, whose confirm opens
        // the wallet.
        assertTrue("too few coins: ${host.text()}", host.settleUntil { "Coin not enough tips" in host.text() })
        host.press("Confirm")
        assertTrue("recharge: the wallet opens", host.settleUntil { host.current is WalletActivity })
        // Back leaves the wallet, and Earn coins must then lead back to the Me page before the
        // second buy.
        host.back()
        host.settleUntil { "Earn coins" in host.text() }
        host.press("Earn coins")
        assertTrue("back on the Me page", host.settleUntil { host.current !is WalletActivity && "App vip" in host.text() })
        // The failed attempt took nothing: the balance is still 0.
        assertEquals(0L, backend.gifts().coins(uid))

        // With 350 coins the 300-coin offer goes through.
        backend.gifts().setCoins(uid, 350)
        buyFromTheOffer()
        assertTrue("bought: ${host.text()}", host.settleUntil { "Buy vip success tips" in host.text() })
        // 350 − 300 leaves 50.
        assertEquals("the offer's 300 coins taken", 50L, backend.gifts().coins(uid))
        host.press("Buy vip success confirm")
        assertTrue("the VIP shows: ${host.text()}", host.settleUntil { host.text().any { it.startsWith("Vip expires on") } })
    }
}
