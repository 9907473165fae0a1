/*
 * Lays out a 300x300 BaseScrollView holding a 2000 px tall child, sends it a finger down and two
 * moves, and records each scroll state the view reports to its listener.
 */
package com.zalrimex.views

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** BaseScrollView's scroll states: a finger dragging the content is a touch scroll, not a fling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseScrollViewTest {

    @Test
    fun fingerDragReportsTouchScroll() {
        val view = BaseScrollView(RuntimeEnvironment.getApplication())
        // The child is taller than the view, so there is room to scroll.
        view.addView(View(view.context).apply { minimumHeight = 2000 })
        val exactly300 = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        // Measuring at exactly 300 both ways and then laying out gives the view a size before any
        // touch event arrives.
        view.measure(exactly300, exactly300)
        view.layout(0, 0, 300, 300)
        val states = mutableListOf<Int>()
        view.addOnScrollListner(object : BaseScrollView.SimpleScrollStateListener() {
            override fun onScrollStateChanged(scrollView: ScrollView, scrollState: Int) {
                states.add(scrollState)
            }
        })

        // The finger goes from y 250 to 150 to 50, 200 px upward, which drags the content and
        // raises scrollY.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 250f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 50f)) {
            val event = MotionEvent.obtain(0, 0, action, 150f, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }

        assertTrue(view.scrollY > 0)
        // Only one state is expected: the second move does not repeat it, and with no ACTION_UP no
        // fling or idle state follows.
        assertEquals(listOf(BaseScrollView.OnScrollStateListener.SCROLL_STATE_TOUCH_SCROLL), states)
    }
}
