/*
 * Lets a single Runnable class carry several deferred calls: run() casts target to the class that
 * type implies, so a mismatched pair fails with ClassCastException.
 */
package app.tasks

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.processing.SurfaceEdge
import androidx.room.QueryInterceptorStatement
import com.applovin.impl.b4_2
import com.applovin.impl.i3_2
import com.facebook.appevents.AnalyticsUserIDStore
import com.google.android.material.carousel.CarouselLayoutManager

// Runs one of several small actions on the given target, chosen by type.
class DeferredTask(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        // Any type not listed, including negative values, takes the else branch, which requires a
        // String target.
        when (type) {
            0 -> (target as CarouselLayoutManager).s()
            1 -> {
                val edge = target as SurfaceEdge
                if (!edge.n) {
                    edge.f()
                }
            }

            2 -> {
                val view = target as View
                // Gets the input method service from the view's own context and asks it to show
                // the soft keyboard for this view, with no flags.
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
            }

            3 -> {
                target as QueryInterceptorStatement
                throw NullPointerException()
            }
            4 -> b4_2.o(target as b4_2)
            5 -> (target as i3_2).h()
            else -> AnalyticsUserIDStore.b(target as String)
        }
    }
}
