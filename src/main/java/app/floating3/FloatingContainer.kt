/*
 * Manages one floating container view inside the current activity's root layout, acting as the
 * FxViewProxy for FloatingControl. attach creates the view on first use, reads status and
 * navigation bar heights in immersive mode and inserts the view into the activity root. show
 * re-inserts or unhides it, moving it to the current activity's root when the remembered parent
 * differs. reset tears everything down so the next attach rebuilds from scratch. fxView, parentRef
 * and lifecycleCallback are the shared state, and reset nulls all three.
 */
package app.floating3

import androidx.camera.video.b_2
import androidx.core.view.ViewCompat
import app.floating1.FxHelper
import app.floating4.FxViewProxy
import app.floating5.FxContainer
import app.permission.ViewUtils
import android.view.View
import android.view.ViewGroup
import com.petterp.floatingx.util._FxScreenExt
import com.petterp.floatingx.view.FxDefaultContainerView
import java.lang.ref.WeakReference

class FloatingContainer(
    val helper: FxHelper,
    val control: FloatingControl
) : FxViewProxy<FxHelper> {

    var fxView: FxDefaultContainerView? = null
    /**
     * Held weakly so the container does not keep a finished activity's root layout reachable;
     * get() returns null once that layout is collected.
     */
    var parentRef: WeakReference<ViewGroup?>? = null
    val insetsListener: b_2 = b_2(this)
    var lifecycleCallback: GuideDialogContent? = null


    init {
        if (helper.autoRegister && lifecycleCallback == null) {
            GuideDialogContent(helper, control).also {
                lifecycleCallback = it
                helper.application.registerActivityLifecycleCallbacks(it)
            }
        }
    }

    override val containerView: FxContainer?
        get() {
            return this.fxView
        }

    override fun attach(): Boolean {
        // Repeats the init registration because reset clears lifecycleCallback; the null check
        // prevents a second registration while one is active.
        if (helper.autoRegister && lifecycleCallback == null) {
            GuideDialogContent(helper, control).also {
                lifecycleCallback = it
                helper.application.registerActivityLifecycleCallbacks(it)
            }
        }
        // With no current activity there is nothing to attach to, yet attach still reports true.
        val showActivity = ViewUtils.currentActivity() ?: return true
        if (!helper.isAllowed(showActivity)) {
            helper.logger.warn("fx not show,This ${showActivity.javaClass.simpleName} is not in the list of allowed inserts!")
            return false
        }
        // Creation and insertion happen only while fxView is null; once a view exists, attach
        // returns true without moving it and leaves that to show.
        if (fxView == null) {
            FxDefaultContainerView(helper, helper.application).also {
                fxView = it
                it.initView()
                if (helper.immersive) {
                    // Stays 0 in multi-window mode or if the resource lookup throws.
                    var statusBarHeight = 0
                    try {
                        // in multi-window mode the status bar height stays 0
                        val isSplitScreen = showActivity.isInMultiWindowMode
                        if (!isSplitScreen) {
                            val resourceId: Int = showActivity.resources.getIdentifier(
                                "status_bar_height", "dimen", "android"
                            )
                            statusBarHeight = showActivity.resources.getDimensionPixelSize(resourceId)
                        }
                    } catch (e: Exception) {
                    }
                    helper.statusBarHeight = statusBarHeight
                    helper.logger.info("system-> statusBarHeight-" + helper.statusBarHeight)
                    helper.navigationBarHeight = _FxScreenExt.a(showActivity)
                    helper.logger.info("system-> navigationBar-" + helper.navigationBarHeight)
                    it.apply {
                        ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener)
                        requestApplyInsets()
                    }
                }
            }
            fxView?.let {
                val viewGroup = ViewUtils.findRootLayout(showActivity)
                // Stops when the activity has no root layout or the view already sits under that
                // root, so the view is never added twice.
                if (viewGroup == null || getParentGroup() == viewGroup) return true
                if (it.isAttachedToWindow) {
                    getParentGroup()?.let { p ->
                        ViewUtils.detachView(p, it)
                    }
                }
                parentRef = WeakReference(viewGroup)
                ViewUtils.attachView(viewGroup, it, null)
            }
        }
        return true
    }

    fun getParentGroup(): ViewGroup? = parentRef?.get()

    /**
     * Hides and detaches the view, drops the insets listener and unregisters the lifecycle
     * callback; containerView then stays null until attach builds a new view.
     */
    override fun reset() {
        fxView?.visibility = View.GONE
        getParentGroup()?.let { p ->
            ViewUtils.detachView(p, fxView)
        }
        this.parentRef?.clear()
        this.parentRef = null
        fxView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        this.fxView = null
        this.parentRef?.clear()
        this.parentRef = null
        helper.application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
        lifecycleCallback = null
    }

    override fun show() {
        fxView?.let {
            val isAdded = it.isAttachedToWindow
            if (!isAdded) {
                it.visibility = View.VISIBLE
                val p = getParentGroup()
                // Example: the view was attached in activity A, so A's root is remembered; with
                // activity B current the roots differ, and parentRef is repointed to B's root
                // before attaching. With no current activity the new reference holds null and
                // nothing is attached.
                if (p == null || p != ViewUtils.currentActivity()?.let { a ->
                        ViewUtils.findRootLayout(a)
                    }
                ) {
                    parentRef = WeakReference(ViewUtils.currentActivity()?.let { a ->
                        ViewUtils.findRootLayout(a)
                    })
                    helper.logger.info("view-----> reinitialize the fx container")
                }
                getParentGroup()?.let { gp ->
                    ViewUtils.attachView(gp, it, null)
                }
            } else if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }
}
