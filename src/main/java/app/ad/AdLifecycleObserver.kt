/*
 * Holds per-instance ad settings and the callbacks for ad load success, failure, hiding, clicks
 * and display, and can be registered both as a lifecycle observer and as activity lifecycle
 * callbacks. Callers configure it through setCustomDataFunction and setCallbacks. Until then each
 * callback is a no-op lambda, so invoking one does nothing. Every activity callback has an empty
 * body, and all but onActivityCreated are final, so subclasses can hook only activity creation.
 */
package app.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class AdLifecycleObserver : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    var isAdLoaded = false
    /**
     * With a SupervisorJob, one failed child does not cancel the others or contextScope.
     * Cancelling scope cancels all work started in contextScope, which runs on Dispatchers.IO.
     */
    val scope = SupervisorJob()
    val contextScope = CoroutineScope(Dispatchers.IO + scope)
    var enabled = true
    /**
     * Copied from AdConfig at construction, so it starts at 1200, and can then be changed per
     * instance.
     */
    var timeoutMs = AdConfig.getTimeoutMs()
    
    // 获取 customData 的方法
    var customDataProvider: () -> String = { "" }
    
    /**
     * Stores the function rather than its result, so each call through customDataProvider yields
     * the value at that moment.
     */
    open fun setCustomDataFunction(getCustomDataFunction: () -> String) {
        customDataProvider = getCustomDataFunction
    }

    var onLoadSuccess: (slot: String, reqId: String, customData: String) -> Unit = { _, _, _ -> }
    var onLoadFail: (slot: String, reqId: String, reason: String, sessionId: String, errorCode: String) -> Unit = { _, _, _, _, _ -> }
    var onLoadHidden: (slot: String, reqId: String, reason: String) -> Unit = { _, _, _ -> }
    var onAdClicked: (slot: String, reqId: String, reason: String) -> Unit = { _, _, _ -> }
    var onAdDisplayCallback: () -> Unit = {}

    open fun setCallbacks(
        onLoadSuccess: (slot: String, reqId: String, customData: String) -> Unit,
        onLoadFail: (slot: String, reqId: String, reason: String, sessionId: String, errorCode: String) -> Unit,
        onLoadHidden: (slot: String, reqId: String, reason: String) -> Unit,
        onAdClicked: (slot: String, reqId: String, reason: String) -> Unit,
        onAdDisplayCallback: () -> Unit
    ) {
        // Replaces all five callbacks in one call; each can also be assigned on its own, since
        // they are public vars.
        this.onLoadSuccess = onLoadSuccess
        this.onLoadFail = onLoadFail
        this.onLoadHidden = onLoadHidden
        this.onAdClicked = onAdClicked
        this.onAdDisplayCallback = onAdDisplayCallback
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }
    final override fun onActivityStarted(activity: Activity) {
    }
    final override fun onActivityResumed(activity: Activity) {
    }
    final override fun onActivityPaused(activity: Activity) {
    }
    final override fun onActivityStopped(activity: Activity) {
    }
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    final override fun onActivityDestroyed(activity: Activity) {
    }
}
