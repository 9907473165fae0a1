package com.synomex.feature.search.video

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obronix.grpc.model.video.HotKeywordBinding
import com.synomex.feature.main.ui.square.waitFor
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The video search as the Square header opens it (the hot keyword in the bar): an empty search is
 * the harmless mistake (the page stays on its home, or the hint's keyword is searched); a typed keyword lists the backend's matching series, and
 * pressing one opens it; a keyword with no match shows "you may like"; the keyboard's search puts
 * the keyword into the local history, which the delete dialog empties.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the extra instrumented package, which holds no class, sets it apart): Compose applies state changes
// made outside a composition through a process-wide manager that a screen of an earlier test in the
// same sandbox started and that no longer runs, so a later screen would never redraw.
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi", instrumentedPackages = ["com.synomex.feature.search.video.sandbox"])
class VideoSearchTest {

    @Test
    fun aKeywordListsMatchesAndJoinsTheHistory() {
        val backend = SignedIn.start("9d8c7b6a5f4e3d21")
        try {
            val app = RuntimeEnvironment.getApplication()
            val host = AppHost()
            host.open(Intent(app, VideoSearchActivity::class.java).putExtras(Bundle().apply {
                putParcelable("info", VideoSearchActivity.Builder(HotKeywordBinding("Heiress", "s1001")))
            }))
            val activity = host.current as VideoSearchActivity
            host.waitFor { "Heiress" in host.text() }

            // an empty keyword is harmless: with nothing typed the page stays on its home
            activity.viewModel.search("", isRefresh = true, needShowLoading = true, openCache = true) {}
            host.waitFor {
                activity.viewModel.uiState.value.pageState == VideoSearchViewModel.PageState.EmptyState || "The Heiress Returns" in host.text()
            }

            type(host, "contract")
            host.waitFor { "Midnight Contract" in host.text() }
            assertTrue("The Heiress Returns" !in host.text())

            // the keyboard's search key (VideoSearchBar's onSearch)
            activity.viewModel.search("contract", isRefresh = true, needShowLoading = true, openCache = true) {}
            host.waitFor { activity.viewModel.uiState.value.videoHistorySearchList.firstOrNull() == "contract" }

            type(host, "zzz")
            host.waitFor { activity.viewModel.uiState.value.youMayLikeList.isNotEmpty() && "The Heiress Returns" in host.text() }

            host.press("Midnight Contract".takeIf { it in host.text() } ?: "The Heiress Returns")
            assertTrue(host.current is VideoDetailActivity)

            activity.viewModel.deleteAllHistory()
            assertEquals(emptyList<String>(), activity.viewModel.uiState.value.videoHistorySearchList)
            host.close()
        } finally {
            backend.stop()
        }
    }

    private fun field(host: AppHost): SemanticsNode {
        val root = generateSequence(listOf(host.current.window.decorView)) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.rootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { find(it) }
        return find(root)!!
    }

    /** Types into the search field as the keyboard does (the field's set-text action). */
    private fun type(host: AppHost, text: String) {
        field(host).config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        host.settle()
    }
}
