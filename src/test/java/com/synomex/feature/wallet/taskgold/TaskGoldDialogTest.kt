/*
 * Shows a task-gold pop-up, built from one server item, over a bare FragmentActivity in
 * Robolectric. It then presses the item's button through Compose semantics and checks that the
 * close callback ran and the fragment was removed. settle lets work posted to the main looper run
 * after showing and after pressing, before each check. press walks the Android view tree down to a
 * Compose root and searches that root's semantics tree for the node to click.
 */
package com.synomex.feature.wallet.taskgold

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.synomex.start.AppSetup
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The task-gold pop-up: it shows the server's item with its button, and the button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskGoldDialogTest {

    /**
     * Ten idleFor steps of 100 ms move the paused main looper one second forward in all, so tasks
     * scheduled within that second run too, not only those already due.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Presses the Compose node that shows [label], as a tap on it does. */
    private fun press(view: View, label: String): Boolean {
        // Only a Compose host view implements ViewRootForTest; any other view is searched through
        // its children further down.
        if (view is ViewRootForTest) {
            // A depth-first, pre-order search: a node matches when one of its Text values equals
            // label exactly and it has an OnClick action; otherwise the first matching descendant
            // in child order wins.
            fun find(node: SemanticsNode): SemanticsNode? {
                // getOrNull gives null for a node with no Text property, and orEmpty turns that
                // into an empty list, so such nodes never match.
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                if (label in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
                return node.children.firstNotNullOfOrNull { find(it) }
            }
            val node = find(view.semanticsOwner.rootSemanticsNode) ?: return false
            // The click action is called directly, with no touch events; if it is null nothing
            // runs, yet true is still returned.
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        // A ViewGroup's children are tried in index order and the search stops at the first one
        // that presses; any other non-Compose view gives false.
        return view is ViewGroup && (0 until view.childCount).any { press(view.getChildAt(it), label) }
    }

    @Test
    fun theButtonClosesThePopUp() {
        AppSetup.ifNoAppOfItsOwn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var closed = false
        // The trailing lambda is the close callback; it sets closed, which the final checks read.
        val dialog = TaskGoldDialog.show(
            activity,
            TaskGoldDialog.Builder(PopUpItemBinding(id = "7", button = "Get 50 coins")),
        ) { closed = true }
        settle()
        assertTrue(dialog.isAdded)

        // press returns false when no clickable node shows exactly this text, so the test fails
        // here if the item's button text is not drawn.
        assertTrue(press(dialog.requireView(), "Get 50 coins"))
        settle()
        assertTrue(closed)
        assertFalse(dialog.isAdded)
    }
}
