/*
 * Looks up the fragment tagged FxPermissionFragment on an activity and logs success only when one
 * was found. A FragmentActivity goes through its support fragment manager; any other activity uses
 * the platform manager to find the fragment by tag and commit its removal. runCatching swallows
 * any exception, so a failure ends silently.
 */
package app.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity

internal object FxPermissionCleaner {
    fun Activity.removePermissionFragment(fxLog: DebugLogger) {
        runCatching {
            if (this is FragmentActivity) {
                val existing = supportFragmentManager.D("FxPermissionFragment")
                if (existing != null) {
                    val transaction = supportFragmentManager.d()
                    transaction.l(existing)
                    transaction.e()
                    fxLog.debug("fxSystem-> permission, remove FxPermissionFragment success")
                }
            } else {
                @Suppress("DEPRECATION")
                val existing = fragmentManager.findFragmentByTag("FxPermissionFragment")
                if (existing != null) {
                    // Allowing state loss lets the removal commit even after the activity has
                    // saved its state.
                    @Suppress("DEPRECATION")
                    fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss()
                    fxLog.debug("fxSystem-> permission, remove FxPermissionFragment success")
                }
            }
        }
    }
}
