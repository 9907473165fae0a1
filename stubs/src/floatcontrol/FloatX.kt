/*
 * Stand-in for FloatingX's window control (see com.petterp.floatingx.FloatingX), under the name the
 * app's minified build gave it: one installed window. An app-scope window (FxScopeType.APP) floats over
 * the app's screens as the library's does: shown, its layout view sits in a container at the config's
 * offsets on top of the resumed activity's content and moves to each activity that resumes, except
 * those the black list names; a click on it runs the config's click listener. It is not dragged.
 */
package floatcontrol

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.FloatingX
import floatconfig.FloatConfig

class FloatX(val config: FloatConfig) {
    var isShown = false
        private set

    /** The window: a container that holds the layout view and takes its clicks. */
    private var container: FrameLayout? = null

    private val follow = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = attach(activity)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun show() {
        if (isShown) return
        isShown = true
        config.application.registerActivityLifecycleCallbacks(follow)
        // installed while an activity resumes: the layout view was made for it
        (config.layoutView?.context as? Activity)?.let { attach(it) }
    }

    /** Hides the window and uninstalls it. */
    fun cancel() {
        isShown = false
        config.application.unregisterActivityLifecycleCallbacks(follow)
        detach()
        FloatingX.remove(this)
    }

    fun getX(): Float = config.offsetX

    fun getY(): Float = config.offsetY

    private fun attach(activity: Activity) {
        if (!isShown || activity.isFinishing) return
        val name = activity.javaClass.name
        if (config.blackList.any { it == name || name.endsWith(it) }) {
            detach()
            return
        }
        val content = activity.window.decorView as? ViewGroup ?: return
        val window = container ?: FrameLayout(activity).also { box ->
            config.layoutView?.let { (it.parent as? ViewGroup)?.removeView(it); box.addView(it) }
            box.elevation = config.elevation
            box.isClickable = config.clickable
            config.clickListener?.let { listener -> box.setOnClickListener { listener.onClick(it) } }
            container = box
        }
        if (window.parent === content) return
        (window.parent as? ViewGroup)?.removeView(window)
        window.translationX = config.offsetX
        window.translationY = config.offsetY
        content.addView(window, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun detach() {
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
}
