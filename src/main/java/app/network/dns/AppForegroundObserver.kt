/*
 * Tracks whether the app is in the foreground as a lifecycle observer: onStart sets the shared
 * flow to true, onStop sets it back to false, and each change is logged under the DNS resolver
 * tag.
 */
package app.network.dns

import androidx.lifecycle.DefaultLifecycleObserver
import app.log.LogHub
import kotlinx.coroutines.flow.MutableStateFlow

object AppForegroundObserver : DefaultLifecycleObserver {

    /**
     * Reads false until the first onStart arrives.
     */
    val foregroundState = MutableStateFlow(false)
    val foregroundFlow = foregroundState

    val isForeground: Boolean
        get() = foregroundFlow.value

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
        super.onStart(owner)
        foregroundState.value = true
        LogHub.Default.i("DnsNameResolver", "App_state_foreground")
    }

    override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
        super.onStop(owner)
        foregroundState.value = false
        LogHub.Default.i("DnsNameResolver", "App_state_background")
    }
}
