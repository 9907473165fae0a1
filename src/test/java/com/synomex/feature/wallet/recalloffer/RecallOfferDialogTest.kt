/*
 * Shows the recall offer dialog for a VIP week plan on a bare activity, against a signed-in local
 * backend. It checks that opening the dialog sends a trade_goods_show report that names the plan
 * as a subscription. It also checks that pressing continue-buy starts a subscription that stays
 * pending. Compose buttons are found by walking the view tree to each Compose root and searching
 * its semantics for a clickable node with the label. Only reports sent after the dialog opens are
 * read, by dropping the count taken before it.
 */
package com.synomex.feature.wallet.recalloffer

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.paypanel.module.LoadingDialogHolder
import com.synomex.feature.wallet.paypanel.module.SubscriptionModule
import com.synomex.start.AppSetup
import com.synomex.start.SignedIn
import com.synomex.start.Backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
 * The recall offer: the dialog shows the VIP offer and reports it; its buy starts the Play
 * subscription through PayPanelHelper, which Play Billing (unavailable under Robolectric) leaves
 * unpaid, so the offer stays open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecallOfferDialogTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("5b2c3d4e5f607186")
    }

    @After
    fun stop() {
        // Shuts the billing SDK down before the backend stops, so the pending subscription's setup
        // does not reach the next test.
        JustPay.shutdown()
        backend.stop()
    }

    /**
     * Each of the 20 rounds advances the looper by 100 ms and sleeps 10 ms of real time, which
     * gives work on other threads a chance to post back to the main thread.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Presses the Compose node that shows [label], as a tap on it does. */
    private fun press(view: View, label: String): Boolean {
        // Compose content sits under a ViewRootForTest; other views are searched only through
        // their children.
        if (view is ViewRootForTest) {
            fun find(node: SemanticsNode): SemanticsNode? {
                // A node may carry several texts, and each is matched by substring, so a label
                // inside longer text also counts.
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                // The text must be on the clickable node itself; the search is depth-first and
                // returns the first match.
                if (texts.any { label in it } && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
                return node.children.firstNotNullOfOrNull { find(it) }
            }
            // rootSemanticsNode is the merged tree, so a button's child text appears on the
            // clickable node; with no match this root returns false and the search moves to other
            // views.
            val node = find(view.semanticsOwner.rootSemanticsNode) ?: return false
            // Calls the click action directly, as a tap would; a null action is skipped, yet the
            // press still counts as done.
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        // any stops at the first child subtree that was pressed, so at most one node is clicked.
        return view is ViewGroup && (0 until view.childCount).any { press(view.getChildAt(it), label) }
    }

    @Test
    fun theOfferIsShownAndItsBuyEndsUnpaid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val item = SubscribeGoodsItemBinding(id = "vip_week_plan", name = "VIP week", productId = "vip_week", type = 1, productType = 1)
        val product = ProductDetailsSelf(item, "VIP week", "7 days VIP", "$9.99", DiscountItemShowType.DiscountNone)
        // Reports that already exist are ignored from here on by dropping this many entries.
        val before = LibxStatEventService.sent.size
        val dialog = RecallOfferDialog.show(activity, product, "s1002", 3) {}
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 000 ms of real time, settling between checks, because the show report
        // arrives asynchronously.
        while (LibxStatEventService.sent.drop(before).none { it.first == "trade_goods_show" } && System.currentTimeMillis() < end) settle()
        assertTrue(dialog.isAdded)
        assertTrue(
            "no show report: resumed=${dialog.isResumed} window=${dialog.dialog?.isShowing} composed=${(dialog.view as? androidx.compose.ui.platform.ComposeView)?.hasComposition} product=${dialog.product != null} sent=${LibxStatEventService.sent.drop(before)}",
            LibxStatEventService.sent.drop(before).any { it.first == "trade_goods_show" }
        )
        val shown = LibxStatEventService.sent.drop(before).last { it.first == "trade_goods_show" }.second
        // The report must name the plan as a subscription ("subs") with the item's id.
        assertEquals("subs", shown["goods_type"])
        assertEquals("vip_week_plan", shown["goods_id"])

        // Cleared first, so a later true can only come from this press.
        SubscriptionModule.subscribing = false
        // press returns false when no clickable node shows the continue_buy text.
        assertTrue(press(dialog.requireView(), activity.getString(com.synomex.R.string.continue_buy)))
        settle()
        // the subscription was asked for and waits for a delivery that never comes
        assertTrue(SubscriptionModule.subscribing)
        assertNull(LoadingDialogHolder.currentDialog)
        // The offer stays open because the purchase never completed.
        assertTrue(dialog.isAdded)
    }
}
