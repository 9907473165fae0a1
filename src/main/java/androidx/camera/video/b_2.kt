/*
 * One owner-holding object serves as a listener for several sources, casting owner to the type
 * each callback needs. The search view callback swaps the side paddings for right-to-left layouts
 * and adds the inset widths. The window-insets callback records a changed status bar height on the
 * watcher's activity.
 */
package androidx.camera.video

import android.view.View

import androidx.camera.core.SurfaceRequest
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.google.android.material.internal.x_2
import com.google.android.material.search.SearchView
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.mediakit.net.AVMDLHostProcessor

import statusbar.StatusBarWatcher

class b_2(
    val owner: Any
) : SurfaceRequest.TransformationInfoListener,
    ListenerSet.Event<Any>,
    x_2.b_2,
    AVMDLLog.LogMessageSupplier,
    OnApplyWindowInsetsListener {

    override fun a(info: SurfaceRequest.TransformationInfo) {
        owner as Recorder
    }

    override fun invoke(listener: Any) {
        val eventTime = owner as AnalyticsListener.EventTime
        DefaultAnalyticsCollector.d(eventTime, listener as AnalyticsListener)
    }

    override fun b(
        view: View,
        insets: WindowInsetsCompat,
        padding: x_2.c_2
    ): WindowInsetsCompat {
        val searchView = owner as SearchView
        val searchViewMenu = searchView.g
        val isRtl = x_2.f(searchViewMenu)
        var left = padding.a
        var right = padding.c
        // In right-to-left layout the side paddings trade places, so left 8 and right 24 become
        // left 24 and right 8 before the insets are added.
        if (isRtl) {
            right = left.also { left = right }
        }
        searchViewMenu.setPadding(
            insets.j() + left,
            padding.b,
            insets.k() + right,
            padding.d
        )
        // The insets pass through unchanged; only the menu padding is altered.
        return insets
    }

    override fun get(): String {
        return AVMDLHostProcessor.j(owner as AVMDLHostProcessor)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarHeight = insets.g()
        val watcher = owner as StatusBarWatcher
        val activity = watcher.activity
        // Logging and storing happen only when the height differs, so repeated inset passes with
        // the same height stay silent.
        if (activity.statusBarHeight != statusBarHeight) {
            val logger = activity.logger()
            val activity3 = watcher.activity
            logger.log("System--StatusBar---old-(${activity3.statusBarHeight}),new-($statusBarHeight))")
            activity3.statusBarHeight = statusBarHeight
        }
        return insets
    }
}
