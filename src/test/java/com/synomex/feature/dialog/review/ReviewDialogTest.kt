package com.synomex.feature.dialog.review

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.SignedIn
import com.synomex.util.ReviewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.VideoPageMethods

/**
 * The rate dialog after watching: the user taps a star count and Rate; the stars reach the backend
 * for the series (its SetCompleteOperate keeps them per user), and four or more start Play's review flow. Its two
 * buttons are as wide as their labels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewDialogTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = SignedIn.start("7a1c0e5d9b3f2a64")
    }

    @After
    fun stop() {
        backend.stop()
        ReviewHolder.reviewManager = null
        ReviewHolder.reviewInfo = null
    }

    @Test
    fun theStarsTappedReachTheBackendForTheSeries() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ReviewDialog().apply { arguments = Bundle().apply { putString("REVIEW_CID", "s1001") } }
        dialog.show(activity)
        SignedIn.idleUntil { dialog.dialog?.isShowing == true }
        // Play's review service is a device's part: the library's FakeReviewManager stands where the dialog put its
        // manager, with the review info it gives
        val launched = mutableListOf<ReviewInfo>()
        ReviewHolder.reviewManager = object : FakeReviewManager(activity) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) = super.launchReviewFlow(activity, info).also { launched += info }
        }
        ReviewHolder.reviewInfo = ReviewHolder.reviewManager!!.requestReviewFlow().result

        // the five stars are the five clickable images before "No thanks"; "Rate" sends the count
        val clickable = clickableNodes(dialog.dialog!!.window!!.decorView)
        val noThanks = clickable.indexOfLast { activity.getString(com.synomex.R.string.common_no_thanks) in texts(it) }
        val stars = clickable.subList(noThanks - 5, noThanks)
        // "No thanks" and "Rate" are as wide as their labels, not squares of their height
        for (label in listOf(com.synomex.R.string.common_no_thanks, com.synomex.R.string.common_rate)) {
            val button = clickable.last { activity.getString(label) in texts(it) }.size
            assertTrue("${activity.getString(label)}: $button", button.width > button.height)
        }
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        clickable.last { activity.getString(com.synomex.R.string.common_rate) in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val uid = AccountManager.getUid()
        SignedIn.idleUntil { VideoPageMethods.page(backend).reviewsOf(uid).isNotEmpty() }
        assertEquals(mapOf("s1001" to 4), VideoPageMethods.page(backend).reviewsOf(uid))
        assertEquals(listOf(ReviewHolder.reviewInfo), launched)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun clickableNodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) out += node
            node.children.forEach { walk(it) }
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        return out
    }
}
