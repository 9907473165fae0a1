package libx.android.common.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the registered callbacks when the app as a whole comes to the foreground or goes to the
 * background.
 */
object AppForegroundUtils {
    private val callbacks = CopyOnWriteArrayList<AppForegroundCallback>()
    private var observing = false

    fun registerCallback(callback: AppForegroundCallback) {
        callbacks.add(callback)
        if (observing) return
        observing = true
        // The process lifecycle can only be observed from the main thread.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    callbacks.forEach { it.onForeground() }
                }

                override fun onStop(owner: LifecycleOwner) {
                    callbacks.forEach { it.onBackground() }
                }
            })
        }
    }
}
