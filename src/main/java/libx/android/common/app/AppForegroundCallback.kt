/*
 * Receives the whole app's switches between foreground and background.
 */
package libx.android.common.app

interface AppForegroundCallback {
    fun onForeground()

    fun onBackground()
}
