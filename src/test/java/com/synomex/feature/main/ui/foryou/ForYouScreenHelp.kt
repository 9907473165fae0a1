package com.synomex.feature.main.ui.foryou

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The For You tests' steps a user makes that the start host has no step for yet: swipe, tap, wait. */
object ForYouScreenHelp {
    /** Launches the app, presses the For You tab and waits for the feed's first page. */
    fun openFeed(host: AppHost): ForYouViewModel {
        host.launch()
        val main = host.current as MainActivity
        host.press(main.getString(R.string.for_you_tab))
        val feed = ViewModelProvider(main)[ForYouViewModel::class.java]
        idleUntil { feed.items.value.size >= 3 }
        host.settle()
        return feed
    }

    /** A finger's swipe up over the middle of the screen, through the window. */
    fun swipeUp(host: AppHost) {
        val root = compose(host.current.window.decorView) ?: error("no Compose view on screen")
        val x = root.width / 2f
        val from = root.height * 0.75f
        val to = root.height * 0.15f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 176L, MotionEvent.ACTION_UP, x, to, 0))
        host.settle()
    }

    /** Clicks the Compose control under [view] that shows [label], without bringing up what it starts. */
    fun tap(view: View, label: String) {
        val root = compose(view) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf {
                label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: node.children.firstNotNullOfOrNull { find(it) }
        find(root.semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun compose(view: View): View? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { compose(view.getChildAt(it)) }
        else -> null
    }

    /** Turns the main looper, in real time as well (Compose's delays run on the clock), 30 s at most. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
