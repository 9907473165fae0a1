/*
 * Launches an activity by request code and reports an AuthState back.
 */
package app.navigation

import android.app.Activity
import app.auth.AuthState

interface ActivityLauncher {
    fun launch(
        activity: Activity,
        requestCode: Int,
        callback: (AuthState) -> Unit
    )
}
