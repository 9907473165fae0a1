package com.synomex.feature.wallet.diamond

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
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
 * The diamond centre from its link in the running app: the pay platform has two channels, so the
 * channel picker shows; choosing Google Play lists its diamond packs; a pack is ordered at the
 * platform and the store purchase, which the store can't take here, is reported failed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The wallet tests share a sandbox of their own (the extra instrumented package, which holds no class, sets it apart):
// the billing SDK and the pay repository's goods are per process, and a test before them left them set for its stopped backend.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.wallet.sandbox"])
class DiamondCenterTest {
    private val host = AppHost()

    @After
    fun stop() {
        JustPay.shutdown()
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun aDiamondPackIsOrderedAndEndsUnpaid() {
        host.launch()
        host.signInAsGuest()
        DeeplinkRouter.dispatch("videoweb://diamond_center", DeeplinkSource.Other())
        repeat(3) { host.settleUntil { host.current is DiamondMulChannelActivity } }
        assertTrue("the channel picker: ${host.current} ${host.text()}", host.current is DiamondMulChannelActivity)

        pressChannel(0) // the rows show the channels' icons only: Google Play is the first
        repeat(3) { host.settleUntil { host.current is DiamondBuyActivity && "60 diamonds" in host.text() } }
        assertTrue("the diamond packs: ${host.current} ${host.text()}", "60 diamonds" in host.text())

        host.press("60 diamonds")
        val backend = AppStartHost.backend!!.server as BackendServer
        repeat(3) { host.settleUntil { backend.payOrderStates().values.any { it.startsWith("failed") } } }
        val orders = backend.payOrderStates().values.toList()
        assertEquals("one order at the platform: ${host.text()}", 1, orders.size)
        assertTrue("the store purchase failed: ${orders[0]}", orders[0].startsWith("failed"))
        assertTrue(host.current is DiamondBuyActivity)
    }

    private fun pressChannel(index: Int) {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val list = roots(host.current.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        val rows = all(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals("two channels", 2, rows.size)
        rows[index].config[SemanticsActions.OnClick].action!!.invoke()
        host.settle()
    }
}
